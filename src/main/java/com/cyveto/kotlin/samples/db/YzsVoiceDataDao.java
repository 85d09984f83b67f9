/*
 * Maps YzsVoiceData to the YZS_VOICE_DATA table for greenDAO: it creates and drops the table,
 * binds entity fields into statements and rebuilds entities from cursors. The five columns keep
 * one order everywhere, so property ordinal k is bind index k+1 and cursor column offset+k.
 * AbstractDao calls these methods around each insert, update and query, and YzsVoiceDaoUtils
 * reaches this DAO through the session and filters on its Properties.
 */
package com.cyveto.kotlin.samples.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class YzsVoiceDataDao extends AbstractDao<YzsVoiceData, Long> {
    public static final String TABLENAME = "YZS_VOICE_DATA";

    /**
     * Column metadata used in queries such as the PLATE_ID and BOOK_ID filters in
     * YzsVoiceDaoUtils; only Id is flagged as the primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int, so NUM is NOT NULL and always bound; an entity built with the
         * no-argument constructor stores 0.
         */
        public static final Property Num = new Property(1, Integer.TYPE, "num", false, "NUM");
        public static final Property VoiceData = new Property(2, String.class, "voiceData", false, "VOICE_DATA");
        public static final Property BookId = new Property(3, String.class, "bookId", false, "BOOK_ID");
        public static final Property PlateId = new Property(4, String.class, "plateId", false, "PLATE_ID");
    }

    public YzsVoiceDataDao(DaoConfig config) {
        super(config);
    }

    public YzsVoiceDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the five-column table, where NUM is the only NOT NULL column besides the key.
     * ifNotExists decides whether an existing table is skipped or causes an SQLite error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"YZS_VOICE_DATA\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUM\" INTEGER NOT NULL ," + // 1: num
                "\"VOICE_DATA\" TEXT," + // 2: voiceData
                "\"BOOK_ID\" TEXT," + // 3: bookId
                "\"PLATE_ID\" TEXT);"); // 4: plateId
    }

    /**
     * Drops the table and all its rows; without IF EXISTS, SQLite fails when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "");
        builder.append("\"YZS_VOICE_DATA\"");
        db.execSQL(builder.toString());
    }

    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(DatabaseStatement statement, YzsVoiceData entity) {
        // Clearing first keeps a previous row's values out of the reused statement, so skipped
        // null fields are written as NULL.
        statement.clearBindings();
        Long id;
        id = entity.getId();
        // A null id leaves _id NULL, and SQLite assigns the AUTOINCREMENT value on insert.
        if (id != null) {
            statement.bindLong(1, id);
        }

        statement.bindLong(2, (long) entity.getNum());
        String voiceData = entity.getVoiceData();
        if (voiceData != null) {
            statement.bindString(3, voiceData);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            statement.bindString(4, bookId);
        }

        String plateId = entity.getPlateId();
        if (plateId != null) {
            statement.bindString(5, plateId);
        }

    }

    /**
     * Same bindings for a plain SQLiteStatement; for example plateId, ordinal 4, is bound at index
     * 5 in both overloads.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(SQLiteStatement statement, YzsVoiceData entity) {
        statement.clearBindings();
        Long id;
        id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }

        statement.bindLong(2, (long) entity.getNum());
        String voiceData = entity.getVoiceData();
        if (voiceData != null) {
            statement.bindString(3, voiceData);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            statement.bindString(4, bookId);
        }

        String plateId = entity.getPlateId();
        if (plateId != null) {
            statement.bindString(5, plateId);
        }

    }

    /**
     * Reads the key alone from column offset, returning null for NULL.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        return cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    /**
     * Builds a new entity from columns offset to offset+4: with offset 0, plateId comes from
     * column 4; with offset 3, from column 7.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public YzsVoiceData readEntity(Cursor cursor, int offset) {
        int i0 = offset + 0;
        Long id;
        if (cursor.isNull(i0)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(i0));
        }
        // NUM is NOT NULL, so it is read without an isNull check.
        int num = cursor.getInt(offset + 1);
        String voiceData;
        int i2 = offset + 2;
        if (cursor.isNull(i2)) {
            voiceData = null;
        } else {
            voiceData = cursor.getString(i2);
        }
        String bookId;
        int i3 = offset + 3;
        if (cursor.isNull(i3)) {
            bookId = null;
        } else {
            bookId = cursor.getString(i3);
        }
        String plateId;
        int i4 = offset + 4;
        if (cursor.isNull(i4)) {
            plateId = null;
        } else {
            plateId = cursor.getString(i4);
        }
        return new YzsVoiceData(id, num, voiceData, bookId, plateId);

    }

    /**
     * Overwrites every field of an existing entity from the same columns; NULL text columns set
     * the matching fields to null.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, YzsVoiceData entity, int offset) {
        int i0 = offset + 0;
        Long id;
        if (cursor.isNull(i0)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(i0));
        }
        entity.setId(id);
        entity.setNum(cursor.getInt(offset + 1));
        int i2 = offset + 2;
        String voiceData;
        if (cursor.isNull(i2)) {
            voiceData = null;
        } else {
            voiceData = cursor.getString(i2);
        }
        entity.setVoiceData(voiceData);
        int i3 = offset + 3;
        String bookId;
        if (cursor.isNull(i3)) {
            bookId = null;
        } else {
            bookId = cursor.getString(i3);
        }
        entity.setBookId(bookId);
        int i4 = offset + 4;
        String plateId;
        if (cursor.isNull(i4)) {
            plateId = null;
        } else {
            plateId = cursor.getString(i4);
        }
        entity.setPlateId(plateId);
    }

    /**
     * Stores the generated row id in the entity after an insert and returns it boxed.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final Long updateKeyAfterInsert(YzsVoiceData entity, long rowId) {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long getKey(YzsVoiceData entity) {
        Long key;
        if (entity != null) {
            key = entity.getId();
        } else {
            key = null;
        }
        return key;
    }

    /**
     * Dereferences the entity, so the argument must not be null; a null id counts as no key.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(YzsVoiceData entity) {
        boolean result;
        if (entity.getId() != null) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returning true lets greenDAO update and refresh these entities.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
