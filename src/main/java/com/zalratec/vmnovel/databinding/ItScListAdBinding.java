/*
 * Wraps only the given root; PlainBinding rejects every variable id it is given.
 */
package com.zalratec.vmnovel.databinding;

public class ItScListAdBinding extends PlainBinding {
    public ItScListAdBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
