/*
 * Finds the ivMine image view in its layout. mapBindings walks the given root once and places each
 * view whose id appears in sViewsWithIds into the array slot paired with that id. The private
 * constructor then casts slot 1 into the field.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zalratec.vmnovel.R;

public class FgBookRackBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMine, 1);
    }

    @NonNull
    public final ImageView ivMine;

    public FgBookRackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for ivMine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FgBookRackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ivMine = (ImageView) bindings[1];
    }
}
