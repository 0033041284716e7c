/*
 * Serves dictionary search and search-suggestion queries as a read-only content provider. Each
 * query and getType call routes its URI through a static UriMatcher built once when the class
 * loads. Suggestion and word-search URIs both end in getSuggestions. That method lowercases and
 * quote-escapes the first selection argument, opens a testAdapter, and returns the rows of the
 * slist table whose suggest_text_1 or suggest_text_2 starts with that text. Insert, delete and
 * update always throw UnsupportedOperationException.
 */
package com.renvonex.com;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

public class DictionaryProvider extends ContentProvider {
	String TAG = "DictionaryProvider";

	private testAdapter mDbHelper;
	/**
	 * These are the match codes returned by sURIMatcher, and both query and getType switch on
	 * them. A new URI pattern therefore needs a new code and a case in both methods.
	 */
	private static final int SEARCH_WORDS = 0;
	 private static final int GET_WORD = 1;
	 private static final int SEARCH_SUGGEST = 2;
	 private static final int REFRESH_SHORTCUT = 3;
     private Globals gb;	 
	  /**
	   * Although this field is not final, sURIMatcher and CONTENT_URI copy its value when the
	   * class initializes. Reassigning it later does not change which URIs match.
	   */
	  public static String AUTHORITY = "com.renvonex.com.DictionaryProvider";
	  
	  public static final Uri CONTENT_URI =
		         Uri.parse("content://" + AUTHORITY + "/dictionary");
	  /**
	   * Static fields initialize in textual order, so AUTHORITY is already set when
	   * buildUriMatcher runs here.
	   */
	  private static final UriMatcher sURIMatcher = buildUriMatcher();
	/**
	 * Builds up a UriMatcher for search suggestion and shortcut refresh
	 * queries.
	 */
	private static UriMatcher buildUriMatcher() {
		UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
		// to get definitions...
		matcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);
		// '#' matches only a numeric segment. For example, dictionary/42 maps to GET_WORD, while
		// dictionary/abc matches nothing and query throws.
		matcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);
		// to get suggestions...
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);

		/* The following are unused in this implementation, but if we include
		 * {@link SearchManager#SUGGEST_COLUMN_SHORTCUT_ID} in our suggestions table, we could
		 * expect to receive refresh queries when a shortcutted suggestion is displayed in
		 * Quick Search Box, in which case, the following Uris would be provided and we
		 * would return a cursor with a single item representing the refreshed suggestion data.
		 */
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, REFRESH_SHORTCUT);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", REFRESH_SHORTCUT);
		return matcher;
	}

	@Override
	public boolean onCreate() {
		  // The cast throws ClassCastException if the provider's context is not a Globals.
		  gb=(Globals) getContext();
		
		// Returning true reports a successful start. No database is opened here; each query opens
		// its own.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

	      Cursor cursor = null;
	        // Only selectionArgs[0] is used as search text; projection, selection and sortOrder
	        // are ignored. An empty selectionArgs array passes the null checks and then fails with
	        // ArrayIndexOutOfBoundsException.
	        switch (sURIMatcher.match(uri)) {
	            case SEARCH_SUGGEST:
	                if (selectionArgs == null) {
	                  throw new IllegalArgumentException(
	                      "selectionArgs must be provided for the Uri: " + uri);
	                }
	                cursor= getSuggestions(selectionArgs[0]);
	                break;
	            case SEARCH_WORDS:
	                if (selectionArgs == null) {
	                  throw new IllegalArgumentException(
	                      "selectionArgs must be provided for the Uri: " + uri);
	                }
	                cursor= search(selectionArgs[0]);
	                break;
	            case GET_WORD:
	                cursor= getWord(uri);
	                break;
	            case REFRESH_SHORTCUT:
	                cursor= refreshShortcut(uri);
	                break;
	            // Any URI that matches no pattern throws instead of returning a null cursor.
	            default:
	                throw new IllegalArgumentException("Unknown Uri: " + uri);
	        }
	        
	        return cursor;
	}

	private Cursor getSuggestions(String query) {
		
		// The text is lowercased before its quotes are doubled. For example, O'Neil becomes
		// o''neil inside the SQL literal.
		query = query.toLowerCase();
		// escape quotes so the search text stays inside the SQL string literal
		query = query.replace("'", "''");
		// Each call builds a new adapter and runs the same create, open, run and close sequence
		// used in Globals.
		mDbHelper= new testAdapter(getContext());
		 mDbHelper.createDatabase();
		 mDbHelper.open();
		 
		 	 // Each row gains two extra columns. _id copies suggest_text_1, and
		 	 // suggest_intent_data_id joins both texts with '->', so 'cat' and 'gato' give
		 	 // 'cat->gato'. The trailing % makes each LIKE a prefix match on either column.
		 	 String sqlF="Select *,suggest_text_1 as _id,  (\"suggest_text_1\" || '->' || \"suggest_text_2\") as suggest_intent_data_id from slist where suggest_text_1 like '"+query+"%' or suggest_text_2 like '"+query+"%';";     
 	Cursor cc = mDbHelper.RunSQLL(sqlF);
		  
		 mDbHelper.close();
		return cc;
	}
 
	/**
	 * Word searches reuse the suggestion query, so both return the same columns and rows.
	 */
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
		// MIME types follow the same match codes that query uses, and unmatched URIs throw here
		// too.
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
	/**
	 * The list of words uses the directory cursor type and a single definition uses the item type;
	 * both share one vendor subtype.
	 */
	public static final String WORDS_MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
	            "/vnd.example.android.searchabledict";

	    /**
	     * MIME type for definitions.
	     */
	    public static final String DEFINITION_MIME_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
	            "/vnd.example.android.searchabledict";
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	
}
