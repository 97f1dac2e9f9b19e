package com.zalratec.vmnovel.databinding;

public class AtUserPrefs3Binding extends PlainBinding {
    /**
     * Declares no views or variables and only forwards the component and root.
     */
    public AtUserPrefs3Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
