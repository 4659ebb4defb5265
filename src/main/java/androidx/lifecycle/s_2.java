package androidx.lifecycle;

import tasks.TaskRunner;

public class s_2<T> extends LiveData<T> {
    @Override
    public void k(T value) {
        LiveData.a("setValue");
        this.g++;
        this.e = value;
        c(null);
    }

    // Schedules the posting runnable only when the pending slot still held the sentinel.
    public final void l(T value) {
        boolean needsPost;
        synchronized (this.a) {
            needsPost = this.f == LiveData.k_3;
            this.f = value;
        }
        if (needsPost) {
            TaskRunner.getInstance().post(this.j);
        }
    }
}
