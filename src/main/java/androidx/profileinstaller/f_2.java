package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public final int a;

    public f_2(int i) {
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
