package com.lanlevio.audio.converter.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the single videos table. Each public method opens the writable database
 * itself.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Name
    private static final String DB_NAME = "vlist_db";
    /**
     * Raising this runs onUpgrade, which drops the table and every stored row.
     */
    private static final int DB_VERSION = 1;
    // table and its columns
    public static final String TABLE_NAME = "videos";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_PROCESSING = "processing";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    /**
     * processing defaults to 1, so a row added by insertPath starts with processing 1. SQLite
     * fills timestamp as UTC text "YYYY-MM-DD HH:MM:SS", which sorts by text in time order.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_PATH + " TEXT," +
                    COLUMN_PROCESSING + " INTEGER DEFAULT 1," +
                    COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" +
                    ")";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required tables
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Existing rows are discarded, not migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // create new tables
        onCreate(db);
    }


    /**
     * Returns the new row id, or -1 if the insert fails. The connection is closed before
     * returning.
     */
    public long insertPath(String path) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // `id` and `timestamp` will be inserted automatically.
        // no need to add them
        values.put(COLUMN_PATH, path);

        // insert row
        long id = db.insert(TABLE_NAME, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    // retrieve paths with the given processing state, newest first

    public List<dbModel> getAllPaths(int processing) {
        List<dbModel> paths = new ArrayList<>();
        // Select All dbModel
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_PROCESSING + " = " + processing + " ORDER BY " + COLUMN_TIMESTAMP + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                // Columns are looked up by name, so the column order of SELECT * does not matter.
                dbModel item = new dbModel(c.getString(c.getColumnIndex(COLUMN_PATH)),
                        c.getString(c.getColumnIndex(COLUMN_TIMESTAMP)),
                        c.getInt(c.getColumnIndex(COLUMN_ID)),
                        c.getInt(c.getColumnIndex(COLUMN_PROCESSING)));
                paths.add(item);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        // return Item list
        return paths;
    }


    /**
     * The id is bound as text. The INTEGER column's affinity lets "5" match row 5. An id that
     * matches nothing deletes nothing.
     */
    public void deletePath(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, COLUMN_ID + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    // Updating the processing state of a single row
    public int updatePath(String id, int status) {
        SQLiteDatabase db = this.getWritableDatabase();

        // updating row
        ContentValues values = new ContentValues();
        values.put(COLUMN_PROCESSING, status);
        return db.update(TABLE_NAME, values, COLUMN_ID + " = ?",
                new String[]{String.valueOf(id)});
    }

}
