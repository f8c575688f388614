/*
 * Maps ComicDownloadQueueBean rows of COMIC_DOWNLOAD_QUEUE_BEAN for greenDAO. The work id is the
 * text primary key, and the title and thumb are plain text columns. The chapter list becomes a
 * single text column through DownloadComicConverter when written and goes back into a list when
 * read. Null fields stay unbound on write and come back as null on read. Binding, reading and key
 * access all follow the column order 0 to 3 set by Properties and createTable, so these must stay
 * in step.
 */
package com.pritalia.fly.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "COMIC_DOWNLOAD_QUEUE_BEAN", in the form greenDAO's generator writes it.
 */
public class ComicDownloadQueueBeanDao extends AbstractDao<ComicDownloadQueueBean, String> {

    public static final String TABLENAME = "COMIC_DOWNLOAD_QUEUE_BEAN";

    /**
     * Properties of entity ComicDownloadQueueBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks the primary key; ordinal 0 matches the cursor offset that readKey and
         * readEntity use.
         */
        public final static Property WorkId = new Property(0, String.class, "workId", true, "WORK_ID");
        public final static Property ComicTitle = new Property(1, String.class, "comicTitle", false, "COMIC_TITLE");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
        /**
         * Declared as String because the column holds the converter's text, not the list.
         */
        public final static Property DownloadComics = new Property(3, String.class, "downloadComics", false, "DOWNLOAD_COMICS");
    }

    /**
     * One converter per DAO, used in both directions; a list read back is only as faithful as the
     * converter's two methods are inverses.
     */
    private final DownloadComicConverter downloadComicsConverter = new DownloadComicConverter();

    public ComicDownloadQueueBeanDao(DaoConfig config) {
        super(config);
    }

    public ComicDownloadQueueBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_DOWNLOAD_QUEUE_BEAN\" (" + //
                "\"WORK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: workId
                "\"COMIC_TITLE\" TEXT," + // 1: comicTitle
                "\"THUMB\" TEXT," + // 2: thumb
                "\"DOWNLOAD_COMICS\" TEXT);"); // 3: downloadComics
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_DOWNLOAD_QUEUE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicDownloadQueueBean entity) {
        // The statement is reused, so earlier bindings are cleared; without this, a null field
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        String workId = entity.getWorkId();
        if (workId != null) {
            // Bind indexes are 1-based, so column 0 (WORK_ID) binds at index 1.
            stmt.bindString(1, workId);
        }

        String comicTitle = entity.getComicTitle();
        if (comicTitle != null) {
            stmt.bindString(2, comicTitle);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }

        List<DownloadComicBean> downloadComics = entity.getDownloadComics();
        if (downloadComics != null) {
            // Only a null list stays NULL; an empty list is still converted and written.
            stmt.bindString(4, downloadComicsConverter.convertToDatabaseValue(downloadComics));
        }
    }

    /**
     * Same mapping for the platform SQLiteStatement; both bindValues overloads must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicDownloadQueueBean entity) {
        stmt.clearBindings();

        String workId = entity.getWorkId();
        if (workId != null) {
            stmt.bindString(1, workId);
        }

        String comicTitle = entity.getComicTitle();
        if (comicTitle != null) {
            stmt.bindString(2, comicTitle);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }

        List<DownloadComicBean> downloadComics = entity.getDownloadComics();
        if (downloadComics != null) {
            stmt.bindString(4, downloadComicsConverter.convertToDatabaseValue(downloadComics));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so a query can place them after
        // other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ComicDownloadQueueBean readEntity(Cursor cursor, int offset) {
        // Reads columns 0 to 3 from offset; a NULL DOWNLOAD_COMICS gives a null list without
        // calling the converter.
        ComicDownloadQueueBean entity = new ComicDownloadQueueBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // workId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumb
            cursor.isNull(offset + 3) ? null : downloadComicsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // downloadComics
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ComicDownloadQueueBean entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.setWorkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComicTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadComics(cursor.isNull(offset + 3) ? null : downloadComicsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    protected final String updateKeyAfterInsert(ComicDownloadQueueBean entity, long rowId) {
        // The key is the work id, so the SQLite row id passed in is not used.
        return entity.getWorkId();
    }

    @Override
    public String getKey(ComicDownloadQueueBean entity) {
        if (entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getWorkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicDownloadQueueBean entity) {
        // An entity with a null workId counts as keyless; because WORK_ID is NOT NULL, inserting
        // one fails at the database.
        return entity.getWorkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh stored rows of this entity.
        return true;
    }
}
