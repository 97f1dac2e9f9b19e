/*
 * Keeps only the given root view; PlainBinding supplies its empty binding methods, unchanged.
 */
package com.zalratec.vmnovel.databinding;

public class FgRecyclerviewRefreshBinding extends PlainBinding {
    public FgRecyclerviewRefreshBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
