/*
 * Opens the named SQLite database at the given version and creates two tables on first creation:
 * History for goods rows and HistoryVideo for video rows. Any version upgrade drops both tables
 * and builds them again, so every stored row is discarded.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial.sub

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MyDatabaseHelper
//建表语句
(context: Context, name: String, version: Int) : SQLiteOpenHelper(context, name, null, version) {

    var createBook = "create table History (" +
            "id integer primary key autoincrement," +
            "goodsID text," +
            "goodsName text," +
            "goodsImage text," +
            "goodsDoenloadId text," +
            "time text)"

    var createVideo = "create table HistoryVideo (" +
            "id integer primary key autoincrement," +
            "goodsId text," +
            "videoId text," +
            "videoIamge text," +
            "videoCname text," +
            "videoUrl text," +
            "videoDuration text," +
            "videoSize text," +
            "time text)"



    var context: Context = context
    //实现建表
    //onUpgrade 用于数据更新
    override fun onCreate(db: SQLiteDatabase?) {
        // No foreign keys link the two tables, so they can be created in either order.
        db?.execSQL(createBook)
        db?.execSQL(createVideo)
    }

    // Example: opening a version-1 file with version 2 runs this method, which leaves both tables
    // recreated but empty.
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("drop table if exists History")
        db?.execSQL("drop table if exists HistoryVideo")
        onCreate(db)
    }
}
