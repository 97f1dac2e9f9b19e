/*
 * Abstract base for the detail screen's data binding. It holds fourteen views as final fields and
 * two bindable variables, the recycler adapter and the DetailViewModel. A concrete subclass must
 * locate the views, pass them to the constructor together with its count of observed local fields,
 * and implement both setters, which decide how new values reach the views. The fields are assigned
 * once in the constructor and never change afterwards.
 */
package com.zalratec.vmnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalratec.vmnovel.ui.activity.detail.DetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class BaseDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final WaterDropHeader header;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final RelativeLayout rlDownload;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final ImageView ivChapter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvBookComment;
    /**
     * Protected so that a subclass can read the value when it binds. It stays null until
     * setItemBinding stores one.
     */
    @Nullable
    protected BindingRecyclerViewAdapter itemBinding;
    /**
     * Null until setViewModel is called, so a subclass has to handle a missing view model when it
     * binds.
     */
    @Nullable
    protected DetailViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register. The view arguments are stored as given, in parameter order, so a
     * swapped argument of the same type goes unnoticed.
     */
    protected BaseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View divider, WaterDropHeader header, LinearLayout llState, LinearLayout llLayout,
            RelativeLayout rlDownload, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
            RecyclerView recyclerView, ImageView ivSubmit, ImageView ivChapter, ImageView ivSearch,
            TextView tvLabel, TextView tvBookName, TextView tvBookComment) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.header = header;
        this.llState = llState;
        this.llLayout = llLayout;
        this.rlDownload = rlDownload;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.recyclerView = recyclerView;
        this.ivSubmit = ivSubmit;
        this.ivChapter = ivChapter;
        this.ivSearch = ivSearch;
        this.tvLabel = tvLabel;
        this.tvBookName = tvBookName;
        this.tvBookComment = tvBookComment;
    }

    /**
     * Abstract, so whether a null adapter clears the list and when the rebind happens are left to
     * the subclass.
     */
    public abstract void setItemBinding(@Nullable BindingRecyclerViewAdapter itemBinding);

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
