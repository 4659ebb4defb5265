/*
 * Builds the SQLCipher-backed AppDatabase by hand. It puts a Room DatabaseConfiguration around the
 * given SupportFactory, finds the Room-generated implementation class by reflection, creates it
 * and initialises it with that configuration.
 */
package app.network2

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import app.di.AppModule
import com.torritra.database.AppDatabase
import com.torritra.di.Store
import com.torritra.geckocon24.R
import java.util.LinkedHashSet
import net.sqlcipher.database.SupportFactory

object DatabaseBuilder {

    @JvmStatic
    fun buildDatabase(
        builder: AppModule,
        context: Context,
        supportFactory: SupportFactory
    ): AppDatabase {
        // database name
        var name = context.getString(R.string.app_name) + '_' + Store.defaultEventType + ".db"


        if (name.isBlank()) {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder"
            )
        }

        // The migration container and lists are empty, so no migrations or extra callbacks are
        // registered, and both executor arguments reuse Room's shared IO thread pool.
        val config = DatabaseConfiguration(
            context,
            name,
            supportFactory,
            RoomDatabase.MigrationContainer(),
            ArrayList(),
            true,
            // AUTOMATIC as Room resolves it on a device that is not low on memory.
            RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING,
            ArchTaskExecutor.getIOThreadExecutor(),
            ArchTaskExecutor.getIOThreadExecutor(),
            null,
            true,
            false,
            LinkedHashSet(),
            null,
            null,
            null,
            null,
            ArrayList(),
            ArrayList()
        )


        val clazz = AppDatabase::class.java

        // The !! throws if the class has no Package object.
        val aPackage = clazz.getPackage()!!.name

        var fullPackage = clazz.canonicalName!!

        if ("" != aPackage) {

            // Drops the package prefix and its dot but keeps any outer-class chain; for example,
            // Outer.Inner becomes Outer_Inner_Impl on the next line.
            fullPackage = fullPackage.substring(aPackage.length + 1)
        }

        // For com.torritra.database.AppDatabase this gives AppDatabase_Impl.
        val implRef = fullPackage.replace('.', '_') + "_Impl"

        val appDatabase: RoomDatabase = try {

            val lookupString = when (aPackage) {
                "" -> implRef
                else -> aPackage + "." + implRef
            }

            // Loads and initialises the generated class through AppDatabase's own class loader and
            // calls its no-argument constructor. If the class is not a RoomDatabase, the cast
            // throws ClassCastException, which none of these catches handle.
            Class.forName(lookupString, true, clazz.classLoader).newInstance() as RoomDatabase

        } catch (e: ClassNotFoundException) {

            throw RuntimeException(
                "Cannot find implementation for ${clazz.canonicalName}. " +
                        "${implRef} does not exist"
            )
        } catch (e: IllegalAccessException) {

            throw RuntimeException("Cannot access the constructor ${clazz}.canonicalName")
        } catch (e: InstantiationException) {

            throw RuntimeException("Failed to create an instance of ${clazz}.canonicalName")
        }

        // Opens the helper, checks the auto-migration specs and type converters and sets the
        // executors, as RoomDatabase.Builder.build() does.
        appDatabase.init(config)

        return appDatabase as AppDatabase
    }
}
