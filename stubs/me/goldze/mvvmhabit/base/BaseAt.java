// Stand-in for MVVMHabit's BaseActivity as BaseAt (MVVMHabit is not served): data-binding content view plus a view model of type VM.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

public abstract class BaseAt<V extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // A new view model is built by reflection in each onCreate, so it does not survive a
        // configuration change, whereas MVVMHabit's base gets it from a ViewModelProvider.
        viewModel = BaseViewModel.create(getClass(), getApplication());
        viewModel.onCreate();
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    // The SDK 35 jar marks Activity.findViewById @Nullable; MVVMHabit's AppCompatActivity base let Kotlin callers use the result directly.
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }
}
