// Stand-in for android.arch.lifecycle:livedata-core's LiveData (livedata-core is not served): a value on the main thread and its forever observers, until they are removed.
package android.arch.lifecycle;

import android.os.Looper;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's LiveData, this stub has no postValue and no observe with a LifecycleOwner,
 * only forever observers.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Set<Observer<? super T>> observers = new LinkedHashSet<>();
    private Object data = NOT_SET;

    /** The observer gets the current value at once, if one was set, then each value set later. */
    @SuppressWarnings("unchecked")
    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        if (observers.add(observer) && data != NOT_SET) {
            observer.onChanged((T) data);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        observers.remove(observer);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        data = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
