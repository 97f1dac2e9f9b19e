package com.zalratec.vmnovel.databinding;

public class AtUserPrefsBinding extends PlainBinding {
    /**
     * Forwards the component and root to PlainBinding and declares nothing else.
     */
    public AtUserPrefsBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
