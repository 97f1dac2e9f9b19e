/*
 * Binding for a login layout with one ImageView, three TextViews and two EditTexts, all held as
 * final fields. mapBindings fills a seven-slot array by id through sViewsWithIds, using slots 1 to
 * 6, and the private constructor casts each slot into its field. Slot 0 is not kept, and a view
 * with another type throws ClassCastException.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalratec.vmnovel.R;

public class AtLogin4Binding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mLoginBack, 1);
        sViewsWithIds.put(R.id.tvLogin, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
        sViewsWithIds.put(R.id.mTelEt, 4);
        sViewsWithIds.put(R.id.mCodeEt, 5);
        sViewsWithIds.put(R.id.mLoginBtn, 6);
    }

    @NonNull
    public final ImageView mLoginBack;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final EditText mTelEt;
    @NonNull
    public final EditText mCodeEt;
    @NonNull
    public final TextView mLoginBtn;

    public AtLogin4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed because the highest index in sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AtLogin4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mLoginBack = (ImageView) bindings[1];
        this.tvLogin = (TextView) bindings[2];
        this.tvRegister = (TextView) bindings[3];
        this.mTelEt = (EditText) bindings[4];
        this.mCodeEt = (EditText) bindings[5];
        this.mLoginBtn = (TextView) bindings[6];
    }
}
