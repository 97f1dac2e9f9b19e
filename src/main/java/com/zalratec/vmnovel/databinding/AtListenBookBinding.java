package com.zalratec.vmnovel.databinding;

public class AtListenBookBinding extends PlainBinding {
    public AtListenBookBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
