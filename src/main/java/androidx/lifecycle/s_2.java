package androidx.lifecycle;

/** A MutableLiveData under the short names its callers use: k sets the value, l posts it. */
public class s_2<T> extends MutableLiveData<T> {
    public void k(T value) {
        setValue(value);
    }

    // postValue schedules one dispatch on the main thread however many values are posted before it runs.
    public final void l(T value) {
        postValue(value);
    }
}
