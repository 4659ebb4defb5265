/*
 * Joins library versions into one space-separated string. The set passed in is formatted once at
 * construction, and the registry's current contents are added on every getVersionString call.
 */
package versioninfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionProvider implements VersionProvider {
    public final LibraryVersionRegistry registry;
    public final String versions;

    public LibraryVersionProvider(Set<LibraryInfo> set, LibraryVersionRegistry libraryVersionRegistry) {
        this.versions = formatVersions(set);
        this.registry = libraryVersionRegistry;
    }

    /**
     * Each entry becomes name/version, with a space only between entries. For example, core/1.0
     * and ktx/2.1 give core/1.0 ktx/2.1 in the set's iteration order, and an empty set gives an
     * empty string.
     */
    public static String formatVersions(Set<LibraryInfo> set) {
        StringBuilder sb2 = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb2.append(next.getLibraryName());
            sb2.append('/');
            sb2.append(next.getVersion());
            if (it.hasNext()) {
                sb2.append(' ');
            }
        }
        return sb2.toString();
    }

    @Override
    public final String getVersionString() {
        Set<LibraryInfo> registered;
        LibraryVersionRegistry libraryVersionRegistry = this.registry;
        // Wraps the registry set as read-only while holding the set's own monitor.
        synchronized (libraryVersionRegistry.libraryVersions) {
            registered = Collections.unmodifiableSet(libraryVersionRegistry.libraryVersions);
        }
        // With nothing registered, the cached text is returned unchanged. Otherwise a space and
        // the registry entries are added, so cached core/1.0 plus registered ktx/2.1 gives
        // core/1.0 ktx/2.1.
        if (registered.isEmpty()) {
            return this.versions;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.versions);
        sb2.append(' ');
        Set<LibraryInfo> registered2;
        LibraryVersionRegistry libraryVersionRegistry2 = this.registry;
        synchronized (libraryVersionRegistry2.libraryVersions) {
            registered2 = Collections.unmodifiableSet(libraryVersionRegistry2.libraryVersions);
        }
        sb2.append(formatVersions(registered2));
        return sb2.toString();
    }
}
