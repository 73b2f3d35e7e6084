/*
 * Stores search keywords in a local SQLite table that has an integer id and one text column. Each
 * write method opens a writable database, does one insert, delete-all or rename-by-value, and
 * closes the database again. query reads every row through a read-only handle and returns the
 * non-empty keywords as single-entry maps keyed by NAME, so callers read each keyword back with
 * that constant.
 */
package com.altemex.mall.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altemex.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekSQL extends SQLiteOpenHelper {
    public static String SQLNAME="seeksql.db";
    public static String TABLENAME = "seeksqlname";//表名
    public static String NAME = "seekname";//搜索内容

    public SeekSQL(Context context) {
        super(context,SQLNAME,null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is an integer primary key, so SQLite assigns it on insert. The keyword column is not
        // null, so an insert with a null title adds no row.
        String create = "create table "+TABLENAME+"(_id integer primary key, "+NAME+" varchar(10) not null)";
        db.execSQL(create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //添加操作
    public void insert(String title) {
        SQLiteDatabase db = getWritableDatabase();//创建或者打开数据库，返回可写的数据库文件
        ContentValues cv = new ContentValues();
        cv.put(NAME, title);
        db.insert(TABLENAME, null, cv);
        db.close();
    }

    //删除操作
    public void delete() {
        SQLiteDatabase db = getWritableDatabase();//创建或者打开数据库，返回可写的数据库文件
        // A null where clause and null arguments remove every row, which clears the whole history.
        db.delete(TABLENAME, null, null);
        db.close();
    }

    //修改操作
    public void update(String title,String oldtitle) {
        SQLiteDatabase db = getWritableDatabase();//创建或者打开数据库，返回可写的数据库文件
        ContentValues cv = new ContentValues();
        cv.put(NAME, title);
        // Every row whose keyword exactly equals oldtitle is renamed, so duplicate entries of one
        // keyword all change together. If no row matches, nothing changes.
        String where = NAME+"=?";
        String[] whereValue = {oldtitle};
        db.update(TABLENAME, cv, where, whereValue);// 执行修改
        db.close();
    }

    //查询
    public List<Map<String, Object>> query() {
        List<Map<String, Object>> list2 = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();// 以只读的方式打开数据库
        // No selection and no ORDER BY are given, so rows come back in whatever order SQLite
        // returns them.
        Cursor cursor = db.query(TABLENAME, null, null, null, null, null, null);
        //在TABLENAME生成一个游标cursor,这个游标用来遍历输出的查询结果。
            while (cursor.moveToNext()) {
                Map<String, Object> md2 = new HashMap<>();
                String title = cursor.getString(cursor.getColumnIndex(NAME));
                // Rows with an empty keyword are skipped, so the list can be shorter than the
                // table.
                if (!CommonUtil.isEmpty(title)){
                    md2.put(NAME, title);
                    list2.add(md2);
                }
            }
        cursor.close();
        return list2;
    }
}
