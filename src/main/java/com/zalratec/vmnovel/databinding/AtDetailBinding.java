/*
 * A binding class with no fields of its own, made only of its constructor.
 */
package com.zalratec.vmnovel.databinding;

public class AtDetailBinding extends PlainBinding {
    public AtDetailBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
