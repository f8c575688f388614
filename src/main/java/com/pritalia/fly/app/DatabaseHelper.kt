package com.pritalia.fly.app

import android.content.Context
import com.pritalia.fly.mvvm.model.bean.dto.DaoMaster

/**
 * Opens the app's greenDAO database (App opens "qhmh.db"); the tables are made on first open.
 */
class DatabaseHelper(context: Context, name: String) : DaoMaster.OpenHelper(context, name)
