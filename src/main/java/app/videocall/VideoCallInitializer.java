package app.videocall;

/**
 * Supplied by i() and run once at the start of onCreate.
 */
public interface VideoCallInitializer {
   void initialize();
}
