/*
 * Wraps only the given root; PlainBinding rejects every variable id it is given, always.
 */
package com.zalratec.vmnovel.databinding;

public class VwFooterBottomlineBinding extends PlainBinding {
    public VwFooterBottomlineBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
