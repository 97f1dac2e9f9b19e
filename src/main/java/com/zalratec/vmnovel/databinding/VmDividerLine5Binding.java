/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class VmDividerLine5Binding extends PlainBinding {
    public VmDividerLine5Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
