package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.ComponentContainer;

import inject.Provider;

import installations.InstallationsApi;

import perfconfig.ConfigResolver;

import perfmodule.ConfigComponentFactory;
import perfmodule.ContainerFactory;
import perfmodule.GaugeManagerFactory;
import perfmodule.InstallationsFactory;
import perfmodule.ModuleFactory;
import perfmodule.RemoteConfigManagerFactory;

import providers.InstanceProvider;

import remoteconfig.RemoteConfigComponent;

import transport.TransportFactory;

/** Factory that instantiates {@link PerfSession}. */
public final class PerfSessionFactory implements InstanceProvider {

  /**
   * Nothing is resolved at construction. Each provider is queried only inside get().
   */
  public final InstanceProvider<ComponentContainer> sessionProvider;
  public final InstanceProvider<Provider<RemoteConfigComponent>> sessionHandles;
  public final InstanceProvider<InstallationsApi> clock;
  public final InstanceProvider<Provider<TransportFactory>> sessionDataProvider;
  public final InstanceProvider<RemoteConfigManager> remoteConfig;
  public final InstanceProvider<ConfigResolver> gaugeInfo;
  public final InstanceProvider<GaugeManager> gaugeManager;

  /**
   * sessionDataProvider and gaugeInfo share the type ModuleFactory, so swapping them at a call
   * site still compiles but passes the wrong dependency.
   */
  public PerfSessionFactory(
      ContainerFactory sessionProvider,
      ConfigComponentFactory sessionHandles,
      InstallationsFactory clock,
      ModuleFactory sessionDataProvider,
      RemoteConfigManagerFactory remoteConfig,
      ModuleFactory gaugeInfo,
      GaugeManagerFactory gaugeManager) {
    this.sessionProvider = sessionProvider;
    this.sessionHandles = sessionHandles;
    this.clock = clock;
    this.sessionDataProvider = sessionDataProvider;
    this.remoteConfig = remoteConfig;
    this.gaugeInfo = gaugeInfo;
    this.gaugeManager = gaugeManager;
  }

  @Override
  public final Object get() {
    // Arguments must follow PerfSession's constructor order, and providers are queried in this
    // order. Every call builds a new PerfSession, so nothing is cached.
    return new PerfSession(
        sessionProvider.get(),
        sessionHandles.get(),
        clock.get(),
        sessionDataProvider.get(),
        remoteConfig.get(),
        gaugeInfo.get(),
        gaugeManager.get());
  }
}
