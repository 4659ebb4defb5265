/*
 * Immutable pair of name and version that rejects nulls and compares by both fields against any
 * LibraryInfo.
 */
package versioninfo;

import android.support.v4.media.StringBuilders;

import com.torritra.database.AppUtils;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the message is Null libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryInfo with the same name and version counts as equal, not only another
        // LibraryVersion.
        if (!(o instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) o;
        if (this.libraryName.equals(libraryInfo.getLibraryName()) && this.version.equals(libraryInfo.getVersion())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes with the constant 1000003. Int multiplication wraps on
        // overflow, and equal names and versions always give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The helper call below receives the builder, the version and the closing brace, and
        // produces the returned text.
        StringBuilder builder = StringBuilders.of("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return AppUtils.appendTwo(builder, this.version, "}");
    }
}
