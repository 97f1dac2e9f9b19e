/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class FgMine3Binding extends PlainBinding {
    public FgMine3Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
