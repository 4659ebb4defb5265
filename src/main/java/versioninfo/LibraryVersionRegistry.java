/*
 * Shared process-wide instance holding a mutable set of extra library versions.
 */
package versioninfo;

import java.util.HashSet;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final HashSet<LibraryInfo> libraryVersions = new HashSet<>();
}
