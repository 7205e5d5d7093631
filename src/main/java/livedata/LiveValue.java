package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData the view models write from the main thread: update and set both replace the
 * value and notify the observers.
 */
public class LiveValue<T> extends MutableLiveData<T> {

    public LiveValue() {
        super();
    }

    public void update(T value) {
        setValue(value);
    }

    public void set(T value) {
        setValue(value);
    }
}
