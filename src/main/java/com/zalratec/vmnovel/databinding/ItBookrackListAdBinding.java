/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods, unchanged.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookrackListAdBinding extends PlainBinding {
    public ItBookrackListAdBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
