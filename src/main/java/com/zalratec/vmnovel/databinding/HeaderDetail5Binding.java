/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class HeaderDetail5Binding extends PlainBinding {
    public HeaderDetail5Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
