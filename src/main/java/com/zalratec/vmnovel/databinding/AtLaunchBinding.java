/*
 * Data binding for the launch screen. It shows or hides tvSkip and the SkipProgressView from two
 * ObservableInt fields of LaunchVM, and wires the progress view's click to the view model's skip
 * command. Pending work is kept as bits in mDirtyFlags. Setters and field callbacks set bits and
 * request a rebind, and executeBindings takes and clears them under the lock and then updates only
 * the views whose masks match.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalratec.vmnovel.R;
import com.zalratec.vmnovel.ui.activity.launch.LaunchVM;
import com.zalratec.vmnovel.ui.activity.launch.SkipProgressView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AtLaunchBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only ivAd and adContainer are located by id, into slots 3 and 4. Slots 0 to 2 are the
        // bound views, whose tags the constructor resets to null.
        sViewsWithIds.put(R.id.ivAd, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
    }

    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SkipProgressView skipProgress;
    @Nullable
    protected LaunchVM viewModel;
    // tvSkipVisibility (0x1), vmSkipVisibility (0x2), view model (0x4), full rebind (0x8)
    private long mDirtyFlags = -1;

    public AtLaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AtLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two updateRegistration slots
        // used in executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.tvSkip = (TextView) bindings[1];
        this.tvSkip.setTag(null);
        this.skipProgress = (SkipProgressView) bindings[2];
        this.skipProgress.setTag(null);
        this.ivAd = (ImageView) bindings[3];
        this.adContainer = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x8 is in all three masks that executeBindings
            // tests, so this bit alone rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2, the view model, is handled. Any other id returns false to tell the
        // caller the variable was not taken.
        if (2 == variableId) {
            setViewModel((LaunchVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LaunchVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in all three masks, so a new view model refreshes both visibilities and the
            // click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from local field 0 or 1 is accepted. The change sets bit 1 <<
        // localFieldId, so local field 1 sets 0x2, which only the 0xe mask picks up.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchVM viewModel = this.viewModel;
        int tvSkipVisibility = 0;
        int vmSkipVisibility = 0;
        BindingCommand<Object> skipCommand = null;
        // 0xd is the tvSkip bit 0x1 plus the view-model and full-rebind bits. A change to the vm
        // skip field (0x2) alone leaves tvSkip untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt field = viewModel != null ? viewModel.getTvSkipVisibility() : null;
            // Points local field 0 at the current ObservableInt, so that its later changes come
            // back through onFieldChange with localFieldId 0.
            updateRegistration(0, field);
            // With no view model or no field the value is 0, which is View.VISIBLE.
            tvSkipVisibility = field != null ? field.get() : 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt field = viewModel != null ? viewModel.getVmSkipVisibility() : null;
            updateRegistration(1, field);
            vmSkipVisibility = field != null ? field.get() : 0;
        }
        // The skip command depends only on the view model, so only 0x4 and 0x8 rebind it. A null
        // view model binds a null command.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            skipCommand = viewModel.getSkipCommand();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.skipProgress, skipCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvSkip.setVisibility(tvSkipVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.skipProgress.setVisibility(vmSkipVisibility);
        }
    }
}
