/*
 * Turns a list of DownloadComicBean into one JSON string for the database and back; null maps to
 * null in both directions.
 */
package com.pritalia.fly.mvvm.model.bean.dto.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores the chapter list of a download queue entry as one JSON text column.
 */
public class DownloadComicConverter implements PropertyConverter<List<DownloadComicBean>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<DownloadComicBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken keeps the element type, so Gson builds DownloadComicBean objects
        // and not generic maps.
        return gson.fromJson(databaseValue, new TypeToken<List<DownloadComicBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<DownloadComicBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
