/*
 * Runs each submitted task on the calling thread before execute returns; the kind given to the
 * constructor makes no difference.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int a;

    public DirectExecutor(int i) {
        this.a = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.a) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
        }
    }
}
