package com.zalratec.vmnovel.databinding;

public class AtLogin5Binding extends PlainBinding {
    /**
     * Only hands the component and root to PlainBinding.
     */
    public AtLogin5Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
