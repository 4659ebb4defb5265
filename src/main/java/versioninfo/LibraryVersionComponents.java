/*
 * Helpers that register a library's version as a contribution to the LibraryInfo set, either fixed
 * up front or read from Context when the component is built.
 */
package versioninfo;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public final class LibraryVersionComponents {
    public static Component<?> create(String str, String str2) {
        // Built immediately, so a null name or version throws here rather than when the component
        // is created.
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        Component.Builder builder = Component.builder(LibraryInfo.class);
        // contributes to the LibraryInfo set
        builder.type = 1;
        builder.factory = new InstanceFactory(0, libraryVersion);
        return builder.build();
    }

    public static Component<?> fromContext(String str, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryInfo.class);
        // contributes to the LibraryInfo set
        builder.type = 1;
        // Declares Context as required so the container can pass it to ContextVersionFactory.
        builder.add(Dependency.required(Context.class));
        builder.factory = new ContextVersionFactory(str, versionExtractor);
        return builder.build();
    }

    public interface VersionExtractor<T> {
        String extractVersion(Context context);
    }
}
