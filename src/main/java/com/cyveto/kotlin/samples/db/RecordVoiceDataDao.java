/*
 * Maps RecordVoiceData entities to the RECORD_VOICE_DATA SQLite table for greenDAO. It creates and
 * drops the table, copies entity fields into statements, and rebuilds entities from query cursors.
 * Properties, the CREATE TABLE text, the bind indices and the cursor offsets share one column
 * order: column k is property ordinal k, bind index k+1 and cursor column offset+k. Adding or
 * moving a field therefore means editing all four together. AbstractDao drives the calls: it binds
 * values before running a statement, reads keys and entities after a query, and writes the new row
 * id back into the entity after an insert.
 */
package com.cyveto.kotlin.samples.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RecordVoiceDataDao extends AbstractDao<RecordVoiceData, Long> {
    /**
     * The SQL in createTable and dropTable spells this same name in quotes, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "RECORD_VOICE_DATA";

    /**
     * Column metadata used by greenDAO queries such as Properties.X.eq(value). Each Property holds
     * its ordinal, Java type, entity field name, a primary-key flag and the column name, and only
     * Id is flagged as the key.
     */
    public static class Properties {
        /**
         * The key is a nullable Long, so a new entity can be inserted without an id and receive
         * the AUTOINCREMENT value of _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property StudentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        public static final Property ClassId = new Property(2, String.class, "classId", false, "CLASS_ID");
        /**
         * Integer.TYPE and Boolean.TYPE mark primitives. That is why TYPE, STEP_INDEX and
         * IS_NEED_DELETE are the NOT NULL columns and are always bound, never skipped.
         */
        public static final Property Type = new Property(3, Integer.TYPE, "type", false, "TYPE");
        public static final Property BookId = new Property(4, String.class, "bookId", false, "BOOK_ID");
        public static final Property PlateId = new Property(5, String.class, "plateId", false, "PLATE_ID");
        public static final Property TopData = new Property(6, String.class, "topData", false, "TOP_DATA");
        public static final Property VoiceData = new Property(7, String.class, "voiceData", false, "VOICE_DATA");
        public static final Property YzsData = new Property(8, String.class, "yzsData", false, "YZS_DATA");
        public static final Property StepIndex = new Property(9, Integer.TYPE, "stepIndex", false, "STEP_INDEX");
        public static final Property PicbooksSection = new Property(10, String.class, "picbooksSection", false, "PICBOOKS_SECTION");
        public static final Property BookInfo = new Property(11, String.class, "bookInfo", false, "BOOK_INFO");
        public static final Property TaskList = new Property(12, String.class, "taskList", false, "TASK_LIST");
        public static final Property TimesId = new Property(13, String.class, "timesId", false, "TIMES_ID");
        public static final Property BookName = new Property(14, String.class, "bookName", false, "BOOK_NAME");
        public static final Property PlateType = new Property(15, String.class, "plateType", false, "PLATE_TYPE");
        /**
         * Stored as INTEGER: bindValues writes 1 for true and 0 for false, and readEntity treats
         * any nonzero value as true.
         */
        public static final Property IsNeedDelete = new Property(16, Boolean.TYPE, "isNeedDelete", false, "IS_NEED_DELETE");
        /**
         * Unlike the primitive columns, this boxed Long lets CREATE_TIME hold NULL, which reads
         * back as null.
         */
        public static final Property CreateTime = new Property(17, Long.class, "createTime", false, "CREATE_TIME");
        public static final Property Remark = new Property(18, String.class, "remark", false, "REMARK");
    }

    /**
     * Used when the DAO is built without a session; the DaoConfig carries the table metadata and
     * the database handle.
     */
    public RecordVoiceDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; the session is handed to AbstractDao together with the config.
     */
    public RecordVoiceDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Issues a single CREATE TABLE statement. With ifNotExists true, an existing table is left
     * alone; with false, SQLite raises an error if the table already exists. Columns without NOT
     * NULL accept the SQL NULL that bindValues leaves for null fields.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RECORD_VOICE_DATA\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STUDENT_ID\" TEXT," + // 1: studentId
                "\"CLASS_ID\" TEXT," + // 2: classId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"BOOK_ID\" TEXT," + // 4: bookId
                "\"PLATE_ID\" TEXT," + // 5: plateId
                "\"TOP_DATA\" TEXT," + // 6: topData
                "\"VOICE_DATA\" TEXT," + // 7: voiceData
                "\"YZS_DATA\" TEXT," + // 8: yzsData
                "\"STEP_INDEX\" INTEGER NOT NULL ," + // 9: stepIndex
                "\"PICBOOKS_SECTION\" TEXT," + // 10: picbooksSection
                "\"BOOK_INFO\" TEXT," + // 11: bookInfo
                "\"TASK_LIST\" TEXT," + // 12: taskList
                "\"TIMES_ID\" TEXT," + // 13: timesId
                "\"BOOK_NAME\" TEXT," + // 14: bookName
                "\"PLATE_TYPE\" TEXT," + // 15: plateType
                "\"IS_NEED_DELETE\" INTEGER NOT NULL ," + // 16: isNeedDelete
                "\"CREATE_TIME\" INTEGER," + // 17: createTime
                "\"REMARK\" TEXT);"); // 18: remark
    }

    /**
     * With ifExists false, SQLite fails when the table is absent; all rows are lost either way.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "");
        builder.append("\"RECORD_VOICE_DATA\"");
        db.execSQL(builder.toString());
    }

    /**
     * Copies one entity into a statement through greenDAO's Database abstraction. The
     * SQLiteStatement overload below does the same for the plain Android statement, and both must
     * keep the same index order.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(DatabaseStatement statement, RecordVoiceData entity) {
        // Statements are reused between rows, so bindings are cleared first; a skipped null field
        // then stays NULL instead of keeping the previous row's value.
        statement.clearBindings();
        Long id;
        id = entity.getId();

        // A null id leaves index 1 NULL, so SQLite assigns the next AUTOINCREMENT row id on
        // insert; a set id is written as given.
        if (id != null) {
            statement.bindLong(1, id);
        }

        String studentId = entity.getStudentId();
        if (studentId != null) {
            statement.bindString(2, studentId);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            statement.bindString(3, classId);
        }

        // Primitive fields have no null case and are always bound, which satisfies the NOT NULL
        // constraint on TYPE; stepIndex at index 10 follows the same rule.
        statement.bindLong(4, (long) entity.getType());
        String bookId = entity.getBookId();
        if (bookId != null) {
            statement.bindString(5, bookId);
        }

        String plateId = entity.getPlateId();
        if (plateId != null) {
            statement.bindString(6, plateId);
        }

        String topData = entity.getTopData();
        if (topData != null) {
            statement.bindString(7, topData);
        }

        String voiceData = entity.getVoiceData();
        if (voiceData != null) {
            statement.bindString(8, voiceData);
        }

        String yzsData = entity.getYzsData();
        if (yzsData != null) {
            statement.bindString(9, yzsData);
        }

        statement.bindLong(10, (long) entity.getStepIndex());
        String picbooksSection = entity.getPicbooksSection();
        if (picbooksSection != null) {
            statement.bindString(11, picbooksSection);
        }

        String bookInfo = entity.getBookInfo();
        if (bookInfo != null) {
            statement.bindString(12, bookInfo);
        }

        String taskList = entity.getTaskList();
        if (taskList != null) {
            statement.bindString(13, taskList);
        }

        String timesId = entity.getTimesId();
        if (timesId != null) {
            statement.bindString(14, timesId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            statement.bindString(15, bookName);
        }

        String plateType = entity.getPlateType();
        if (plateType != null) {
            statement.bindString(16, plateType);
        }

        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        long isNeedDelete = entity.getIsNeedDelete() ? 1L : 0L;
        statement.bindLong(17, isNeedDelete);
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            // Index 18 is CREATE_TIME, property ordinal 17: a createTime of 5000 is bound as the
            // long 5000, and null leaves the column NULL.
            statement.bindLong(18, createTime.longValue());
        }

        String remark = entity.getRemark();
        if (remark != null) {
            statement.bindString(19, remark);
        }

    }

    /**
     * Same binding for an android.database.sqlite.SQLiteStatement. Indexes run from 1 to 19, one
     * above each property ordinal, so REMARK (ordinal 18) lands at 19.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(SQLiteStatement statement, RecordVoiceData entity) {
        statement.clearBindings();
        Long id;
        id = entity.getId();

        if (id != null) {
            statement.bindLong(1, id);
        }

        String studentId = entity.getStudentId();
        if (studentId != null) {
            statement.bindString(2, studentId);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            statement.bindString(3, classId);
        }

        statement.bindLong(4, (long) entity.getType());
        String bookId = entity.getBookId();
        if (bookId != null) {
            statement.bindString(5, bookId);
        }

        String plateId = entity.getPlateId();
        if (plateId != null) {
            statement.bindString(6, plateId);
        }

        String topData = entity.getTopData();
        if (topData != null) {
            statement.bindString(7, topData);
        }

        String voiceData = entity.getVoiceData();
        if (voiceData != null) {
            statement.bindString(8, voiceData);
        }

        String yzsData = entity.getYzsData();
        if (yzsData != null) {
            statement.bindString(9, yzsData);
        }

        statement.bindLong(10, (long) entity.getStepIndex());
        String picbooksSection = entity.getPicbooksSection();
        if (picbooksSection != null) {
            statement.bindString(11, picbooksSection);
        }

        String bookInfo = entity.getBookInfo();
        if (bookInfo != null) {
            statement.bindString(12, bookInfo);
        }

        String taskList = entity.getTaskList();
        if (taskList != null) {
            statement.bindString(13, taskList);
        }

        String timesId = entity.getTimesId();
        if (timesId != null) {
            statement.bindString(14, timesId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            statement.bindString(15, bookName);
        }

        String plateType = entity.getPlateType();
        if (plateType != null) {
            statement.bindString(16, plateType);
        }

        long isNeedDelete = entity.getIsNeedDelete() ? 1L : 0L;
        statement.bindLong(17, isNeedDelete);
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            statement.bindLong(18, createTime.longValue());
        }

        String remark = entity.getRemark();
        if (remark != null) {
            statement.bindString(19, remark);
        }

    }

    /**
     * Reads only the primary key at column offset. The isNull check turns NULL into null instead
     * of relying on getLong, whose result for NULL is left to the cursor implementation.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        return cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    /**
     * Builds a new entity from the 19 columns starting at offset, so greenDAO can read it from a
     * wider row: with offset 5, _id is read at column 5 and REMARK at column 23. Each nullable
     * column is checked with isNull first, so SQL NULL becomes Java null.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public RecordVoiceData readEntity(Cursor cursor, int offset) {
        int i0 = offset + 0;
        Long id;
        if (cursor.isNull(i0)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(i0));
        }
        String studentId;
        int i1 = offset + 1;
        if (cursor.isNull(i1)) {
            studentId = null;
        } else {
            studentId = cursor.getString(i1);
        }
        String classId;
        int i2 = offset + 2;
        if (cursor.isNull(i2)) {
            classId = null;
        } else {
            classId = cursor.getString(i2);
        }
        // TYPE is NOT NULL, so it is read with getInt without an isNull check; STEP_INDEX at
        // offset + 9 is read the same way.
        int type = cursor.getInt(offset + 3);
        int i4 = offset + 4;
        String bookId;
        if (cursor.isNull(i4)) {
            bookId = null;
        } else {
            bookId = cursor.getString(i4);
        }
        String plateId;
        int i5 = offset + 5;
        if (cursor.isNull(i5)) {
            plateId = null;
        } else {
            plateId = cursor.getString(i5);
        }
        String topData;
        int i6 = offset + 6;
        if (cursor.isNull(i6)) {
            topData = null;
        } else {
            topData = cursor.getString(i6);
        }
        String voiceData;
        int i7 = offset + 7;
        if (cursor.isNull(i7)) {
            voiceData = null;
        } else {
            voiceData = cursor.getString(i7);
        }
        String yzsData;
        int i8 = offset + 8;
        if (cursor.isNull(i8)) {
            yzsData = null;
        } else {
            yzsData = cursor.getString(i8);
        }
        int stepIndex = cursor.getInt(offset + 9);
        int i10 = offset + 10;
        String picbooksSection;
        if (cursor.isNull(i10)) {
            picbooksSection = null;
        } else {
            picbooksSection = cursor.getString(i10);
        }
        String bookInfo;
        int i11 = offset + 11;
        if (cursor.isNull(i11)) {
            bookInfo = null;
        } else {
            bookInfo = cursor.getString(i11);
        }
        String taskList;
        int i12 = offset + 12;
        if (cursor.isNull(i12)) {
            taskList = null;
        } else {
            taskList = cursor.getString(i12);
        }
        String timesId;
        int i13 = offset + 13;
        if (cursor.isNull(i13)) {
            timesId = null;
        } else {
            timesId = cursor.getString(i13);
        }
        String bookName;
        int i14 = offset + 14;
        if (cursor.isNull(i14)) {
            bookName = null;
        } else {
            bookName = cursor.getString(i14);
        }
        String plateType;
        int i15 = offset + 15;
        if (cursor.isNull(i15)) {
            plateType = null;
        } else {
            plateType = cursor.getString(i15);
        }
        boolean isNeedDelete;
        // A 1 written by bindValues reads back as true and a 0 as false; any other nonzero value
        // also counts as true.
        if (cursor.getShort(offset + 16) != 0) {
            isNeedDelete = true;
        } else {
            isNeedDelete = false;
        }
        Long createTime;
        int i17 = offset + 17;
        if (cursor.isNull(i17)) {
            createTime = null;
        } else {
            createTime = Long.valueOf(cursor.getLong(i17));
        }
        String remark;
        int i18 = offset + 18;
        if (cursor.isNull(i18)) {
            remark = null;
        } else {
            remark = cursor.getString(i18);
        }
        // Arguments are passed in column order, id first and remark last.
        return new RecordVoiceData(id, studentId, classId, type, bookId,
                plateId, topData, voiceData, yzsData, stepIndex, picbooksSection, bookInfo, taskList, timesId, bookName, plateType, isNeedDelete, createTime, remark);

    }

    /**
     * Refreshes an existing entity in place from the same columns, by offset, as the other
     * readEntity. Every field is overwritten, including id, so NULL columns reset the matching
     * nullable fields to null.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, RecordVoiceData entity, int offset) {
        int i0 = offset + 0;
        Long id;
        if (cursor.isNull(i0)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(i0));
        }
        entity.setId(id);
        int i1 = offset + 1;
        String studentId;
        if (cursor.isNull(i1)) {
            studentId = null;
        } else {
            studentId = cursor.getString(i1);
        }
        entity.setStudentId(studentId);
        int i2 = offset + 2;
        String classId;
        if (cursor.isNull(i2)) {
            classId = null;
        } else {
            classId = cursor.getString(i2);
        }
        entity.setClassId(classId);
        entity.setType(cursor.getInt(offset + 3));
        int i4 = offset + 4;
        String bookId;
        if (cursor.isNull(i4)) {
            bookId = null;
        } else {
            bookId = cursor.getString(i4);
        }
        entity.setBookId(bookId);
        int i5 = offset + 5;
        String plateId;
        if (cursor.isNull(i5)) {
            plateId = null;
        } else {
            plateId = cursor.getString(i5);
        }
        entity.setPlateId(plateId);
        int i6 = offset + 6;
        String topData;
        if (cursor.isNull(i6)) {
            topData = null;
        } else {
            topData = cursor.getString(i6);
        }
        entity.setTopData(topData);
        int i7 = offset + 7;
        String voiceData;
        if (cursor.isNull(i7)) {
            voiceData = null;
        } else {
            voiceData = cursor.getString(i7);
        }
        entity.setVoiceData(voiceData);
        int i8 = offset + 8;
        String yzsData;
        if (cursor.isNull(i8)) {
            yzsData = null;
        } else {
            yzsData = cursor.getString(i8);
        }
        entity.setYzsData(yzsData);
        entity.setStepIndex(cursor.getInt(offset + 9));
        int i10 = offset + 10;
        String picbooksSection;
        if (cursor.isNull(i10)) {
            picbooksSection = null;
        } else {
            picbooksSection = cursor.getString(i10);
        }
        entity.setPicbooksSection(picbooksSection);
        int i11 = offset + 11;
        String bookInfo;
        if (cursor.isNull(i11)) {
            bookInfo = null;
        } else {
            bookInfo = cursor.getString(i11);
        }
        entity.setBookInfo(bookInfo);
        int i12 = offset + 12;
        String taskList;
        if (cursor.isNull(i12)) {
            taskList = null;
        } else {
            taskList = cursor.getString(i12);
        }
        entity.setTaskList(taskList);
        int i13 = offset + 13;
        String timesId;
        if (cursor.isNull(i13)) {
            timesId = null;
        } else {
            timesId = cursor.getString(i13);
        }
        entity.setTimesId(timesId);
        int i14 = offset + 14;
        String bookName;
        if (cursor.isNull(i14)) {
            bookName = null;
        } else {
            bookName = cursor.getString(i14);
        }
        entity.setBookName(bookName);
        int i15 = offset + 15;
        String plateType;
        if (cursor.isNull(i15)) {
            plateType = null;
        } else {
            plateType = cursor.getString(i15);
        }
        entity.setPlateType(plateType);
        int i16 = offset + 16;
        boolean isNeedDelete;
        if (cursor.getShort(i16) != 0) {
            isNeedDelete = true;
        } else {
            isNeedDelete = false;
        }
        entity.setIsNeedDelete(isNeedDelete);
        int i17 = offset + 17;
        Long createTime;
        if (cursor.isNull(i17)) {
            createTime = null;
        } else {
            createTime = Long.valueOf(cursor.getLong(i17));
        }
        entity.setCreateTime(createTime);
        int i18 = offset + 18;
        String remark;
        if (cursor.isNull(i18)) {
            remark = null;
        } else {
            remark = cursor.getString(i18);
        }
        entity.setRemark(remark);
    }

    /**
     * After an insert, greenDAO calls this to store the SQLite row id in the entity, so an object
     * that had a null id now carries the generated key; the same id is returned as a Long.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final Long updateKeyAfterInsert(RecordVoiceData entity, long rowId) {
        entity.setId(Long.valueOf(rowId));
        return rowId;
    }

    /**
     * A null entity yields null instead of an exception; otherwise returns the entity's id, which
     * is null before the first insert.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long getKey(RecordVoiceData entity) {
        Long key;
        if (entity != null) {
            key = entity.getId();
        } else {
            key = null;
        }
        return key;
    }

    /**
     * Unlike getKey, this dereferences the entity, so the argument must be non-null; a null id
     * counts as having no key.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(RecordVoiceData entity) {
        boolean result;
        if (entity.getId() != null) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returning true lets greenDAO run update and refresh for this entity type.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
