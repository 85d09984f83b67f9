/*
 * A lazily created singleton: getInstance uses double-checked locking on a volatile field so only
 * one manager exists. init must run before the first getDaoSession, which otherwise dereferences a
 * null mContext, and later init calls are ignored. getDaoSession and closeConnection both lock the
 * instance, so a session is never built while the helper is being closed.
 */
package com.cyveto.kotlin.samples.db;

import android.content.Context;

/**
 * The app's one database ("kidapp.db") and its DaoSession, opened on first use and shared by every
 * DaoUtils.
 */
public class MyDaoManager {
    private static final String DB_NAME = "kidapp.db";

    private static volatile MyDaoManager instance;

    private Context mContext;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;

    private MyDaoManager() {
    }

    public static MyDaoManager getInstance() {
        if (instance == null) {
            synchronized (MyDaoManager.class) {
                if (instance == null) {
                    instance = new MyDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only remembers the context: the DaoUtils are built while their activity is still being
     * constructed, before it can hand out its application context.
     */
    public void init(Context context) {
        if (mContext == null) {
            mContext = context;
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // From here on only the application context is kept, not the first screen.
            mContext = mContext.getApplicationContext();
            // DevOpenHelper, so a change of DaoMaster.SCHEMA_VERSION empties every table on the
            // next open.
            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            DaoMaster daoMaster = new DaoMaster(mHelper.getWritableDb());
            mDaoSession = daoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * Closes the database; the next getDaoSession opens it again.
     */
    public synchronized void closeConnection() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
        if (mDaoSession != null) {
            // Clears the identity caches of the old session before it is dropped.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }
}
