/*
 * Queries the two search-suggestion providers, the one in this package and the one in the drugs
 * package, through the application's ContentResolver. It checks the columns SearchManager reads
 * from a suggestion row and the MIME type that each URI path maps to. It also checks that unknown
 * paths, queries without selection arguments and any write are refused with exceptions.
 */
package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

	/**
	 * The suggestion path that SearchManager queries; the tests append it to an authority, with or
	 * without the typed text after it.
	 */
	private static final String SUGGEST = "/" + SearchManager.SUGGEST_URI_PATH_QUERY;

	@Test
	public void directoryProviderAnswersAPrefixWithTheColumnsSearchManagerReads() {
		ContentResolver provider = RuntimeEnvironment.getApplication().getContentResolver();
		// The typed text comes in selectionArgs[0], and 'AL ' in capitals still finds two rows,
		// such as 'al shifa pharmacy'.
		Cursor c = provider.query(Uri.parse("content://" + DictionaryProvider.AUTHORITY + SUGGEST),
				null, null, new String[] {"AL "}, null);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		// _id and the first line hold the name, the second line the location, and the intent data
		// id joins the two with '->'.
		assertEquals("al shifa pharmacy", c.getString(c.getColumnIndexOrThrow("_id")));
		assertEquals("al shifa pharmacy", c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		assertEquals("amman jabal al hussein", c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));
		assertEquals("al shifa pharmacy->amman jabal al hussein",
				c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));

		c.close();
		// A path other than the suggestion path is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> provider.query(
				Uri.parse("content://" + DictionaryProvider.AUTHORITY + "/other"), null, null, new String[] {"al"}, null));
	}

	@Test
	public void drugProviderAnswersAsYouType() {
		// The typed text is given both after the suggestion path and in selectionArgs. 'amo' gives
		// two rows, the last of which carries 'amoxiclav->penicillins'.
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
				Uri.parse("content://" + com.renvonex.com.drugs.DictionaryProvider.AUTHORITY + SUGGEST + "/amo"),
				null, null, new String[] {"amo"}, null);
		assertEquals(2, c.getCount());
		c.moveToLast();
		assertEquals("amoxiclav->penicillins", c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
		c.close();
	}

	@Test
	public void bothProvidersTypeTheirUrisAndRefuseWritesAndBadQueries() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// Both authorities are checked against the MIME constants of this package's provider, so
		// both must map paths the same way.
		for (String authority : new String[] {DictionaryProvider.AUTHORITY, com.renvonex.com.drugs.DictionaryProvider.AUTHORITY}) {
			String base = "content://" + authority;
			assertEquals(DictionaryProvider.WORDS_MIME_TYPE, resolver.getType(Uri.parse(base + "/dictionary")));
			// '/dictionary' maps to the word-list type and '/dictionary/' plus an id to a single
			// definition. The suggestion and shortcut paths map to SearchManager's own types.
			assertEquals(DictionaryProvider.DEFINITION_MIME_TYPE, resolver.getType(Uri.parse(base + "/dictionary/7")));
			assertEquals(SearchManager.SUGGEST_MIME_TYPE, resolver.getType(Uri.parse(base + SUGGEST + "/x")));
			assertEquals(SearchManager.SHORTCUT_MIME_TYPE,
					resolver.getType(Uri.parse(base + "/" + SearchManager.SUGGEST_URI_PATH_SHORTCUT)));
			Uri other = Uri.parse(base + "/other");
			assertThrows(IllegalArgumentException.class, () -> resolver.getType(other));

			// Queries without selection arguments fail with IllegalArgumentException, on the
			// suggestion path and on '/dictionary' alike.
			assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(base + SUGGEST), null, null, null, null));
			assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(base + "/dictionary"), null, null, null, null));
			// Insert, update and delete each throw UnsupportedOperationException.
			assertThrows(UnsupportedOperationException.class, () -> resolver.insert(other, new ContentValues()));
			assertThrows(UnsupportedOperationException.class, () -> resolver.update(other, new ContentValues(), null, null));
			assertThrows(UnsupportedOperationException.class, () -> resolver.delete(other, null, null));
		}
	}
}
