/*
 * Callback contract with one argument-free method returning nothing.
 */
package ui;

public interface CompletionCallback {
   void onComplete();
}
