/*
 * Orders DownloadComicBean items by ascending position for sorting a comic's download list;
 * compareValues places a null position before any non-null one.
 */
package com.pritalia.fly.mvvm.view.activity;

import kotlin.comparisons.ComparisonsKt;

import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;

import java.util.Comparator;

public final class DownloadComicPositionComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadComicBean) first).getPosition(), ((DownloadComicBean) second).getPosition());
    }
}
