package com.zalratec.vmnovel.databinding;

public class FgBookRackBinding extends PlainBinding {
    public FgBookRackBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
