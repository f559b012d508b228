/*
 * Favourites are stored as id, title, description and image strings in one table, with the id as
 * primary key. getFavRow reads rows by id, AddtoFavorite inserts one built from a Pojo, and
 * RemoveFav deletes by the Pojo's id. The table is made by onCreate when the database file is
 * first opened.
 */
package com.garrilix.romantic_stories.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// the favourite stories, kept in SQLite
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorite.db";
    private static final String TABLE_FAVORITE = "favorite";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DES = "des";
    private static final String KEY_IMAGE = "image";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (" + KEY_ID + " TEXT PRIMARY KEY, " + KEY_TITLE + " TEXT, "
                + KEY_DES + " TEXT, " + KEY_IMAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Pojo> getFavRow(String id) {
        List<Pojo> rows = new ArrayList<>();
        // Null columns select every column in table order, so indexes 0 to 3 are id, title, des
        // and image as created. Because id is the primary key, the list holds zero or one row, and
        // the cursor closes when the try ends.
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, null, KEY_ID + "=?", new String[]{id},
                null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(new Pojo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return rows;
    }

    public void AddtoFavorite(Pojo pojo) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, pojo.getSId());
        values.put(KEY_TITLE, pojo.getSTitle());
        values.put(KEY_DES, pojo.getSDes());
        values.put(KEY_IMAGE, pojo.getSImage());
        // Inserting an id that is already stored breaks the primary key, so insert returns -1
        // rather than throwing and the existing row stays.
        getWritableDatabase().insert(TABLE_FAVORITE, null, values);
    }

    public void RemoveFav(Pojo pojo) {
        // Deleting an id that is not in the table changes nothing.
        getWritableDatabase().delete(TABLE_FAVORITE, KEY_ID + "=?", new String[]{pojo.getSId()});
    }
}
