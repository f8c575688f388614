/*
 * Plain entity for one reading-history row, keyed by the comic id, that holds the comic's name and
 * cover plus the chapter last opened and its place in the catalog. DtoComicHistoryDao builds it
 * through the full constructor when reading a row, or through the setters, and reads it back
 * through the getters when binding a write.
 */
package com.pritalia.fly.mvvm.model.bean.dto;

/**
 * Entity mapped to table "DTO_COMIC_HISTORY": one row per comic read, the last chapter and when.
 * Written in the form greenDAO's generator gives an entity (key: the comic id).
 */
public class DtoComicHistory {
    /**
     * Primary key: ComicDetailsActivity loads the history by comic id, and a null id can't be
     * stored because the ID column is NOT NULL.
     */
    private String id;
    private String uid;
    private String name;
    private String cover;
    private String chapterId;
    private String chapterName;
    /**
     * These primitive fields map to NOT NULL INTEGER columns, so an entity always carries a value
     * for them; an entity made with the empty constructor holds 0 in each.
     */
    private int chapterPosition;
    private int chapterCount;
    private long updateTime;

    /**
     * Empty constructor for code that fills the entity afterwards through its setters.
     */
    public DtoComicHistory() {
    }

    public DtoComicHistory(String id, String uid, String name, String cover, String chapterId,
            String chapterName, int chapterPosition, int chapterCount, long updateTime) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.cover = cover;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterPosition = chapterPosition;
        this.chapterCount = chapterCount;
        this.updateTime = updateTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterPosition() {
        return this.chapterPosition;
    }

    public void setChapterPosition(int chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public int getChapterCount() {
        return this.chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
