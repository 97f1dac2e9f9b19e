package com.zalratec.vmnovel.databinding;

public class AtVipBinding extends PlainBinding {
    /**
     * Adds no fields to PlainBinding and only forwards the component and root.
     */
    public AtVipBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
