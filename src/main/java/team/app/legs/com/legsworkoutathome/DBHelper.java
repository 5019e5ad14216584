/*
 * Sets up a read-only SQLite handle for the workouts table and serves two queries over it. Callers
 * must run createDataBase, then openDataBase, then the queries, because both queries use the
 * handle that openDataBase sets and fail with a NullPointerException before it. Both queries go
 * through rows, which turns every result row into a list of column strings.
 */
package team.app.legs.com.legsworkoutathome;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the workouts from the database bundled in assets, copied to the app's database path on
 * first start.
 */
public class DBHelper {
    private static final String DB_NAME = "legs.db";
    private final Context mContext;
    private SQLiteDatabase myDataBase;

    public DBHelper(Context context) {
        mContext = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, so a changed asset is never copied over a copy that
        // is already installed.
        if (dbFile.exists()) {
            return;
        }
        // The databases directory can be absent on a fresh install, and FileOutputStream would
        // then throw.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() throws SQLException {
        // The file is opened read-only, so any write through this handle fails.
        myDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    /** Rows of id, name and preview whose name contains keyword; all rows for "". */
    public ArrayList<ArrayList<Object>> getAllData(String keyword) {
        // instr gives the 1-based position of keyword in name, or 0 if it is absent, so "Lunge"
        // matches "Side Lunge" (position 6); it is case-sensitive, and an empty keyword gives 1
        // for every name.
        return rows("SELECT id, name, preview FROM workouts WHERE instr(name, ?) > 0", keyword);
    }

    /** The row of name, preview and description of the workout with that id. */
    public ArrayList<Object> getDetail(int id) {
        // get(0) throws IndexOutOfBoundsException when no row has this id.
        return rows("SELECT name, preview, description FROM workouts WHERE id = ?", String.valueOf(id)).get(0);
    }

    private ArrayList<ArrayList<Object>> rows(String sql, String arg) {
        ArrayList<ArrayList<Object>> data = new ArrayList<>();
        // arg is bound to the single ? placeholder rather than pasted into the SQL text.
        Cursor cursor = myDataBase.rawQuery(sql, new String[]{arg});
        try {
            while (cursor.moveToNext()) {
                ArrayList<Object> row = new ArrayList<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    // Every column is read as a string, so the integer id comes back as text and
                    // callers must convert it.
                    row.add(cursor.getString(c));
                }
                data.add(row);
            }
        } finally {
            // The cursor is closed in finally, so a failure while reading does not leave it open.
            cursor.close();
        }
        return data;
    }
}
