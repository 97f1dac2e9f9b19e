/*
 * Hands the component and root to PlainBinding and adds no views or variables.
 */
package com.zalratec.vmnovel.databinding;

public class AtClassifyRankBinding extends PlainBinding {
    public AtClassifyRankBinding(android.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
