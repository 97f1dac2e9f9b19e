/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class ItRankfg3Binding extends PlainBinding {
    public ItRankfg3Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
