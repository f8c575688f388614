package com.pritalia.fly.app

import com.pritalia.fly.mvvm.model.bean.dto.DaoSession

/**
 * The greenDAO session of the app's database, opened by App.onCreate.
 */
object DatabaseHolder {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var daoSession: DaoSession
}
