// Stand-in for SQLCipher for Android's SupportFactory (its native library can't load on the JVM):
// the open-helper factory Room is given, handing on to the framework SQLite helper. The database is
// not encrypted; the passphrase is kept only as the real factory's callers hand it in.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The passphrase is neither used nor cleared here, whereas SQLCipher's factory by default
        // zeroes it after opening.
        return framework.create(configuration);
    }
}
