// Stand-in for MVVMHabit's BindingConsumer (MVVMHabit is not served).
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
