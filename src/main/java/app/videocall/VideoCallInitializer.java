package app.videocall;

/**
 * Supplied by generatedComponent() and run once at the start of onCreate.
 */
public interface VideoCallInitializer {
   void initialize();
}
