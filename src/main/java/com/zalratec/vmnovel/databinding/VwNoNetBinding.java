/*
 * Binds a layout whose root is kept as netErrorLayout, together with the btnRetry view found by
 * id. mapBindings fills a two-slot array, and the private constructor reads slot 0 (the root) and
 * slot 1.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.vmnovel.R;

public class VwNoNetBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnRetry, 1);
    }

    @NonNull
    public final LinearLayout netErrorLayout;
    @NonNull
    public final TextView btnRetry;

    public VwNoNetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for btnRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VwNoNetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 holds the root, so the layout's root must be a LinearLayout or this cast throws.
        this.netErrorLayout = (LinearLayout) bindings[0];
        this.btnRetry = (TextView) bindings[1];
    }
}
