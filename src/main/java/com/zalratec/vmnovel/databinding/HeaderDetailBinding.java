/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class HeaderDetailBinding extends PlainBinding {
    public HeaderDetailBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
