/*
 * Builds the session's two DAOs from a shared config map and registers each under its entity
 * class, so the session's entity-based calls reach the right DAO. Each DAO gets its own clone of
 * its config, with an identity scope of the type passed in. clear() empties those in-memory scopes
 * and leaves the database untouched.
 */
package com.pritalia.fly.mvvm.model.bean.dto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of the schema (reading history and download queue), in the form greenDAO's
 * generator writes it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dtoComicHistoryDaoConfig;
    private final DaoConfig comicDownloadQueueBeanDaoConfig;

    private final DtoComicHistoryDao dtoComicHistoryDao;
    private final ComicDownloadQueueBeanDao comicDownloadQueueBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set up next belongs to this session alone and
        // the shared map entry stays unchanged; a map without this DAO's class would make clone()
        // throw a NullPointerException.
        dtoComicHistoryDaoConfig = daoConfigMap.get(DtoComicHistoryDao.class).clone();
        dtoComicHistoryDaoConfig.initIdentityScope(type);

        comicDownloadQueueBeanDaoConfig = daoConfigMap.get(ComicDownloadQueueBeanDao.class).clone();
        comicDownloadQueueBeanDaoConfig.initIdentityScope(type);

        dtoComicHistoryDao = new DtoComicHistoryDao(dtoComicHistoryDaoConfig, this);
        comicDownloadQueueBeanDao = new ComicDownloadQueueBeanDao(comicDownloadQueueBeanDaoConfig, this);

        registerDao(DtoComicHistory.class, dtoComicHistoryDao);
        registerDao(ComicDownloadQueueBean.class, comicDownloadQueueBeanDao);
    }

    public void clear() {
        dtoComicHistoryDaoConfig.clearIdentityScope();
        comicDownloadQueueBeanDaoConfig.clearIdentityScope();
    }

    public DtoComicHistoryDao getDtoComicHistoryDao() {
        return dtoComicHistoryDao;
    }

    public ComicDownloadQueueBeanDao getComicDownloadQueueBeanDao() {
        return comicDownloadQueueBeanDao;
    }
}
