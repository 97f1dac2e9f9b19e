/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class ItDetailLikeBinding extends PlainBinding {
    public ItDetailLikeBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
