/*
 * Wraps only the given root; PlainBinding rejects every variable id it is given.
 */
package com.zalratec.vmnovel.databinding;

public class FgMineBinding extends PlainBinding {
    public FgMineBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
