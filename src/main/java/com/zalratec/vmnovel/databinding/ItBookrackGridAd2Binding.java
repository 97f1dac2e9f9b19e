/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods, unchanged.
 */
package com.zalratec.vmnovel.databinding;

public class ItBookrackGridAd2Binding extends PlainBinding {
    public ItBookrackGridAd2Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
