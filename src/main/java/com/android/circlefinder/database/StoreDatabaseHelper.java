/*
 * Creates the favorite.db SQLite file at schema version 1 with the four tables LocalStoreDao reads
 * and writes: store, discount, cell_history and module_type, each keyed by an autoincrement _id.
 */
package com.android.circlefinder.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class StoreDatabaseHelper extends SQLiteOpenHelper {
    public StoreDatabaseHelper(final Context context) {
        // SQLiteOpenHelper compares this version with the one stored in the file; onUpgrade runs
        // only when this number is raised above it.
        super(context, "favorite.db", null, 1);
    }

    @Override
    public final void onCreate(final SQLiteDatabase writableDatabase) {
        // onCreate runs only when the file is first made, so changes here reach only new installs
        // unless the version goes up with a matching onUpgrade.
        writableDatabase.execSQL(
              "CREATE TABLE IF NOT EXISTS store(_id INTEGER PRIMARY KEY AUTOINCREMENT, comid INTEGER,  la DOUBLE, lo DOUBLE, view_count INTEGER, name TEXT, detail TEXT, address TEXT, tel1 TEXT, tel2 TEXT, is_vip INTEGER, image_url TEXT, is_r_1 INTEGER, is_r_2 INTEGER, range TEXT, cond TEXT, start_time TEXT, end_time TEXT, type INTEGER, module_name TEXT)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS discount(_id INTEGER PRIMARY KEY AUTOINCREMENT, comid INTEGER,  la DOUBLE, lo DOUBLE, view_count INTEGER, title TEXT, detail TEXT, address TEXT, thumb TEXT, city TEXT, end_date TEXT, is_global INTEGER, pics TEXT)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS cell_history(_id INTEGER PRIMARY KEY AUTOINCREMENT, comid INTEGER, name TEXT, city TEXT, la DOUBLE, lo DOUBLE, address TEXT)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS module_type(_id INTEGER PRIMARY KEY AUTOINCREMENT, comid INTEGER, name TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sQLiteDatabase, final int oldVersion, final int newVersion) {
        // Runs this one statement for any upgrade, whatever the old and new versions are.
        sQLiteDatabase.execSQL("ALTER TABLE favorite ADD COLUMN other STRING");
    }
}
