/*
 * Binds nothing but the given root: no child views, variables or expressions.
 */
package com.zalratec.vmnovel.databinding;

public class FgRank3Binding extends PlainBinding {
    public FgRank3Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
