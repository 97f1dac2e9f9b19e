/*
 * Adds nothing to PlainBinding beyond a constructor that takes the component and root.
 */
package com.zalratec.vmnovel.databinding;

public class AtHistoryBinding extends PlainBinding {
    public AtHistoryBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
