/*
 * Chooses what to build from the integer given at construction, so one class can act as the
 * factory for two different components.
 */
package versioninfo;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentContainer;
import versioninfo.ComponentFactory;

import java.util.Set;

public final class LibraryVersionComponent implements ComponentFactory {
    public final int id;

    public LibraryVersionComponent(int i) {
        this.id = i;
    }

    // id 0 builds the library version provider, any other id the Firebase sessions component
    @Override
    public final Object create(ComponentContainer container) {
        switch (this.id) {
            case 0:
                // Asks the container for the set of LibraryInfo contributions, which are formatted
                // once inside the provider's constructor.
                Set libraries = container.setOf(LibraryInfo.class);
                LibraryVersionRegistry libraryVersionRegistry = LibraryVersionRegistry.instance;
                // Creates the shared registry with double-checked locking. The volatile static is
                // read again under the class lock, so two threads cannot each install their own
                // registry.
                if (libraryVersionRegistry == null) {
                    synchronized (LibraryVersionRegistry.class) {
                        libraryVersionRegistry = LibraryVersionRegistry.instance;
                        if (libraryVersionRegistry == null) {
                            libraryVersionRegistry = new LibraryVersionRegistry();
                            LibraryVersionRegistry.instance = libraryVersionRegistry;
                        }
                    }
                }
                return new LibraryVersionProvider(libraries, libraryVersionRegistry);
            default:
                return FirebaseSessionsRegistrar.createComponent(container);
        }
    }
}
