/*
 * Callback with a single no-argument method called to signal an update.
 */
package app.listeners2;

public interface UpdateListener {
   void onUpdate();
}
