/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods, unchanged.
 */
package com.zalratec.vmnovel.databinding;

public class FgClassify5ChildBinding extends PlainBinding {
    public FgClassify5ChildBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
