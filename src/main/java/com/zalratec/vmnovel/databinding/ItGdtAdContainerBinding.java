/*
 * Binds nothing but the given root: no child views, variables or expressions at all.
 */
package com.zalratec.vmnovel.databinding;

public class ItGdtAdContainerBinding extends PlainBinding {
    public ItGdtAdContainerBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
