/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookrackListBinding extends PlainBinding {
    public ItBookrackListBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
