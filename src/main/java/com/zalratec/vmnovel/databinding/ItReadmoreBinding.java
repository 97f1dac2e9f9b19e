/*
 * Holds the given root view alone and inherits PlainBinding's no-op binding calls.
 */
package com.zalratec.vmnovel.databinding;

public class ItReadmoreBinding extends PlainBinding {
    public ItReadmoreBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
