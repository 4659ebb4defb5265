/*
 * Collects disposables so they can be released together. A volatile flag is read before locking,
 * which lets calls skip the monitor once the group is shut down. add, remove and dispose each
 * recheck the flag inside a synchronized block, so no add can store an item after dispose has set
 * it. The list is created lazily on the first add and detached on dispose, which then releases
 * every held item outside the lock.
 */
package rx.disposables;

import app.media.util.Preconditions;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.ExceptionUtils;

/**
 * Represents a group of discardable objects, for example subscriptions.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /** The disposables, null if disposed. */
    public LinkedList disposables;

    /** Indicate the disposables have been shut down. */
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        // Once the container is disposed, the incoming item is disposed immediately instead of
        // being kept; false tells the caller it was not stored.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList();
                        disposables = ds;
                    }

                    disposables.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // Null is rejected before the disposed check, so a null argument throws even on a
        // shut-down container.
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList ds = disposables;
            if (ds == null || !ds.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean removeAndDispose(Disposable d) {
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Flag and list are swapped under the lock, so only one caller ever receives the list;
            // the disposals run after the lock is released.
            disposed = true;
            ds = disposables;
            disposables = null;
        }

        dispose(ds);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    // -------------------------------------------------
    // Private helpers
    // -------------------------------------------------

    /** Dispose the contents of the list. */
    private static void dispose(List disposables) {
        if (disposables == null) {
            return;
        }

        List errors = null;
        // Every element is attempted even after a failure; for example, with three items where the
        // second throws, the first and third are still disposed, and then the second's error alone
        // is rethrown.
        for (Object o : disposables) {
            Disposable d = (Disposable) o;
            try {
                d.dispose();
            } catch (Throwable e) {
                Preconditions.throwIfFatal(e);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            // A single failure is rethrown as a runtime exception, while two or more are wrapped
            // together in a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionUtils.toRuntimeException((Throwable) errors.get(0));
            } else {
                throw new CompositeException(errors);
            }
        }
    }
}
