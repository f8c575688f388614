package com.pritalia.fly.mvvm.model.bean.dto;

import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;

import java.util.List;

/**
 * Entity mapped to table "COMIC_DOWNLOAD_QUEUE_BEAN": one row per comic in the download queue
 * (key: the comic's work id), with its chapters kept through DownloadComicConverter.
 * Written in the form greenDAO's generator gives an entity.
 */
public class ComicDownloadQueueBean {
    /**
     * workId is the primary key, a NOT NULL TEXT column, so it must be set before an insert.
     */
    private String workId;
    private String comicTitle;
    private String thumb;
    /**
     * The chapters are stored as one TEXT column through the converter; changing this list alters
     * the row only when the entity is saved again.
     */
    private List<DownloadComicBean> downloadComics;

    /**
     * The empty constructor leaves every field null, including the key.
     */
    public ComicDownloadQueueBean() {
    }

    /**
     * The parameter order matches the column order that the DAO's readEntity passes in.
     */
    public ComicDownloadQueueBean(String workId, String comicTitle, String thumb,
            List<DownloadComicBean> downloadComics) {
        this.workId = workId;
        this.comicTitle = comicTitle;
        this.thumb = thumb;
        this.downloadComics = downloadComics;
    }

    public String getWorkId() {
        return this.workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getComicTitle() {
        return this.comicTitle;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<DownloadComicBean> getDownloadComics() {
        return this.downloadComics;
    }

    public void setDownloadComics(List<DownloadComicBean> downloadComics) {
        this.downloadComics = downloadComics;
    }
}
