/*
 * Serves search suggestions from a local database through the content-provider interface. query
 * matches the URI against the table built in buildUriMatcher and dispatches on the result.
 * Suggestion and word-search URIs both run one prefix search on the slist table through a
 * testAdapter opened per call, with the search text taken from selectionArgs[0]. getType maps the
 * same match codes to MIME types, and insert, delete and update all throw, so the provider only
 * reads.
 */
package com.renvonex.com.drugs;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.renvonex.com.Globals;
import com.renvonex.com.testAdapter;

public class DictionaryProvider extends ContentProvider {
	/**
	 * sURIMatcher reads this during class initialization; because it is declared first it is
	 * already set then, and moving it below that field would register null authorities.
	 */
	public static String AUTHORITY = "com.renvonex.com.drugs.DictionaryProvider"; 
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/dictionary");
	private static final int SEARCH_WORDS = 0;
	private static final int GET_WORD = 1;
	private static final int SEARCH_SUGGEST = 2;
	private static final int REFRESH_SHORTCUT = 3;
	String TAG = "DictionaryProvider";
	private static final UriMatcher sURIMatcher = buildUriMatcher();
	private Globals gb;
	public static final String WORDS_MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.example.android.searchabledict";
	public static final String DEFINITION_MIME_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.example.android.searchabledict";

	private static UriMatcher buildUriMatcher() {
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		matcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);
		// '#' matches only a numeric segment and '*' any single segment, so dictionary/42 gives
		// GET_WORD and search_suggest_query/asp gives SEARCH_SUGGEST.
		matcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);
		matcher.addURI(AUTHORITY, "search_suggest_query", SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, "search_suggest_query/*", SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, "search_suggest_shortcut", REFRESH_SHORTCUT);
		matcher.addURI(AUTHORITY, "search_suggest_shortcut/*", REFRESH_SHORTCUT);
		return matcher;
	}
	private testAdapter mDbHelper;

	@Override
	public boolean onCreate() {
		// The cast throws ClassCastException at creation unless the provider's context is a
		// Globals.
		gb = (Globals) getContext();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor;
		switch (sURIMatcher.match(uri)) {
		case SEARCH_SUGGEST:
			if (selectionArgs == null) {
				throw new IllegalArgumentException("selectionArgs must be provided for the Uri: " + uri);
			}
			// An empty selectionArgs array passes the null check but throws
			// ArrayIndexOutOfBoundsException here.
			cursor = getSuggestions(selectionArgs[0]);
			break;
		case SEARCH_WORDS:
			if (selectionArgs == null) {
				throw new IllegalArgumentException("selectionArgs must be provided for the Uri: " + uri);
			}
			cursor = search(selectionArgs[0]);
			break;
		case GET_WORD:
			cursor = getWord(uri);
			break;
		case REFRESH_SHORTCUT:
			cursor = refreshShortcut(uri);
			break;
		default:
			throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
		return cursor;
	}

	private Cursor getSuggestions(String query) {
		// quotes are doubled so the text stays inside the SQL string literal
		query = query.toLowerCase().replace("'", "''");
		mDbHelper = new testAdapter(getContext());
		// The database must be created and opened before RunSQLL can query it.
		mDbHelper.createDatabase();
		mDbHelper.open();
		// Rows whose suggest_text_1 or suggest_text_2 starts with the text match; for example
		// "Asp" becomes "asp", giving the pattern 'asp%', and a row with suggest_text_1 aspirin
		// gets _id aspirin and intent data aspirin followed by -> and its suggest_text_2.
		Cursor cc = mDbHelper.RunSQLL("Select *,suggest_text_1 as _id,  (\"suggest_text_1\" || '->' || \"suggest_text_2\") as suggest_intent_data_id from slist where suggest_text_1 like '" + query + "%' or suggest_text_2 like '" + query + "%';");
		mDbHelper.close();
		return cc;
	}

	private Cursor search(String query) {
		return getSuggestions(query);
	}

	private Cursor getWord(Uri uri) {
		return null;
	}

	private Cursor refreshShortcut(Uri uri) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		String s;
		switch (sURIMatcher.match(uri)) {
		case SEARCH_WORDS:
			s = WORDS_MIME_TYPE;
			break;
		case GET_WORD:
			s = DEFINITION_MIME_TYPE;
			break;
		case SEARCH_SUGGEST:
			s = SearchManager.SUGGEST_MIME_TYPE;
			break;
		case REFRESH_SHORTCUT:
			s = SearchManager.SHORTCUT_MIME_TYPE;
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
		return s;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

}
