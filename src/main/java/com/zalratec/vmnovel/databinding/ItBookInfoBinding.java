/*
 * Wraps only the given root; PlainBinding rejects every variable id it is given.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookInfoBinding extends PlainBinding {
    public ItBookInfoBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
