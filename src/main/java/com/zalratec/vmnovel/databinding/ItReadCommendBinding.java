/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class ItReadCommendBinding extends PlainBinding {
    public ItReadCommendBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
