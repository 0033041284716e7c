/*
 * Checks testAdapter against the bundled dict2.db asset and its copy at the app's database path.
 * createDatabase copies the asset when the file is missing or shorter than the asset, and keeps a
 * larger file. RunSQLL returns null when the SQL fails and a cursor otherwise.
 */
package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class testAdapterTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final File db = app.getDatabasePath("dict2.db");

	@Test
	public void copiesOnlyWhenMissingOrSmaller() throws Exception {
		int asset = app.getAssets().open("dict2.db").readAllBytes().length;
		new testAdapter(app).createDatabase();
		assertEquals(asset, db.length());

		// A 10-byte file is shorter than the asset, so it is copied over again.
		Files.write(db.toPath(), new byte[10]);
		new testAdapter(app).createDatabase();
		assertEquals(asset, db.length());

		// A file 10 bytes longer than the asset is left as it is.
		Files.write(db.toPath(), new byte[asset + 10]);
		new testAdapter(app).createDatabase();
		assertEquals(asset + 10, db.length());
	}

	@Test
	public void runsSqlAndGivesNullForBadSql() {
		// createDatabase returns the adapter, so open can be chained after it.
		testAdapter adapter = new testAdapter(app).createDatabase().open();
		assertNull(adapter.RunSQLL("select * from nosuchtable"));
		Cursor c = adapter.RunSQLL("select suggest_text_1 from slist order by suggest_text_1");
		adapter.close();
		// a cursor handed out before close() stays readable
		c.moveToFirst();
		assertEquals("al noor pharmacy", c.getString(0));
		// The asset's slist table has five rows, and "al noor pharmacy" sorts first.
		assertEquals(5, c.getCount());
		c.close();
	}
}
