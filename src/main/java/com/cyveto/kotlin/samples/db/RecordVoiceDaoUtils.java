/*
 * Every call fetches the session from the shared MyDaoManager, so the first call opens kidapp.db
 * and a call after closeConnection reopens it. insert, queryAll and the lookups catch nothing, so
 * their exceptions reach the caller, while update and the deletes turn them into false. Lookups
 * compare the columns for equality.
 */
package com.cyveto.kotlin.samples.db;

import android.content.Context;

import java.util.List;

/**
 * Convenience wrapper over the shared MyDaoManager session for RecordVoiceData; the boolean results
 * report failure by catching exceptions and printing the stack trace instead of rethrowing.
 */
public class RecordVoiceDaoUtils {
    private MyDaoManager mManager;

    public RecordVoiceDaoUtils(Context context) {
        this.mManager = MyDaoManager.getInstance();
        this.mManager.init(context);
    }

    public boolean insert(RecordVoiceData data) {
        // Compares the row id that insert returns with -1; greenDAO also writes the new key into
        // data's id.
        return this.mManager.getDaoSession().getRecordVoiceDataDao().insert(data) != -1;
    }

    public boolean updateData(RecordVoiceData data) {
        try {
            // The row is found by the entity's key, so data must come from an insert or a load.
            this.mManager.getDaoSession().update(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteData(RecordVoiceData data) {
        try {
            this.mManager.getDaoSession().delete(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteAll() {
        try {
            // Removes every row, whatever the student, class or book.
            this.mManager.getDaoSession().deleteAll(RecordVoiceData.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<RecordVoiceData> queryAll() {
        // An empty table gives an empty list, not null.
        return this.mManager.getDaoSession().loadAll(RecordVoiceData.class);
    }

    /**
     * The recording of one plate of a book, or null; a plate is kept once (a new recording of it
     * replaces the old one), so unique() finds at most one row.
     */
    public RecordVoiceData queryItemByBookId(String bookId, String plateId) {
        // unique() returns null when nothing matches and throws when more than one row does.
        return this.mManager.getDaoSession().queryBuilder(RecordVoiceData.class)
                .where(RecordVoiceDataDao.Properties.BookId.eq(bookId),
                        RecordVoiceDataDao.Properties.PlateId.eq(plateId))
                .unique();
    }

    /**
     * As above, for a plate of a picture-book list, where the section tells the books apart.
     */
    public RecordVoiceData queryItemByBookId(String bookId, String plateId, String picbooksSection) {
        return this.mManager.getDaoSession().queryBuilder(RecordVoiceData.class)
                .where(RecordVoiceDataDao.Properties.BookId.eq(bookId),
                        RecordVoiceDataDao.Properties.PlateId.eq(plateId),
                        RecordVoiceDataDao.Properties.PicbooksSection.eq(picbooksSection))
                .unique();
    }

    /**
     * Matches on plateId alone; if two books hold rows with the same plateId, unique() throws.
     */
    public RecordVoiceData queryItemByPlateId(String plateId) {
        return this.mManager.getDaoSession().queryBuilder(RecordVoiceData.class)
                .where(RecordVoiceDataDao.Properties.PlateId.eq(plateId))
                .unique();
    }
}
