/*
 * Nothing is built up front. Hilt's managers ask retainedComponentBuilder for a retained
 * component, which hands out activity components, and every activity or fragment component is a
 * proxy made by component(). When a screen asks for a ViewModel, the proxy's
 * getHiltInternalFactoryFactory gives Hilt's factory the name set viewModelKeys and a
 * ViewModelCBuilder; the factory uses contains to decide whether a ViewModel is served here,
 * builds a ViewModelC and asks its map for a provider, whose get calls construct. construct,
 * provide and invoke fill every parameter through resolve, which caches all non-ViewModel
 * instances in singletons, so every screen and fragment shares one object graph.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.core.ActivityComponentBase;
import app.core.AppEntryPoints;
import app.core.AppEntryPointsExtended;
import app.core.AppModuleBase;
import app.di.AppModule;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The component Dagger and Hilt would generate for TorritraApplicationClass, written by hand (no
 * annotation processing runs here). It hands the Hilt managers the activity-retained, activity,
 * fragment and ViewModel components they ask for. An activity component implements every
 * interface of AppEntryPoints, a fragment component every one of AppEntryPointsExtended; their
 * inject methods have nothing to do, as no screen has injected fields.
 *
 * <p>A ViewModel, and whatever it needs, is built from its public constructor (the longest), each
 * parameter resolved in turn: the SavedStateHandle, the application, a method of AppModule that
 * returns the type, a DAO of a database that AppModule provides, a Kotlin object, for an interface
 * its {@code <Name>Impl} in the same package, else the type's own constructor. All but ViewModels
 * are built once per application.
 */
public final class DaggerTorritraApplicationClass_HiltComponents_SingletonC extends ActivityComponentBase {
    /**
     * Given to any parameter whose type the application is an instance of, such as Application or
     * Context.
     */
    private final Application application;
    /**
     * One AppModule instance whose public methods are invoked through reflection; since results
     * are cached, each method runs at most once per requested type.
     */
    private final AppModule appModule = new AppModule();
    /**
     * Instances keyed by the class asked for, never ViewModels; every read and write happens under
     * this map's own lock.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    /**
     * Gives Hilt's factory a set that answers contains by loading the class, so no list of
     * ViewModels has to be kept.
     */
    private final Set<String> viewModelKeys = new ViewModelKeys();

    private DaggerTorritraApplicationClass_HiltComponents_SingletonC(ApplicationContextModule module) {
        application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule module) {
            // A null module fails here, and build fails if this method was never called.
            this.applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerTorritraApplicationClass_HiltComponents_SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerTorritraApplicationClass_HiltComponents_SingletonC(applicationContextModule);
        }
    }

    /** The application has no injected members. */
    @Override
    public void initialize() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build makes a new retained component with a fresh lifecycle; all retained
        // components share the application-wide singletons.
        return ActivityRetainedC::new;
    }

    private final class ActivityRetainedC extends AppModuleBase
            implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = Preconditions.checkNotNull(activity);
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Activity components expose AppEntryPoints' interfaces; the activity itself
                    // only shows up in the proxy's toString.
                    return component(ActivityComponent.class, AppEntryPoints.class, activity);
                }
            };
        }
    }

    private FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                return component(FragmentComponent.class, AppEntryPointsExtended.class, fragment);
            }
        };
    }

    /** An activity or fragment component: a proxy over the interfaces that entryPoints lists. */
    private <T> T component(Class<T> type, Class<?> entryPoints, Object host) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        interfaces.add(type);
        // The set keeps type first and drops repeats, since Proxy rejects an interface listed
        // twice.
        Collections.addAll(interfaces, entryPoints.getInterfaces());
        // The proxy is defined in entryPoints' class loader, which must be able to see every
        // listed interface.
        Object proxy = Proxy.newProxyInstance(entryPoints.getClassLoader(), interfaces.toArray(new Class<?>[0]),
                (self, method, args) -> {
                    switch (method.getName()) {
                        case "fragmentComponentBuilder":
                            // Activity and fragment components alike answer with a new fragment
                            // builder.
                            return fragmentComponentBuilder();
                        case "getHiltInternalFactoryFactory":
                            // Each call gets a fresh ViewModelCBuilder together with the shared
                            // name set.
                            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                                    viewModelKeys, new ViewModelCBuilder());
                        case "equals":
                            // Equality and hash go by identity, as a component proxy holds no
                            // state to compare.
                            return self == args[0];
                        case "hashCode":
                            return System.identityHashCode(self);
                        case "toString":
                            return type.getSimpleName() + " of " + host;
                        default:
                            // Any no-argument void method, such as an inject call, returns without
                            // doing anything; any other unmatched method throws with the method's
                            // name.
                            if (method.getReturnType() == void.class && method.getParameterCount() == 0) {
                                return null;
                            }
                            throw new UnsupportedOperationException(method.toString());
                    }
                });
        return type.cast(proxy);
    }

    private final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle handle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle of the ViewModel being built; it reaches every SavedStateHandle parameter
            // in that ViewModel's graph.
            this.handle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is accepted and dropped.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(handle);
        }
    }

    /** The ViewModel component, built per ViewModel by HiltViewModelFactory. */
    private final class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        private final SavedStateHandle handle;

        ViewModelC(SavedStateHandle handle) {
            this.handle = handle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return new AbstractMap<String, Provider<ViewModel>>() {
                @Override
                public Provider<ViewModel> get(Object key) {
                    // The key is loaded as a class name; for a concrete ViewModel, the provider
                    // builds a new instance with this component's handle on every call, and any
                    // other key gives null.
                    Class<?> type = viewModelClass(key);
                    return type == null ? null : () -> (ViewModel) construct(type, handle);
                }

                @Override
                public Set<Entry<String, Provider<ViewModel>>> entrySet() {
                    // Empty, so iterating or sizing the map shows nothing; lookups only go through
                    // get.
                    return Collections.emptySet();
                }
            };
        }
    }

    /** Every concrete ViewModel class is built here. */
    private final class ViewModelKeys extends AbstractSet<String> {
        @Override
        public boolean contains(Object name) {
            // The name of a concrete ViewModel subclass is contained; an abstract one, a class
            // that isn't a ViewModel, or an unknown name is not.
            return viewModelClass(name) != null;
        }

        @Override
        public Iterator<String> iterator() {
            // Iteration and size show an empty set, even though contains says yes to many names.
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    }

    private Class<?> viewModelClass(Object name) {
        try {
            // The class is loaded without initializing it, so this check runs no static
            // initializer.
            Class<?> type = Class.forName((String) name, false, getClass().getClassLoader());
            boolean concrete = !Modifier.isAbstract(type.getModifiers());
            return concrete && ViewModel.class.isAssignableFrom(type) ? type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private Object resolve(Class<?> type, SavedStateHandle handle) {
        // Order matters here: the handle and the application are matched before the cache, and
        // ViewModels skip the cache, so each request builds a new one.
        if (type == SavedStateHandle.class) {
            return handle;
        }
        if (type.isInstance(application)) {
            return application;
        }
        if (ViewModel.class.isAssignableFrom(type)) {
            return construct(type, handle);
        }
        // The lock is held while provide builds an instance and its dependencies; their nested
        // resolve calls re-enter it on the same thread, which Java's reentrant monitors allow, and
        // other threads wait until the whole graph is stored.
        synchronized (singletons) {
            Object instance = singletons.get(type);
            if (instance == null) {
                instance = provide(type, handle);
                singletons.put(type, instance);
            }
            return instance;
        }
    }

    private Object provide(Class<?> type, SavedStateHandle handle) {
        // First rule: a public AppModule method returning the type or a subtype of it; that
        // method's own parameters are resolved the same way.
        for (Method method : AppModule.class.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers()) && type.isAssignableFrom(method.getReturnType())) {
                return invoke(method, appModule, handle);
            }
        }
        // Second rule, for a DAO: a public AppModule method returns a RoomDatabase with a public
        // no-argument method returning exactly this type. The database is resolved first, so it is
        // built once and shared by all its DAOs.
        for (Method method : AppModule.class.getDeclaredMethods()) {
            Class<?> provided = method.getReturnType();
            if (Modifier.isPublic(method.getModifiers()) && androidx.room.RoomDatabase.class.isAssignableFrom(provided)) {
                for (Method dao : provided.getMethods()) {
                    if (dao.getParameterCount() == 0 && dao.getReturnType() == type) {
                        return invoke(dao, resolve(provided, handle), handle);
                    }
                }
            }
        }
        try {
            // Third rule, for a Kotlin object: its static INSTANCE field holds the single
            // instance.
            return type.getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException notAnObject) {
            // built below
        }
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            try {
                // Example: an interface a.Repo resolves a.RepoImpl, which is then cached under
                // both classes as one shared instance.
                return resolve(Class.forName(type.getName() + "Impl", false, type.getClassLoader()), handle);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Nothing provides " + type.getName(), e);
            }
        }
        // Last rule: a concrete class is built from its own constructor.
        return construct(type, handle);
    }

    private Object construct(Class<?> type, SavedStateHandle handle) {
        Constructor<?> chosen = null;
        // The public, non-synthetic constructor with the most parameters wins: given (), (A) and
        // (A, B), the two-parameter one is used and A and B are resolved.
        for (Constructor<?> constructor : type.getConstructors()) {
            if (!constructor.isSynthetic()
                    && (chosen == null || constructor.getParameterCount() > chosen.getParameterCount())) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException(type.getName() + " has no public constructor to build it with");
        }
        Class<?>[] parameters = chosen.getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            args[i] = resolve(parameters[i], handle);
        }
        try {
            return chosen.newInstance(args);
        } catch (InvocationTargetException e) {
            // The constructor's own exception becomes the cause, so the failure points to where it
            // was thrown.
            throw new IllegalStateException("Building " + type.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Building " + type.getName() + " failed", e);
        }
    }

    private Object invoke(Method method, Object target, SavedStateHandle handle) {
        // Parameters are resolved exactly as for constructors, so an AppModule method can take
        // other dependencies.
        Class<?>[] parameters = method.getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            args[i] = resolve(parameters[i], handle);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(method + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method + " failed", e);
        }
    }
}
