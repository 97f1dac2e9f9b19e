/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookMode2Binding extends PlainBinding {
    public ItBookMode2Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
