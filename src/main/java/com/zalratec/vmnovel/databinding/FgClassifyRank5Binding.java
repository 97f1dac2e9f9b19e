/*
 * Looks up six views of its layout in one pass. mapBindings drops each view whose id is in
 * sViewsWithIds into the array slot paired with that id, and the private constructor casts each
 * slot into its field. Nothing is bound or observed.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalratec.vmnovel.R;

public class FgClassifyRank5Binding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index the private constructor reads, so R.id.tvGirl maps to 4 and
        // bindings[4] becomes tvGirl.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvBoy, 3);
        sViewsWithIds.put(R.id.tvGirl, 4);
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.flFragment, 6);
    }

    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CheckedTextView tvBoy;
    @NonNull
    public final CheckedTextView tvGirl;
    @NonNull
    public final View viewBg;
    @NonNull
    public final FrameLayout flFragment;

    public FgClassifyRank5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FgClassifyRank5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.llTop = (LinearLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvBoy = (CheckedTextView) bindings[3];
        this.tvGirl = (CheckedTextView) bindings[4];
        this.viewBg = (View) bindings[5];
        this.flFragment = (FrameLayout) bindings[6];
    }
}
