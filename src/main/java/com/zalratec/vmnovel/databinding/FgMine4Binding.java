/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class FgMine4Binding extends PlainBinding {
    public FgMine4Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
