package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import tasks.ChatBottomSheet;

/**
 * Thread factory which allows the setting of a name to each thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String name;

    /**
     * @param name Name to give to each thread created by this factory.
     */
    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The runnable is wrapped before it reaches the default factory, so the created thread
        // runs the wrapper rather than the runnable directly.
        final ChatBottomSheet eliminateDefender = new ChatBottomSheet(runnable);
        final Thread thread = this.defaultFactory.newThread(eliminateDefender);
        // Every thread from this factory gets the same name; no counter or suffix is added.
        thread.setName(this.name);
        return thread;
    }
}
