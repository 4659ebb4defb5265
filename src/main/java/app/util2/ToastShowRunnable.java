package app.util2;

/**
 * A Runnable that calls hide on its Toast2 when posted to run later.
 */
public final class ToastShowRunnable implements Runnable {
    public final Toast2 toast;

    public ToastShowRunnable(Toast2 toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.hide( );
    }
}
