// Stand-in for MVVMHabit's view ViewAdapter binding adapters (MVVMHabit is not served): click and current-view commands.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    @SuppressWarnings("unchecked")
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst, final Object value) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute(value));
    }

    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }
}
