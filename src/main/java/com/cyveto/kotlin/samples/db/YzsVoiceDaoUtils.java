/*
 * Wraps the greenDAO session in boolean-returning helpers that insert, update, delete and query
 * YzsVoiceData rows. The constructor gets the manager from MyDaoManager.getInstance and calls init
 * with the context before any method asks it for a DaoSession. Update and delete failures are
 * caught, printed and reported as false, while insert and the query helpers let exceptions reach
 * the caller.
 */
package com.cyveto.kotlin.samples.db;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class YzsVoiceDaoUtils {
    private MyDaoManager mManager;

    public YzsVoiceDaoUtils(Context context) {
        this.mManager = MyDaoManager.getInstance();
        this.mManager.init(context);
    }

    /**
     * Success means the returned row id is not -1; on insert, greenDAO also writes that id into
     * data through updateKeyAfterInsert.
     */
    public boolean insert(YzsVoiceData data) {
        return this.mManager.getDaoSession().getYzsVoiceDataDao().insert(data) != -1;
    }

    /**
     * Updates the row matching data's id; any exception prints its stack trace and returns false.
     */
    public boolean updateData(YzsVoiceData data) {
        try {
            this.mManager.getDaoSession().update(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean deleteData(YzsVoiceData data) {
        boolean result = true;
        try {
            this.mManager.getDaoSession().delete(data);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Loads every row whose PLATE_ID equals plateId, then deletes them one by one; no matches
     * returns true. The query runs outside the try, so its exceptions reach the caller, while a
     * failure during deletion leaves earlier rows deleted and returns false.
     */
    public boolean deleteAllIdData(String plateId) {
        QueryBuilder<YzsVoiceData> builder = this.mManager.getDaoSession().queryBuilder(YzsVoiceData.class);
        Property plateIdProperty = YzsVoiceDataDao.Properties.PlateId;
        List<YzsVoiceData> list = builder.where(plateIdProperty.eq(plateId), new WhereCondition[0]).list();

        boolean result = false;
        try {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                YzsVoiceData data = (YzsVoiceData)iterator.next();
                this.mManager.getDaoSession().delete(data);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public boolean deleteListData(List<YzsVoiceData> list) {
        boolean result = true;

        try {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                YzsVoiceData data = (YzsVoiceData)iterator.next();
                this.mManager.getDaoSession().delete(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Loads each id through queryItemById and deletes the result. The first exception stops the
     * loop, keeps earlier deletions and returns false; an empty list returns true.
     */
    public boolean deleteListIdData(List<Long> ids) {
        boolean result = true;

        try {
            Iterator iterator = ids.iterator();
            while(iterator.hasNext()) {
                Long id = (Long)iterator.next();
                YzsVoiceData data = this.queryItemById(id.longValue());
                this.mManager.getDaoSession().delete(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public boolean deleteAll() {
        boolean result = true;

        try {
            this.mManager.getDaoSession().deleteAll(YzsVoiceData.class);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public List<YzsVoiceData> queryAll() {
        return this.mManager.getDaoSession().loadAll(YzsVoiceData.class);
    }

    public YzsVoiceData queryItemById(long id) {
        return this.mManager.getDaoSession().load(YzsVoiceData.class, id);
    }

    /**
     * Both conditions must match: unique() returns null when no row matches and throws when more
     * than one does.
     */
    public YzsVoiceData queryItemByBookId(String bookId, String plateId) {
        return this.mManager.getDaoSession().queryBuilder(YzsVoiceData.class).where(YzsVoiceDataDao.Properties.BookId.eq(bookId), YzsVoiceDataDao.Properties.PlateId.eq(plateId)).unique();
    }

    /**
     * The empty WhereCondition array fills the varargs slot, so bookId is the only filter.
     */
    public List<YzsVoiceData> queryItemByQueryBuilder(String bookId) {
        QueryBuilder<YzsVoiceData> builder = this.mManager.getDaoSession().queryBuilder(YzsVoiceData.class);
        Property bookIdProperty = YzsVoiceDataDao.Properties.BookId;
        return builder.where(bookIdProperty.eq(bookId), new WhereCondition[0]).list();
    }

    public void close() {
        this.mManager.closeConnection();
    }
}
