/*
 * Declares no views or variables and passes the component and root to PlainBinding.
 */
package com.zalratec.vmnovel.databinding;

public class AtFeedbacklistBinding extends PlainBinding {
    public AtFeedbacklistBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
