/*
 * Reads and writes rows of the user table created by SqlComman, one row per phone, through the
 * helper held on MyApplication. Methods fetch the database from that helper before use and store
 * it in the shared static db field. Callers reach the single instance through getInstance, and
 * most lookups return column values as strings, with an empty string when nothing matches.
 */
package com.prilavik.threee.newutils.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prilavik.threee.newnet.MyApplication;

public class SqlCommanOperate {
    private static final String TABLENAME = "user";
    /**
     * Shared by every caller and overwritten each time a method opens the database.
     */
    public static SQLiteDatabase db;

    /**
     * The holder class is loaded only on the first call, so the instance is created lazily and
     * once, with class loading making that creation thread-safe.
     */
    public static SqlCommanOperate getInstance() {
        return SqlCommanOperate.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SqlCommanOperate INSTANCE = new SqlCommanOperate();
    }

    /**
     * Values bind in column order; since phone is UNIQUE, adding a phone that already has a row
     * makes execSQL throw an SQLException.
     */
    public void add(String phone, String token, String logintoken, String time, String userinfo) {
        db = MyApplication.helper.getWritableDatabase();
        String back = "insert into " + TABLENAME + "(phone,token,logintoken,time,userinfo) values (?,?,?,?,?)";
        db.execSQL(back, new Object[]{phone, token, logintoken, time, userinfo});
    }

    /**
     * change names the column and is joined into the SQL text, while id is the new value;
     * update("token", "abc", "123") sets token to abc on the row whose phone is 123. A phone with
     * no row changes nothing.
     */
    public void update(String change, String id, String phone) {
        db = MyApplication.helper.getWritableDatabase();
        String sql = "UPDATE " + TABLENAME + " SET " + change + "=? WHERE phone=?";
        db.execSQL(sql, new Object[]{String.valueOf(id), String.valueOf(phone)});
    }

    /**
     * Same as update for two columns in one statement; values bind in the order idone, idtwo, then
     * phone.
     */
    public void updateTwo(String changeone, String idone, String changetwo, String idtwo, String phone) {
        db = MyApplication.helper.getWritableDatabase();
        String sql = "UPDATE " + TABLENAME + " SET " + changeone + "=?," +
                changetwo + "=?" + " WHERE phone=?";
        db.execSQL(sql, new Object[]{String.valueOf(idone), String.valueOf(idtwo), String.valueOf(phone)});
    }

    /**
     * Removes the row for phone; a phone with no row deletes nothing.
     */
    public void delete(String phone) {
        db = MyApplication.helper.getWritableDatabase();
        String sql = "DELETE " + " FROM " + TABLENAME + " WHERE phone=?";
        db.execSQL(sql, new Object[]{String.valueOf(phone)});
    }

    /**
     * Returns column msg from the first row matching phone, or an empty string when no row
     * matches.
     */
    public String query(String msg, String phone) {
        db = MyApplication.helper.getReadableDatabase();

        String sql = "select * from user WHERE phone=?";

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(phone)});
        String id = "";
        if (cursor.moveToFirst()) {
            id = cursor.getString(cursor.getColumnIndex(msg));
        }
        cursor.close();
        return id;
    }

    /**
     * 查询两个参数多个条件
     */
    public String queryInfo(String phone, String phone2) {
        Cursor cursor = db.rawQuery("select phone,userinfo from user WHERE sex='?' and age = '?' ", new String[]{phone, phone2});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        return "";
    }

    /**
     * Reads column id from the first row of the whole table, with no phone filter; returns an
     * empty string when the table is empty.
     */
    public String queryTwo(String id) {
        String updateName = "";
        db = MyApplication.helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLENAME, null);
        if (cursor.moveToFirst()) {
            updateName = cursor.getString(cursor.getColumnIndex(id));
        }
        cursor.close();
        return updateName;
    }

    /**
     * 查询
     */
    public String queryThree() {
        // Logs phone, time and userinfo for every row, then the row count, and always returns an
        // empty string.
        db = MyApplication.helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLENAME, null);

        if (cursor.moveToFirst()) {
            do {

                // token columns are left out of the log
                Log.i("id+name+value+++", "   " + cursor.getString(cursor.getColumnIndex("phone")) + ",    " +
                        cursor.getString(cursor.getColumnIndex("time")) + ",    " +
                        cursor.getString(cursor.getColumnIndex("userinfo")));

            } while (cursor.moveToNext());
        }
        // The count is read before the cursor is closed on the next line, since a closed cursor
        // can no longer be used.
        Log.i("数量", cursor.getCount() + "");
        cursor.close();
        return "";
    }

}
