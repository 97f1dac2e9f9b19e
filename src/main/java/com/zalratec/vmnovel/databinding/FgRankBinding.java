/*
 * Binds a RecyclerView and an included no-network view to a RankViewModel given under variable id
 * 2. setVariable stores the model, marks the binding dirty and requests a rebind. executeBindings
 * then passes the model's book list to RankAdapter.bind and runs the included binding. Bindings
 * are pending while mDirty is set or the included binding has its own pending work.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import com.zalratec.vmnovel.R;
import com.zalratec.vmnovel.ui.activity.main.rank.RankAdapter;
import com.zalratec.vmnovel.ui.activity.main.rank.RankViewModel;

public class FgRankBinding extends PlainBinding {

    /**
     * Sized to the four slots passed to mapBindings below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // vw_no_net sits inside layoutContent (slot 1) and gets slot 2.
        sIncludes.setIncludes(1, new String[] {"vw_no_net"}, new int[] {2}, new int[] {R.layout.vw_no_net});
        sViewsWithIds.put(R.id.rvRank, 3);
    }

    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final VwNoNetBinding layoutNoData;
    @NonNull
    public final RecyclerView rvRank;
    @Nullable
    private RankViewModel mViewModel;
    private boolean mDirty = true;

    public FgRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FgRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.layoutNoData = (VwNoNetBinding) bindings[2];
        // Makes this the included binding's container, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutNoData);
        this.rvRank = (RecyclerView) bindings[3];
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id changes nothing and returns false. A value of another class under id 2
        // throws ClassCastException at the cast.
        if (variableId != 2) {
            return false;
        }
        mViewModel = (RankViewModel) variable;
        mDirty = true;
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the work, so a setVariable call during this pass marks the binding dirty
        // again.
        mDirty = false;
        // The adapter follows the observable list itself, so the list is handed over once a model is set.
        if (mViewModel != null) {
            RankAdapter.bind(rvRank, mViewModel.getBooks());
        }
        executeBindingsOn(layoutNoData);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, even when no model has been set.
        return mDirty || layoutNoData.hasPendingBindings();
    }
}
