// Stand-in for MVVMHabit's BaseViewModel (MVVMHabit is not served): holds the application and the screen's Rx subscriptions.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A plain object here, not an AndroidViewModel as in MVVMHabit, so no ViewModelProvider keeps it;
 * BaseAt and BaseFg drive its onCreate and onDestroy.
 */
public class BaseViewModel<M extends BaseModel> {
    private final Application application;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onCreate() {
    }

    public void onDestroy() {
        disposables.clear();
    }

    /** Creates the view model named by the 2nd type argument of the host's generic superclass. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(Class<?> host, Application application) {
        Class<?> vmClass = BaseViewModel.class;
        // Walks up the superclass chain to the first parameterized superclass with two type
        // arguments, so a subclass of a concrete screen still resolves, whereas MVVMHabit reads
        // only the direct superclass.
        for (Class<?> c = host; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 2) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    vmClass = (Class<?>) arg;
                }
                break;
            }
        }
        try {
            return (VM) vmClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + vmClass.getName(), e);
        }
    }
}
