package com.zalratec.vmnovel.databinding;

public class AtReadSettingsBinding extends PlainBinding {
    /**
     * Adds no fields and forwards the component and root to PlainBinding.
     */
    public AtReadSettingsBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
