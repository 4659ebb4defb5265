/*
 * Holds one disposable in an atomic reference; dispose and isDisposed delegate to RxJava's
 * DisposableHelper, which marks the reference disposed and disposes whatever it held.
 */
package rx.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a reference to another disposable.
 */
public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
