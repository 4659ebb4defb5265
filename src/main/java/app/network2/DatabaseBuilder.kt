package app.network2

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import app.di.AppModule
import com.torritra.database.AppDatabase
import com.torritra.di.Store
import com.torritra.geckocon24.R
import java.util.BitSet
import java.util.LinkedHashSet
import java.util.TreeMap
import net.sqlcipher.database.SupportFactory

object DatabaseBuilder : im.a_2 {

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

        val config = k1.b_2(
            context,
            name,
            cb.b_2(),
            RoomDatabase.b_2(),
            ArrayList(),
            true,
            RoomDatabase.JournalMode.AUTOMATIC.`resolve$room_runtime_release`(context),
            k.b_2.d,
            k.b_2.d,
            false,
            true,
            LinkedHashSet(),
            ArrayList(),
            ArrayList()
        )


        // Builds the generated class name. For a nested class such as a.b.Outer.Inner, the package
        // is stripped and the dots become underscores, giving Outer_Inner_Impl.
        val clazz = AppDatabase::class.java

        val aPackage = clazz.getPackage()!!.name

        var fullPackage = clazz.canonicalName!!

        // A class in the default package has an empty package name, so there is nothing to strip.
        if ("" != aPackage) {

            // The extra one also drops the dot after the package.
            fullPackage = fullPackage.substring(aPackage.length + 1)
        }

        // For com.torritra.database.AppDatabase this gives AppDatabase_Impl.
        val implRef = fullPackage.replace('.', '_') + "_Impl"

        val appDatabase: RoomDatabase = try {

            val lookupString = when (aPackage) {
                "" -> implRef
                else -> aPackage + "." + implRef
            }

            // Loads the implementation with the class's own loader and calls its no-argument
            // constructor.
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

        appDatabase.c = appDatabase.e(config)


        val requiredAutoMigSpecs = appDatabase.h()


        // Records which configured specs matched a required one, so that leftover specs can be
        // rejected afterwards.
        val usedSpecs = BitSet()


        for (spec in requiredAutoMigSpecs) {

            var foundIndex: Int = -1

            // The search runs from the end, so the last matching spec in config.p wins.
            for (i in config.p.indices.reversed()) {

                val migrationSpec = config
                    .p[i]

                val clazz = migrationSpec.javaClass

                // A subclass or an implementation of the required type also matches.
                if (spec.isAssignableFrom(clazz)) {

                    usedSpecs.set(i)

                    foundIndex = i
                    break
                }
            }

            // Every required spec must be supplied, because there is no fallback.
            if (foundIndex < 0) {

                throw IllegalArgumentException(
                    ("A required auto migration spec (" +
                            spec.canonicalName
                            ) +
                            ") is missing in the database configuration."
                )
            }

            appDatabase.g.put(spec, config.p[foundIndex])
        }

        // A configured spec that no required spec used is an error. With specs [A, B] and only A
        // required, bit 1 stays clear and B is rejected.
        for (i in config.p.indices.reversed()) {

            if (!usedSpecs[i]) {

                throw IllegalArgumentException(
                    (
                            "Unexpected auto migration specs found. "
                                    +
                                    "Annotate AutoMigrationSpec " +
                                    "implementation with @ProvidedAutoMigrationSpec" +
                                    " annotation or remove this " +
                                    "spec from the builder."
                            ).toString()
                )
            }
        }

        val autoMigrations = appDatabase.f(
            appDatabase.g
        )

        // Each auto migration is added unless the container already holds one from version 0 to 0
        for (migration in autoMigrations) {

            val migrationsByStart = config.d.a

            // A missing inner map for start 0 counts as absent.
            val containsKey = if (migrationsByStart.containsKey(0)) {
                (migrationsByStart[0] ?: emptyMap()).containsKey(0)
            } else {
                false
            }

            if (!containsKey) {

                val container = config.d

                for (added in arrayOf(migration)) {

                    // The TreeMap keeps end versions sorted under each start version.
                    val targets = container.a.getOrPut(0) { TreeMap() }

                    if (targets.containsKey(0)) {
                        Log.w("ROOM", "Overriding migration " + targets[0] + " with " + added)
                    }

                    targets[0] = added
                }
            }
        }

        val copyOpenHelper = RoomDatabase.m(k1.p_2::class.java, appDatabase.g())

        // Only a helper that was found receives the configuration.
        if (copyOpenHelper != null) {
            copyOpenHelper.a = config
        }

        if (RoomDatabase.m(k1.a_2::class.java, appDatabase.g()) != null) {

            // No auto closer is available for an auto-closing open helper here
            throw NullPointerException("autoCloser")
        }


        // WAL is enabled only for WRITE_AHEAD_LOGGING. AUTOMATIC was already resolved against the
        // context when config was built.
        appDatabase.g().setWriteAheadLoggingEnabled(
            config.g == RoomDatabase.JournalMode
                .WRITE_AHEAD_LOGGING
        )

        appDatabase.f = config.e

        appDatabase.b = config.h


        appDatabase.e = config.f

        val invalidationIntent = config.j

        // Runs only when config.j is set. It then requires a database name and the tracker's query
        // executor, and fails fast if either is missing.
        if (invalidationIntent != null) {

            val databaseName = config.b ?: throw IllegalArgumentException("Required value was null.")

            val tracker = appDatabase.d

            val trackerContext = config.a

            val queryExecutor = tracker.a.b
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property internalQueryExecutor has not been initialized"
                )

            k1.i_2(trackerContext, databaseName, invalidationIntent, tracker, queryExecutor)
        }

        val requiredTypeConverters = appDatabase.i()

        val usedConverters = BitSet()

        // Each DAO lists the converter classes it needs, and each one must match a configured
        // converter.
        for ((daoClass, converterClasses) in requiredTypeConverters) {

            for (converterClass in converterClasses) {

                var foundIndex: Int = -1

                // The search runs from the end, so the last match in config.o wins. One converter
                // may serve several DAOs.
                for (i in config.o.indices.reversed()) {

                    if (converterClass.isAssignableFrom(config.o[i].javaClass)) {

                        usedConverters.set(i)

                        foundIndex = i
                        break
                    }
                }

                if (foundIndex < 0) {

                    throw IllegalArgumentException(
                        "A required type converter (" + converterClass + ") for " +
                                daoClass.canonicalName +
                                " is missing in the database configuration."
                    )
                }

                appDatabase.k.put(converterClass, config.o[foundIndex])
            }
        }

        // A configured converter that no DAO asked for is rejected, just like an unused migration
        // spec.
        for (i in config.o.indices.reversed()) {

            if (!usedConverters[i]) {

                throw IllegalArgumentException(
                    "Unexpected type converter " + config.o[i] +
                            ". Annotate TypeConverter class with @ProvidedTypeConverter" +
                            " annotation or remove this converter from the builder."
                )
            }
        }

        // The instance was created from AppDatabase's generated class, so the cast is expected to
        // hold.
        return appDatabase as AppDatabase
    }
}
