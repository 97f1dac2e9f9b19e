/*
 * Connects a book detail layout to a DetailViewModel and a RecyclerView adapter, tracking which
 * inputs changed in the bit mask mDirtyFlags. The setters and the observable-field callbacks set
 * bits and request a rebind. executeBindings later takes the mask and clears it under the lock. It
 * then reads only the view-model values whose bits are set, re-registers listeners on the
 * observable fields it read, and pushes text, visibility, click commands and list data into the
 * views. The views are found once in the constructor from a 16-slot array and handed to the base
 * class.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalratec.vmnovel.ui.activity.detail.DetailViewModel;
import com.zhnovel.sevencats.R;

public class DetailBinding extends BaseDetailBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the included-layouts
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 11 to 15 of the bindings array; the private constructor depends
     * on these slot numbers when it casts bindings[11] to bindings[15].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 11);
        sViewsWithIds.put(com.zalratec.vmnovel.R.id.rlTitle, 12);
        sViewsWithIds.put(com.zalratec.vmnovel.R.id.divider, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(com.zalratec.vmnovel.R.id.header, 15);
    }

    /**
     * Slot 0 of the bindings array; no value is ever bound to it, but its tag is still cleared.
     */
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Slot 10 of the bindings array; it only receives the view model's click-book command.
     */
    @NonNull
    private final TextView mTitleView;
    // one bit per observed field (0x1-0x20), item binding (0x40), view model (0x80), full rebind (0x100)
    private long mDirtyFlags = -1;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 16 views in one pass over the hierarchy and delegates to the constructor that
        // unpacks the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registrations this binding keeps, local ids 0 to 5,
        // which must match the ids used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 6, (android.view.View) bindings[13], (com.scwang.smartrefresh.header.WaterDropHeader) bindings[15], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[9], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14], (android.widget.RelativeLayout) bindings[12], (android.support.v7.widget.RecyclerView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
        // Each view's tag is cleared once it has been located, so the views no longer carry the
        // tags used to find them.
        this.llState.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[10];
        this.mTitleView.setTag(null);
        this.rlDownload.setTag(null);
        this.recyclerView.setTag(null);
        this.ivSubmit.setTag(null);
        this.ivChapter.setTag(null);
        this.ivSearch.setTag(null);
        this.tvLabel.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookComment.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view holds view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits. 0x100 is part of every mask
            // tested in executeBindings, so every view is updated, and the layout manager, which
            // is set only under this bit, gets installed.
            mDirtyFlags = 0x100L;
        }
        // Called outside the lock so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 1 and 2 are the only ones this layout accepts; any other id returns false
        // and leaves state unchanged. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (2 == variableId) {
            setViewModel((com.zalratec.vmnovel.ui.activity.detail.DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemBinding) {
        this.itemBinding = ItemBinding;
        synchronized (this) {
            // 0x40 appears only in mask 0x1e0, so a new item binding rebinds the RecyclerView
            // adapter and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zalratec.vmnovel.ui.activity.detail.DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every view-model mask, so a new or null view model causes every
            // field and command to be read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the ones passed to updateRegistration: 0 visibility, 1 name, 2 label, 3
        // subtitle, 4 count, 5 items. Returning true tells the base class to request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        // Only property id 0, the whole-value change, marks the field dirty; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // The list bit 0x20 is checked only in mask 0x1e0, so a change in the item list rebinds
        // the adapter alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while the views are being updated sets fresh bits for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding = this.itemBinding;
        DetailViewModel viewModel = this.viewModel;
        int viewModelVisibilityInt = 0;
        int viewModelCountInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Object> viewModelChapterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Object> viewModelBookComment = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Object> viewModelSubmitCmd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Object> viewModelClickBookCmd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelDownloadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelBackClickCmd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelSearchCmd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.ScrollDataWrapper> viewModelScrollCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemView = null;
        ObservableList viewModelItems = null;
        String viewModelLabelText = null;
        String viewModelNameText = null;
        String viewModelSubtitleText = null;

        // 0x1ff covers all nine bits; an empty mask skips every read, and the null or zero locals
        // are then never applied because every later check also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x185 is the union of the visibility mask 0x181 and the label mask 0x184, so UiState
            // is fetched once when either one needs it.
            if ((dirtyFlags & 0x185L) != 0) {
                DetailViewModel.UiState viewModelUiState = null;
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Integer> viewModelVisibility = null;
                    if (viewModelUiState != null) {
                        viewModelVisibility = viewModelUiState.getVisibility();
                    }
                    // Passing null when the view model or its state is missing drops the listener
                    // that was registered earlier under id 0.
                    updateRegistration(0, viewModelVisibility);
                    // safeUnbox turns a missing value into 0, so with no view model llState gets
                    // visibility 0, which is View.VISIBLE.
                    viewModelVisibilityInt = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelLabel = null;
                    if (viewModelUiState != null) {
                        viewModelLabel = viewModelUiState.getLabel();
                    }
                    updateRegistration(2, viewModelLabel);
                    if (viewModelLabel != null) {
                        viewModelLabelText = viewModelLabel.get();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getBookName();
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameText = viewModelName.get();
                }
            }
            // The commands are refreshed only on a full rebind or a new view model. With a null
            // view model they stay null and null is passed to each view.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelChapterCommand = viewModel.getChapterCommand();
                viewModelScrollCommand = viewModel.getScrollCommand();
                viewModelBookComment = viewModel.getBookCommentCommand();
                viewModelSubmitCmd = viewModel.getSubmitCommand();
                viewModelDownloadCommand = viewModel.getDownloadCommand();
                viewModelClickBookCmd = viewModel.getClickBookCommand();
            }
            // The subtitle bit also carries the back-click and search commands, so a subtitle
            // change rebinds those two clicks together with the new text.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelBackClickCmd = viewModel.getBackClickCommand();
                    viewModelSearchCmd = viewModel.getSearchCommand();
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleText = viewModelSubtitle.get();
                }
            }
            // The item view and item list are read together; a change to the list, the item
            // binding or the view model rebuilds the adapter arguments.
            if ((dirtyFlags & 0x1e0L) != 0) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.getItemView();
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.getCount();
                }
                updateRegistration(4, viewModelCount);
                // The count is unboxed the same way, so null becomes 0, and it is later applied as
                // the visibility of ivSearch.
                viewModelCountInt = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
        }
        // Example: if only the label changed, dirtyFlags is 0x4. It passes the checks 0x1ff, 0x185
        // and 0x184, so only tvLabel is updated below and the other views keep their values.
        if ((dirtyFlags & 0x181L) != 0) {
            this.llState.setVisibility(viewModelVisibilityInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTitleView, viewModelClickBookCmd, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rlDownload, viewModelDownloadCommand);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.onScrollChangeCommand(this.recyclerView, viewModelScrollCommand, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSubmit, viewModelSubmitCmd, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChapter, viewModelChapterCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBookComment, viewModelBookComment, false, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The layout manager is installed only on a full rebind, not when the view model or
            // the item list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // The adapter receives the view model's item view and list plus the itemBinding field;
            // null locals are passed through when the view model is missing.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemView, viewModelItems, itemBinding, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.ivSearch.setVisibility(viewModelCountInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both views are bound with the subtitle text as the last argument, so a subtitle
            // change reaches their click bindings.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearch, viewModelSearchCmd, false, viewModelSubtitleText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBookName, viewModelBackClickCmd, false, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, viewModelLabelText);
        }
        // tvBookName gets its text under the name bit 0x2, apart from its click binding, which is
        // refreshed under the subtitle mask 0x188.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookName, viewModelNameText);
        }
    }
}
