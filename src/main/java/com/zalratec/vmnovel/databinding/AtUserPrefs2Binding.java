package com.zalratec.vmnovel.databinding;

public class AtUserPrefs2Binding extends PlainBinding {
    /**
     * A constructor-only subclass of PlainBinding with no fields.
     */
    public AtUserPrefs2Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
