/*
 * Binds nothing but the given root: no child views, variables or expressions at all.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookrackGridAdBinding extends PlainBinding {
    public ItBookrackGridAdBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
