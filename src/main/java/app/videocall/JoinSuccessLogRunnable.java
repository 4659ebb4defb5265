/*
 * Prints the uid given at construction to standard output as an Agora onJoinChannelSuccess line
 * when run.
 */
package app.videocall;

public final class JoinSuccessLogRunnable implements Runnable{

    public final int uid;

    @Override
    public final void run() {
        String message = "Agora onJoinChannelSuccess uid = " + uid;
        System.out.println(message);
    }

    public JoinSuccessLogRunnable(int uid) {
       this.uid = uid;
    }

}
