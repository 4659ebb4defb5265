/*
 * Passes a LiveData value on to the wrapped observer only when the owning SingleLiveEvent's
 * pending flag is set. compareAndSet clears the flag in the same atomic step, so when several
 * wrappers observe one event, only the first to run receives each value.
 */
package app.util2;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public ObserverWrapper(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent singleLiveEvent = this.owner;
        Observer wrappedObserver = this.observer;
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            wrappedObserver.onChanged(t);
        }
    }
}
