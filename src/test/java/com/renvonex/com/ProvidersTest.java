package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

	private static final String SUGGEST = "/" + SearchManager.SUGGEST_URI_PATH_QUERY;

	@Test
	public void directoryProviderAnswersAPrefixWithTheColumnsSearchManagerReads() {
		ContentResolver provider = RuntimeEnvironment.getApplication().getContentResolver();
		Cursor c = provider.query(Uri.parse("content://" + DictionaryProvider.AUTHORITY + SUGGEST),
				null, null, new String[] {"AL "}, null);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		assertEquals("al shifa pharmacy", c.getString(c.getColumnIndexOrThrow("_id")));
		assertEquals("al shifa pharmacy", c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		assertEquals("amman jabal al hussein", c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));
		assertEquals("al shifa pharmacy->amman jabal al hussein",
				c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));

		c.close();
		assertThrows(IllegalArgumentException.class, () -> provider.query(
				Uri.parse("content://" + DictionaryProvider.AUTHORITY + "/other"), null, null, new String[] {"al"}, null));
	}
}
