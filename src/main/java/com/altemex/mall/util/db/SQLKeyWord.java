/*
 * Keeps a search-keyword history in its own SQLite file, keyword.db, and returns it newest first.
 * onCreate builds the table on the first open; insert writes one bean's keyword and id, delete
 * empties the table, and query turns every row into a bean, drops blank keywords and reverses the
 * list. Each call opens and then closes the database.
 */
package com.altemex.mall.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altemex.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SQLKeyWord extends SQLiteOpenHelper {

    /**
     * Same table and columns as EarnSQLKeyWord; only this file name keeps the two histories apart.
     */
    public static String SQLNAME = "keyword.db";
    public static String TABLENAME = "search_table";
    public static String SEARCH_KEYWORD = "keyword";
    public static String SEARCH_ID = "search_id";

    public SQLKeyWord(Context context) {
        // Schema version 1; since onUpgrade does nothing, raising it would leave the existing
        // table as it is.
        super(context, SQLNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The keyword column rejects null, so insert returns -1 and stores nothing for a bean
        // without a keyword; the varchar length is not enforced by SQLite.
        String sql = "create table " + TABLENAME + "(_id integer primary key, "
                + SEARCH_KEYWORD + " varchar(10) not null," + SEARCH_ID + " VARCHAR)";
        database.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }


    /**
     * 增加
     */
    public void insert(KeyWordBean history) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        cv.put(SEARCH_KEYWORD, history.getKeyword());
        cv.put(SEARCH_ID, history.getSearch_id());
        db.insert(TABLENAME, null, cv);
        db.close();
    }

    /**
     * 删除
     */
    public void delete() {
        SQLiteDatabase db = getWritableDatabase();
        // Passing no where clause deletes all rows.
        db.delete(TABLENAME, null, null);
        db.close();
    }

    /**
     * 查询
     */
    public List<KeyWordBean> query() {
        List<KeyWordBean> list = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // 参数1是要查询的表名
        // 参数2是要查询的列名
        // 参数3是查询条件
        // 参数4是查询条件的参数
        // 参数5是对查询的结果进行分组
        // 参数6是对分组的结果进行限制
        // 参数7是对查询的结果进行排序
        Cursor c = db.query(TABLENAME, null, null, null, null, null, null);
        while (c.moveToNext()) {
            KeyWordBean bean = new KeyWordBean();
            String keyword = c.getString(c.getColumnIndex(SEARCH_KEYWORD));
            String id = c.getString(c.getColumnIndex(SEARCH_ID));
            bean.setSearch_id(id);
            bean.setKeyword(keyword);
            // Only keywords that CommonUtil.isEmpty does not consider empty reach the list.
            if(!CommonUtil.isEmpty(keyword)) {
                list.add(bean);
            }
        }
        c.close();
        // Reading has no ORDER BY and so follows scan order, usually ascending _id; after the
        // reverse the most recently stored row comes first.
        Collections.reverse(list);
        return list;
    }
}
