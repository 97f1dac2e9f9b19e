package com.zalratec.vmnovel.databinding;

public class AtVip3Binding extends PlainBinding {
    /**
     * Passes the component and root to PlainBinding and holds no views.
     */
    public AtVip3Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
