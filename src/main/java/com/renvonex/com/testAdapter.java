package com.renvonex.com;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's database helper: copies the bundled database from the assets into the app's database
 * folder and runs the SQL that the screens and providers build.
 */
public class testAdapter {

	private final Context mContext;
	private SQLiteDatabase mDb;

	public testAdapter(Context context) {
		this.mContext = context;
	}

	private String dbName() {
		return ((Globals) mContext.getApplicationContext()).get_DB_NAME();
	}

	/** Copies the asset database when the copy on the device is missing or smaller. */
	public testAdapter createDatabase() {
		File dbFile = mContext.getDatabasePath(dbName());
		try {
			InputStream in = mContext.getAssets().open(dbName());
			try {
				if (dbFile.exists() && dbFile.length() >= in.available()) {
					return this;
				}
				dbFile.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(dbFile);
				try {
					byte[] buffer = new byte[8192];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	public testAdapter open() {
		mDb = SQLiteDatabase.openDatabase(mContext.getDatabasePath(dbName()).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		return this;
	}

	/** The cursor of the SQL, or null when the SQL fails. */
	public Cursor RunSQLL(String sql) {
		try {
			Cursor c = mDb.rawQuery(sql, null);
			// reads the rows now, so the cursor stays readable after close()
			c.getCount();
			return c;
		} catch (SQLException e) {
			return null;
		}
	}

	public void close() {
		if (mDb != null) {
			mDb.close();
		}
	}
}
