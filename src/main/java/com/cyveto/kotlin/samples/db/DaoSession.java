/*
 * Built by DaoMaster.newSession from the master's config map. Each DaoConfig is cloned before
 * initIdentityScope, which gives this session its own identity cache, so objects loaded here are
 * not shared with other sessions. The DAOs are registered by entity class. That registration is
 * how the session's generic update, delete, loadAll and queryBuilder calls in RecordVoiceDaoUtils
 * reach the right DAO.
 */
package com.cyveto.kotlin.samples.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity on one database, each with its own copy of the master's config.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recordVoiceDataDaoConfig;
    private final DaoConfig yzsVoiceDataDaoConfig;

    private final RecordVoiceDataDao recordVoiceDataDao;
    private final YzsVoiceDataDao yzsVoiceDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Fails with NullPointerException if the master registered no RecordVoiceDataDao.
        recordVoiceDataDaoConfig = daoConfigMap.get(RecordVoiceDataDao.class).clone();
        recordVoiceDataDaoConfig.initIdentityScope(type);

        yzsVoiceDataDaoConfig = daoConfigMap.get(YzsVoiceDataDao.class).clone();
        yzsVoiceDataDaoConfig.initIdentityScope(type);

        recordVoiceDataDao = new RecordVoiceDataDao(recordVoiceDataDaoConfig, this);
        yzsVoiceDataDao = new YzsVoiceDataDao(yzsVoiceDataDaoConfig, this);

        registerDao(RecordVoiceData.class, recordVoiceDataDao);
        registerDao(YzsVoiceData.class, yzsVoiceDataDao);
    }

    public void clear() {
        // Only forgets cached objects; rows in the database stay.
        recordVoiceDataDaoConfig.clearIdentityScope();
        yzsVoiceDataDaoConfig.clearIdentityScope();
    }

    public RecordVoiceDataDao getRecordVoiceDataDao() {
        return recordVoiceDataDao;
    }

    public YzsVoiceDataDao getYzsVoiceDataDao() {
        return yzsVoiceDataDao;
    }
}
