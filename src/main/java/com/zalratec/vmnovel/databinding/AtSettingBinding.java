package com.zalratec.vmnovel.databinding;

public class AtSettingBinding extends PlainBinding {
    /**
     * Nothing beyond a constructor that passes the component and root on.
     */
    public AtSettingBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
