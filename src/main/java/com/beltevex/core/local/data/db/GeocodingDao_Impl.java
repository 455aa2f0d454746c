/*
 * Carries out reads and writes on the GeoLocationEntity table of the database passed to the
 * constructor. The constructor prepares a reusable DELETE statement and an upsert adapter that
 * pairs an INSERT with an UPDATE keyed on uid. delete and insert each run inside a transaction on
 * that database, while getAll and getByLocation read rows through a cursor and map each one to a
 * GeoLocationEntity. Location lookups and deletes match latitude and longitude by exact equality.
 */
package com.beltevex.core.local.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeocodingDao_Impl implements GeocodingDao {
    private final RoomDatabase db;
    /**
     * This statement is reused across delete calls; each use must acquire it and release it
     * afterwards.
     */
    private final SharedSQLiteStatement preparedStmtOfDelete;
    /**
     * The upsert tries the INSERT first and, when it collides with an existing uid, falls back to
     * the UPDATE below.
     */
    private final EntityUpsertionAdapter<GeoLocationEntity> upsertionAdapterOfGeoLocationEntity;

    public GeocodingDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM GeoLocationEntity WHERE latitude = ? AND longitude = ?";
            }
        };
        this.upsertionAdapterOfGeoLocationEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<GeoLocationEntity>(roomDatabase) {
            protected String createQuery() {
                return "INSERT INTO `GeoLocationEntity` (`uid`,`name`,`latitude`,`longitude`,`country`,`admin1`) VALUES (?,?,?,?,?,?)";
            }

            // Binds the six columns in INSERT order; admin1 is bound as NULL when absent, the only
            // column allowed to be.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, GeoLocationEntity geoLocationEntity) {
                supportSQLiteStatement.bindLong(1, geoLocationEntity.getUid());
                supportSQLiteStatement.bindString(2, geoLocationEntity.getName());
                supportSQLiteStatement.bindDouble(3, geoLocationEntity.getLatitude());
                supportSQLiteStatement.bindDouble(4, geoLocationEntity.getLongitude());
                supportSQLiteStatement.bindString(5, geoLocationEntity.getCountry());
                if (geoLocationEntity.getAdmin1() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, geoLocationEntity.getAdmin1());
                }
            }
        }, new EntityDeletionOrUpdateAdapter<GeoLocationEntity>(roomDatabase) {
            protected String createQuery() {
                return "UPDATE `GeoLocationEntity` SET `uid` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`country` = ?,`admin1` = ? WHERE `uid` = ?";
            }

            // Positions 1 to 6 set every column, and position 7 fills the WHERE clause with the
            // same uid, so the row whose uid matches is overwritten in place.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, GeoLocationEntity geoLocationEntity) {
                supportSQLiteStatement.bindLong(1, geoLocationEntity.getUid());
                supportSQLiteStatement.bindString(2, geoLocationEntity.getName());
                supportSQLiteStatement.bindDouble(3, geoLocationEntity.getLatitude());
                supportSQLiteStatement.bindDouble(4, geoLocationEntity.getLongitude());
                supportSQLiteStatement.bindString(5, geoLocationEntity.getCountry());
                if (geoLocationEntity.getAdmin1() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, geoLocationEntity.getAdmin1());
                }
                supportSQLiteStatement.bindLong(7, geoLocationEntity.getUid());
            }
        });
    }

    /**
     * Removes every row whose latitude and longitude equal the arguments exactly. A coordinate
     * that differs in a late digit, such as 52.52 against 52.5200001, deletes nothing.
     */
    public void delete(double latitude, double longitude) {
        this.db.assertNotSuspendingTransaction();
        // The arguments are bound before the transaction opens, and the outer finally returns the
        // statement even when the delete or the transaction throws.
        SupportSQLiteStatement acquire = this.preparedStmtOfDelete.acquire();
        acquire.bindDouble(1, latitude);
        acquire.bindDouble(2, longitude);
        try {
            this.db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfDelete.release(acquire);
        }
    }

    /**
     * Stores one entity in its own transaction, so a failed insert-then-update leaves nothing
     * half-written. An entity whose uid is already stored replaces that row.
     */
    public void insert(GeoLocationEntity geoLocationEntity) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.upsertionAdapterOfGeoLocationEntity.upsert(geoLocationEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Reads the whole table; an empty table gives an empty list.
     */
    public List<GeoLocationEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM GeoLocationEntity", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Columns are found by name rather than by position, so the mapping below holds
            // whatever the column order, and a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "country");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "admin1");
            // The list is presized to the row count. admin1 becomes null when the column holds
            // NULL, instead of calling getString on it.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new GeoLocationEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the query frees both even if mapping a row
            // throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Uses the same mapping as getAll but keeps only rows whose latitude and longitude match
     * exactly. With no match the result is an empty list, and if two stored rows share the same
     * point, both are returned.
     */
    public List<GeoLocationEntity> getByLocation(double latitude, double longitude) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM GeoLocationEntity WHERE latitude=? AND longitude=?", 2);
        acquire.bindDouble(1, latitude);
        acquire.bindDouble(2, longitude);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "country");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "admin1");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new GeoLocationEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The empty list means the DAO declares no type converters for the database to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
