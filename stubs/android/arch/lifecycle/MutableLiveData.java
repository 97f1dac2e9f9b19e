// Stand-in for android.arch.lifecycle:livedata-core's MutableLiveData (livedata-core is not served).
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
