/*
 * Wraps only the given root; PlainBinding rejects every variable id it is given.
 */
package com.zalratec.vmnovel.databinding;

public class ItRankTitleBinding extends PlainBinding {
    public ItRankTitleBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
