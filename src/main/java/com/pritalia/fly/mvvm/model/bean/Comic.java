/*
 * Holds one comic's fields, with plain getters and setters that lists and detail pages read.
 * is_new and is_end have getters only, named isNew and isEnd, and these return the raw int rather
 * than a boolean. categories is handed out and taken in as the same list object.
 */
package com.pritalia.fly.mvvm.model.bean;

import java.util.List;

/**
 * A comic as lists and details show it; is_new and is_end are 0/1 flags as the backend sends them.
 */
public class Comic {
    private String id;
    private String title;
    private String author;
    private String describe;
    private List<String> categories;
    /**
     * A boxed Integer, so it reads as null when no value was set, unlike the int fields, which
     * default to 0.
     */
    private Integer heat;
    private String vThumb;
    private String hThumb;
    /**
     * Both flags default to 0, so a comic that carries neither reads as not new and not ended.
     */
    private int is_new;
    private int is_end;
    /**
     * 1 when the user follows the comic (it is on the shelf), as comic/detail sends it.
     */
    private int collect;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public Integer getHeat() {
        return this.heat;
    }

    public void setHeat(Integer heat) {
        this.heat = heat;
    }

    public String getvThumb() {
        return this.vThumb;
    }

    public void setvThumb(String vThumb) {
        this.vThumb = vThumb;
    }

    public String gethThumb() {
        return this.hThumb;
    }

    public void sethThumb(String hThumb) {
        this.hThumb = hThumb;
    }

    /**
     * Returns the stored 0/1 int, so a caller compares it with 1 rather than using it as a
     * boolean.
     */
    public int isNew() {
        return this.is_new;
    }

    public int isEnd() {
        return this.is_end;
    }

    public int getCollect() {
        return this.collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
