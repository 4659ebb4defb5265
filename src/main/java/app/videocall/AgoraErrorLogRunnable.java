/*
 * Prints the error code given at construction to standard output as an Agora onError line when
 * run.
 */
package app.videocall;

public final class AgoraErrorLogRunnable implements Runnable {

    /**
     * Holds the error code exactly as it was passed to the constructor.
     */
    public final int error;

    @Override
    public final void run() {
        String message = "Agora onError err = " + error;
        System.out.println(message);
    }

    public AgoraErrorLogRunnable(int error) {
        this.error = error;
    }
}
