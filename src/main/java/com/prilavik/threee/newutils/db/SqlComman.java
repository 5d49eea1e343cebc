/*
 * Defines and creates the SQLite database that stores one row per phone number with its tokens, a
 * time value and user info, all kept as text. The framework calls onCreate the first time the
 * database is opened, creating the user table that SqlCommanOperate reads and writes.
 */
package com.prilavik.threee.newutils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlComman extends SQLiteOpenHelper {

    private static final String DATABASENAME = "my.db";
    private static final String TABLENAME = "user";

    private static final int DATABASERVERSION = 1;

    public SqlComman(Context context) {
        // The file name and version 1 go to SQLiteOpenHelper, which compares the version with the
        // stored one to decide whether onCreate or onUpgrade runs.
        super(context, DATABASENAME, null, DATABASERVERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // phone is UNIQUE, so a second row with the same phone fails on insert; every other column
        // is NOT NULL and must be given a value.
        String sql_create = "CREATE TABLE if not exists " + TABLENAME +
                "(id INTEGER PRIMARY KEY ," + "phone VARCHAR(100) " + "NOT NULL UNIQUE, " +
                "token VARCHAR(200) " + "NOT NULL, " +
                "logintoken VARCHAR(100) " + "NOT NULL, " +
                "time VARCHAR(100) " + "NOT NULL, " +
                "userinfo VARCHAR(100) " + "NOT NULL)";
        sqLiteDatabase.execSQL(sql_create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
