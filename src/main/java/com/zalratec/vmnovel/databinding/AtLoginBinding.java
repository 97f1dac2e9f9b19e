package com.zalratec.vmnovel.databinding;

public class AtLoginBinding extends PlainBinding {
    /**
     * A constructor-only binding with no views or variables of its own.
     */
    public AtLoginBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
