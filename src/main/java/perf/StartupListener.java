package perf;

import appstate.AppStateMonitor;

import app.ComponentContainer;

/**
 * Looks up the {@link PerfSession} component when notified.
 */
public final class StartupListener implements AppStateMonitor.Listener {

  @Override
  public final void onForeground() {
    ComponentContainer container = ComponentContainer.getInstance();
    // The returned instance is ignored; only the lookup itself matters here.
    container.get(PerfSession.class);
  }
}
