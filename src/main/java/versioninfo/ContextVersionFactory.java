/*
 * Builds a LibraryVersion on request. The name is fixed at construction, and the version is read
 * from the container's Context each time create runs.
 */
package versioninfo;

import android.content.Context;

import components.ComponentContainer;
import versioninfo.ComponentFactory;

public final class ContextVersionFactory implements ComponentFactory {
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;
    public final String libraryName;

    public ContextVersionFactory(String str, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = str;
        this.extractor = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // If the extractor returns null, the LibraryVersion constructor throws
        // NullPointerException.
        return new LibraryVersion(this.libraryName, this.extractor.extractVersion((Context) container.get(Context.class)));
    }
}
