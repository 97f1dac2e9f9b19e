/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods.
 */
package com.zalratec.vmnovel.databinding;

public class FgBookRack5Binding extends PlainBinding {
    public FgBookRack5Binding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
