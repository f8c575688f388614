/*
 * Plain holder for one queued chapter; Gson writes and reads it field by field, so the JSON keys
 * are the field names, with chapter_id kept exactly as written.
 */
package com.pritalia.fly.mvvm.model.bean.dto.convert;

import com.pritalia.fly.mvvm.model.bean.ChapterDetails;

import java.util.List;

/**
 * One chapter of a queued comic download: its pages, its place in the comic and its status
 * (1 downloading, 5 done). Stored as JSON inside ComicDownloadQueueBean.
 */
public class DownloadComicBean {
    private String workId;
    private String chapter_id;
    private String title;
    /**
     * Index of the chapter in the catalog ComicDetailsActivity held at the time it was queued, or
     * -1 if the chapter was not found there.
     */
    private int position;
    /**
     * Boxed, so an entry whose JSON has no status reads back as null rather than 0.
     */
    private Integer status;
    private List<ChapterDetails.Content> content;

    public String getWorkId() {
        return this.workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getChapter_id() {
        return this.chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ChapterDetails.Content> getContent() {
        return this.content;
    }

    public void setContent(List<ChapterDetails.Content> content) {
        this.content = content;
    }
}
