/*
 * Component callback whose onStartup() HiltChatParticipateFragment calls once, on the first
 * attach.
 */
package ui;

public interface Startable {
    void onStartup();
}
