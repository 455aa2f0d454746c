/*
 * Builds the Room database for a single GeoLocationEntity table at schema version 1.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates that table, and
 * forwards create, open and destructive-migration events to any registered callbacks in list
 * order. The invalidation tracker watches the same table, clearAllTables empties it, and
 * geocodingDao lazily builds the one DAO that callers share.
 */
package com.beltevex.core.local.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeocodingDB_Impl extends GeocodingDB {
    /**
     * Volatile so that the unsynchronized fast-path read in geocodingDao sees a DAO that another
     * thread has fully built.
     */
    private volatile GeocodingDao geocodingDao;

    /**
     * The delegate is built at version 1 with two hash strings, which RoomOpenHelper uses to
     * decide whether an existing file matches this schema. The first string is also what
     * createAllTables stores, so the two must stay equal.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column types and NOT NULL flags here must agree with onValidateSchema, or
                // opening an existing file fails validation. admin1 is the only nullable column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GeoLocationEntity` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `country` TEXT NOT NULL, `admin1` TEXT, PRIMARY KEY(`uid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the one row that holds the identity hash, and INSERT OR REPLACE keeps
                // it a single row when tables are re-created.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57012b311f0c8ccc13bd2bc0c05ab6bd')");
            }

            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GeoLocationEntity`");
                if (GeocodingDB_Impl.this.mCallbacks != null) {
                    int size = GeocodingDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GeocodingDB_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (GeocodingDB_Impl.this.mCallbacks != null) {
                    int size = GeocodingDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GeocodingDB_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database is stored before the tracker and the callbacks run, so they
                // can already use it through this instance.
                GeocodingDB_Impl.this.mDatabase = supportSQLiteDatabase;
                GeocodingDB_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (GeocodingDB_Impl.this.mCallbacks != null) {
                    int size = GeocodingDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GeocodingDB_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Builds the expected table description and compares it with what TableInfo.read finds
            // in the file. uid has primary-key position 1 and every other column 0, and the two
            // empty sets mean no foreign keys and no indices are expected.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(6);
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                hashMap.put("admin1", new TableInfo.Column("admin1", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("GeoLocationEntity", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "GeoLocationEntity");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch the message carries both the expected and the found description,
                // so the differing column shows up in the error.
                return new RoomOpenHelper.ValidationResult(false, "GeoLocationEntity(com.beltevex.core.local.data.db.GeoLocationEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "57012b311f0c8ccc13bd2bc0c05ab6bd", "d7640a520611fa462b7ef3027885e272");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    protected InvalidationTracker createInvalidationTracker() {
        // Only GeoLocationEntity is tracked; the empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "GeoLocationEntity");
    }

    /**
     * Deletes every row inside a transaction, then runs a full WAL checkpoint and VACUUM so the
     * freed space returns to the file; it must not be called on the main thread.
     */
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `GeoLocationEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while a caller's outer transaction is still open, because SQLite
            // refuses to VACUUM inside a transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(GeocodingDao.class, GeocodingDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * There are no auto-migrations, so both the spec set and the migration list are empty.
     */
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    /**
     * Double-checked locking: the first check skips the lock once the DAO exists, and the second,
     * under the lock, keeps two threads from each building one. Every call after the first returns
     * the same instance.
     */
    public GeocodingDao geocodingDao() {
        GeocodingDao dao;
        if (this.geocodingDao != null) {
            return this.geocodingDao;
        }
        synchronized (this) {
            if (this.geocodingDao == null) {
                this.geocodingDao = new GeocodingDao_Impl(this);
            }
            dao = this.geocodingDao;
        }
        return dao;
    }
}
