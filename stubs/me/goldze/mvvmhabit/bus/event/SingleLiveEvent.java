// Stand-in for MVVMHabit's SingleLiveEvent (MVVMHabit is not served): each value set is delivered once.
package me.goldze.mvvmhabit.bus.event;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observeForever(Observer<? super T> observer) {
        Observer<T> wrapper = t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        };
        wrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(wrappers.remove(observer));
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
