/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class ItVipatProduct2Binding extends PlainBinding {
    public ItVipatProduct2Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
