/*
 * Binding for the home layout, exposing five views as final fields. mapBindings walks the root and
 * fills a five-slot array in which the ids in sViewsWithIds go to slots 1 to 4. Slot 0 has no
 * entry in that table and is cast to the DrawerLayout. The private constructor casts each slot to
 * its field type, so a layout whose views have other types throws ClassCastException during
 * construction.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalratec.vmnovel.R;

public class AtHomeBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drawerContainer, 1);
        sViewsWithIds.put(R.id.flFragment, 2);
        sViewsWithIds.put(R.id.llBottomTab, 3);
        sViewsWithIds.put(R.id.viewBottomLine, 4);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout drawerContainer;
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final LinearLayout llBottomTab;
    @NonNull
    public final View viewBottomLine;

    public AtHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of array slots, which must be larger than every index stored in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AtHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerContainer = (FrameLayout) bindings[1];
        this.flFragment = (FrameLayout) bindings[2];
        this.llBottomTab = (LinearLayout) bindings[3];
        this.viewBottomLine = (View) bindings[4];
    }
}
