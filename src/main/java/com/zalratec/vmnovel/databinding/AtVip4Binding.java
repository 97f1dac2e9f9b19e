package com.zalratec.vmnovel.databinding;

public class AtVip4Binding extends PlainBinding {
    /**
     * A constructor-only binding with no views or variables.
     */
    public AtVip4Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
