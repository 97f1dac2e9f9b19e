package com.zalratec.vmnovel.databinding;

public class AtVip2Binding extends PlainBinding {
    /**
     * A binding with no fields, consisting only of the forwarding constructor.
     */
    public AtVip2Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
