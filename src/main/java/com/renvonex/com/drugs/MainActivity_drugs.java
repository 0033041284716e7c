/*
 * Shows the drug tables of a local SQLite database as generated HTML pages inside a WebView.
 * Search intents and clicked in-page links become lists of GlobalsSqlData query entries, which are
 * stored with gb.set_sg. AsyncTaskExample then runs each entry's statement through testAdapter,
 * fills the entry's HTML templates row by row, and loads the combined page into the main WebView
 * or a full-screen dialog. Link text works as a small command language:
 * callAllcreateClassGroupList tries the handler methods in a fixed order, and the shared conn flag
 * stops the chain once one of them claims the link, until onPostExecute clears it. Navigation
 * history lives in gb.get_urlhistory, which is pushed as links are followed and popped by the back
 * key, back-> links and empty results. Alongside this, the activity drives banner and interstitial
 * ads from a hit counter kept in shared preferences, and periodically downloads remote settings
 * into the same preferences.
 */
package com.renvonex.com.drugs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import com.renvonex.com.Globals;
import com.renvonex.com.GlobalsSqlData;
import com.renvonex.com.MainActivity;
import com.renvonex.com.R;
import com.renvonex.com.testAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

public class MainActivity_drugs extends Activity{
	/**
	 * Static copy of the current instance, set in onCreate; the interstitial listener uses it as
	 * the Context for its test toast.
	 */
	private static Activity hostActivity;
	/**
	 * Assigned the main WebView in adview_all, which is the only place this class sets it.
	 */
	public static WebView nativeMainLayout;
	/**
	 * True while a starter asset page is showing: makestarterpage sets it and
	 * createwebviewordialog clears it. onKeyDown uses it to choose between returning to the
	 * starter page and leaving the activity.
	 */
	private Boolean isHomePage=false;
	/**
	 * Raw text of the latest SearchQuery call, stored before lowercasing. handleIntent skips any
	 * incoming query that this string already contains, which also stops the re-entrant
	 * handleIntent call made from SearchQuery.
	 */
	private String lastquery="";
	/**
	 * Claim flag shared by the link handler chain in callAllcreateClassGroupList. A handler that
	 * takes a link sets it to true, which skips every handler after it;
	 * AsyncTaskExample.onPostExecute sets it back to false once the result page is shown.
	 */
	public boolean conn=false;
	public Globals gb=null;
 	/**
 	 * A value of 1 shows the progress dialog in onPreExecute of both background tasks; any other
 	 * value runs them without it.
 	 */
 	public int showdig=1;
 	/**
 	 * Milliseconds the UI thread sleeps at the start of AsyncTaskExample.onPostExecute; 0 means no
 	 * pause.
 	 */
 	public int tsleep=0;
	/**
	 * Result dialogs opened by createwebviewordialog, newest last. The back key closes them all
	 * before it navigates, and nextpage links dismiss the newest one.
	 */
	ArrayList<Dialog> alldialogs;
	/**
	 * One non-cancelable progress dialog shared by both AsyncTask subclasses. It is dismissed by
	 * CheckAllListerWithRotation, delayDialogDismiss, DownloadWebpageText.onPostExecute, onPause
	 * and onDestroy.
	 */
	private ProgressDialog Dialog; 	
	/**
	 * Row cap used by most list queries. It has no comma, so makenextpage adds no paging buttons
	 * for entries that use it; only an offset,count limit, such as the one in
	 * createTableInfo_comp, gets them.
	 */
	private static String limit="limit 200";
	/**
	 * Class level at which createClassGroupList shows each row as a text card with a share link
	 * instead of a link one level deeper.
	 */
	private static String cDataEndClassName="ClassD";//ClassA | ClassB | ClassC
    private static String searchingdatasms="Loading Data ...";
	private static String noresult = "No Resutls Found";
	private static String homebutText = "Main Screen";
	private static String hidebutText = "Back";
	private static String nextbutText = "التالي";
	private static String prevbutText = "السابق";
	private static String searchFilter = "Search...";
	/**
	 * rgba components for list rows. AsyncTaskExample replaces colorA with colorB on odd-numbered
	 * rows, so the rows alternate between the two.
	 */
	private static String colorA="255,255,254,0.5";
	private static String colorB="255,117,182,0.5";
	private static String colorcDataEndClassName="255,255,255,0.5";
	/**
	 * Marker written in place of a null or empty column value. Entries with ignorenullobject drop
	 * template lines that still contain it, and the link handlers strip it out again before they
	 * query.
	 */
	private static String uncategorized="uncategorized";
	/**
	 * Prefix of search-suggestion data URIs; it is stripped from intent data and from stored
	 * search text to leave only the query. It is passed to replaceAll as a regex, where its dots
	 * match any character, including a literal dot.
	 */
	private static String slistproviderlink = "content://com.renvonex.com.drugs.DictionaryProvider/dictionary/";
	/**
	 * Row counter of the section AsyncTaskExample is filling; it is reset for each section and
	 * written into ##count markers.
	 */
	private Integer resultCount;
 	
    /**
     * Preferences file holding the ad counter, the session time and the downloaded settings, each
     * stored under a key prefixed with the app_name string resource.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Full HTML of the last rendered result page. go_back: links reload it, and fall back to
	 * gohome when it is null or empty.
	 */
	public String _htmlsrc;
	public ArrayList<String> mmFeildsNam = new ArrayList<String>();
	public ArrayList<String> mmFeildsVal = new ArrayList<String>();

  	public InterstitialAd interstitial;
	public AdView adView;

  
	/**
	 * Sets up the progress dialog, orientation, ads and database, then shows the starter page and
	 * replays the launching intent. The order matters: later steps read gb and alldialogs, which
	 * must be set first.
	 */
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_main);
	hostActivity=this;
	
	// The progress dialog is built before anything can start a background task, because both tasks
	// call Dialog.show() without a null check.
	Dialog = new ProgressDialog(this);
	Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	Dialog.setMessage(searchingdatasms);
	Dialog.setCancelable(false);	
	 

	  setupActionBar();
	// Every branch requests portrait, so the screen stays portrait whatever orientation the
	// activity starts in.
	if (this.getResources().getConfiguration().orientation ==
	        Configuration.ORIENTATION_PORTRAIT) {
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
	else if(this.getResources().getConfiguration().orientation ==
	        Configuration.ORIENTATION_LANDSCAPE) {
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
	else if(this.getResources().getConfiguration().orientation ==
		        Configuration.ORIENTATION_UNDEFINED) {
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
	else{
		  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
	 
	// gb must be set before AdsonCreate and the database check, since both read it.
	gb= (Globals)getApplication();
	
  	  AdsonCreate();
 	 
	  
		// The fixed names dict0.db through dict9.db are deleted from the databases folder on every
		// launch when present. The database actually opened is the one named by gb.get_DB_NAME(),
		// which is checked next.
		for(int k=0;k<10;k++){
			  File dbfile=getApplicationContext().getDatabasePath("dict"+k+".db");
			  if(dbfile.exists()){
				dbfile.delete();
			  }    
		  }

	// Copies the database through testAdapter only when isdatabasecreated finds the file missing
	// or smaller than the bundled asset.
	if(!isdatabasecreated()){
		testAdapter mDbHelper = new testAdapter(this);
	    mDbHelper.createDatabase();
	}
  	  
	 
	 
		// Analytics errors are swallowed so they cannot stop startup. The screen name joins the
		// app name, a fixed tag and the package name.
		try {
			Tracker t =((Globals)getApplication()).getTracker(Globals.TrackerName.APP_TRACKER);
	 		t.setScreenName(getResources().getString(R.string.app_name)+"-54-"+getApplicationContext().getPackageName());
	 		t.send(new HitBuilders.AppViewBuilder().build());        	    
	 		 
		} catch (Exception e) {}
	 
	 
		// alldialogs must exist before makestarterpage runs and before any back key press, because
		// onKeyDown reads its size.
		alldialogs=new ArrayList<Dialog>();
	 	// The starter page loads first and becomes the first history entry; drmsionstart then
	 	// runs, on top of it, any search or view intent that launched the activity.
	 	makestarterpage("drugs.html");
		drmsionstart();
}
	
	@Override
	public void onStart()
	{
		super.onStart();		
		AdsonStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
 		AdsonStop();
	}
	/**
	 * AdsonDestroy runs before super.onDestroy. It destroys the shared banner and clears it from
	 * gb, so the next onCreate builds a new one for its own layout.
	 */
	@Override
	public void onDestroy() {
		AdsonDestroy();
 		super.onDestroy();
	}
	/**
	 * Pauses the banner and dismisses the progress dialog if it is still showing, so the dialog is
	 * not left attached to a paused window.
	 */
	@Override
	public void onPause(){
		AdsonPause();
	    super.onPause();
	}
	@Override
	public void onResume(){
		super.onResume();
		AdsonResume();
	}
 
  
 /**
  * Re-reads gb if needed and replays the launching intent through handleIntent. SearchQuery also
  * calls this at its end; by then lastquery holds the query, so the replay does not start a second
  * search.
  */
 public void drmsionstart(){
	    if(gb==null){gb= (Globals)getApplication();}	    
     handleIntent(getIntent());
 }



	    /**
	     * Intents delivered to a running instance are not handled here, and setIntent is not
	     * called, so getIntent keeps returning the launching intent.
	     */
	    @Override
	    protected void onNewIntent(Intent intent) {
 	    }

	    /**
	     * Only ACTION_VIEW (a chosen suggestion, whose data URI is URL-decoded and stripped of
	     * slistproviderlink) and ACTION_SEARCH (typed text from SearchManager.QUERY) start a
	     * search; other actions do nothing. A query is skipped when lastquery already contains it:
	     * after a search for abc, a new intent for ab or abc is ignored, while abd runs. Each
	     * accepted query goes to SearchQuery, which builds the query entries, and then to
	     * AsyncTaskExample, which runs and renders them.
	     */
	    private void handleIntent(Intent intent) {
	        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
	        	// ACTION_VIEW intents must carry data, because getData() is dereferenced directly;
	        	// a decoding failure leaves the raw string in place.
	        	String qq=intent.getData().toString();
	    		try {
	    			qq = URLDecoder.decode(qq, "UTF-8");
	    		} catch (UnsupportedEncodingException e) {}

	    		
	    		String rr=slistproviderlink;
	    		if(!lastquery.contains(qq.replaceAll(rr, ""))){
		        	String ss=qq.replaceAll(rr, "");
					SearchQuery(ss);
		    		AsyncTaskExample asyncTask = new AsyncTaskExample();
		    		asyncTask.execute();
		    		hideKeyboard();
	    		}
	        	
	        } else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
	             String query = intent.getStringExtra(SearchManager.QUERY);
	             String rr=slistproviderlink;
	     		if(!lastquery.contains(query.replaceAll(rr, ""))){
					SearchQuery(query);
		    		AsyncTaskExample asyncTask = new AsyncTaskExample();
		    		asyncTask.execute();
		    		hideKeyboard();
	     		}
	        }else if (Intent.ACTION_MAIN.equals(intent.getAction())) {
	        }else if (intent.getAction() == null) {
	        }
	    }
 
	    
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupActionBar() {
		}
	    
	    
	/**
	 * From Honeycomb on, the search item's SearchView is bound to this activity's searchable
	 * configuration and shown expanded rather than as an icon.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.options_menu, menu);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(false);
		}
		return true;
	}
	
	
	/**
	 * The home item navigates up to the parent activity; the share item sends the share text
	 * resource; other items get the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean result = true;
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        NavUtils.navigateUpFromSameTask(this); 
	        break;
	    case R.id.menu_item_share:
	        shareme();
	        break;
	    default:
	    	result = super.onOptionsItemSelected(item);  
	    }
	    return result;
	}
	
	
	/**
	 * Handles the back key in a set order. With more than one history entry it replays a back->
	 * link for the newest entry, which callAllcreateClassGroupList pops. Otherwise it closes any
	 * open result dialogs; otherwise a non-starter page returns to the starter page; and on the
	 * starter page it goes back to MainActivity. Example: with history [drugs.html,
	 * dict_alldrugs_a<>a], back sends back->dict_alldrugs_a<>a and the starter page is reloaded.
	 * Each handled case returns true so the default back action does not also run.
	 */
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event)  {  
        if(keyCode==KeyEvent.KEYCODE_BACK) {  
        	if ( gb.get_urlhistory().size() > 1) {
        		callAllcreateClassGroupList("back->"+gb.get_urlhistory().get(gb.get_urlhistory().size()-1));
        		return true;
            }else{
               if(alldialogs.size()>0){closeDialogs();return true;} 
               else{
            	   if(!isHomePage){
                  	makestarterpage("drugs.html");
                  	return true;
            	   }else{
  					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
 						finishme16();
 					}else{
 						finishme();
 					}
            	   
                  }
              }
            }
         }    
		return super.onKeyDown(keyCode, event);  
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void finishme16() {
 		finishAll();
 	}
	public void finishme() {
 		finishAll();
 	}
	/**
	 * finishme and finishme16 both end here, so either SDK branch in onKeyDown returns to
	 * MainActivity.
	 */
	public void finishAll() {
 		MakeBacktoHome();
 	}
	
	/**
	 * Does nothing when no view has focus, because the soft keyboard is closed through the focused
	 * view's window token.
	 */
	private void hideKeyboard() {   
	    InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
	    View view = getCurrentFocus();
	    if (view != null) {  
	        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	    }  
	}
  	 
	/**
	 * Starts a new instance of this activity on top of the current one; the current one is not
	 * finished.
	 */
	public void backaction(){
		Intent nextScreen = new Intent(getApplicationContext(), MainActivity_drugs.class);
	    startActivity(nextScreen);
	}
	/**
	 * Returns true only when the database file exists with a non-zero length at least as large as
	 * the asset of the same name. The asset size is taken from available() on a freshly opened
	 * stream. A missing file has length 0 and fails the test. An unreadable asset throws a
	 * RuntimeException instead of returning false.
	 */
	public boolean isdatabasecreated(){
		String DB_NAME=gb.get_DB_NAME();
		String DB_PATH =getDatabasePath(DB_NAME).toString();	  
		File dbFile = new File(DB_PATH);
		int filedbFile_assests_size;	
		try {
			InputStream is = getAssets().open(DB_NAME);
			filedbFile_assests_size = is.available();
			is.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
			return dbFile.length()>0 && dbFile.length()>=filedbFile_assests_size;
	
	}
	
 	public void shareme(){
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetxt));
		startActivity(Intent.createChooser(share, "Share Application"));
	}
 	 /**
 	  * Takes a View so it can serve as a layout click handler; it forwards to shareme.
 	  */
 	 public void ShareBtnonClick(View v) {
		 shareme();
 	 }

	/**
	 * Opens the address in the websitee string resource with whatever app handles ACTION_VIEW for
	 * it.
	 */
	public void gotoWebSite(){
		String domain=getResources().getString(R.string.websitee);
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(domain));
		startActivity(browserIntent);
	}
    
	/**
	 * Dismisses only the dialogs still showing, then empties the list either way, so dialogs
	 * already closed by their own buttons are dropped as well.
	 */
	public void closeDialogs(){
		for(Dialog dialog : alldialogs){
		   if(dialog.isShowing()){
		     dialog.dismiss();
		   }
		}

		alldialogs.clear();
	}
	
	
	 /**
	  * Shows a result page. The fragment is wrapped by createWebViewContent, kept in _htmlsrc and
	  * loaded into myweb. When mmv is non-null, myweb is expected to sit inside mmv, and mmv is
	  * also shown in a full-screen AlertDialog tracked in alldialogs. Passing null for mmv renders
	  * into the given WebView directly.
	  */
	 public void createwebviewordialog(String searchResults,View mmv,WebView myweb){
		 isHomePage=false;
		 // Only the path is used, as the base URL for loadDataWithBaseURL, so the relative css, js
		 // and imgsrc paths in the page are looked up beside the starter asset page.
		 File file =new File("file:///android_asset/htmldata/drugs.html");

 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) myweb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		WebSettings webViewSettings = myweb.getSettings();
  		webViewSettings.setDefaultTextEncodingName("utf-8");
		webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webViewSettings.setJavaScriptEnabled(true);
		webViewSettings.setAllowFileAccess(true);
		webViewSettings.setLoadsImagesAutomatically(true);
		webViewSettings.setSupportZoom(true);
		webViewSettings.setBuiltInZoomControls(false);
		myweb.setBackgroundColor(Color.TRANSPARENT);
		myweb.getSettings().setLoadWithOverviewMode(true);
		myweb.getSettings().setUseWideViewPort(true);
		myweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		    
	    myweb.setWebViewClient(new WebViewClient()    { 
	        @Override  
	        public boolean shouldOverrideUrlLoading(WebView view, String urll) {
	        	String url=urll;
 				try {
					// Decoding first lets href text written with percent escapes be matched and
					// split in its plain form; a decoding failure keeps the raw URL.
					url = URLDecoder.decode(urll, "UTF-8");
				} catch (UnsupportedEncodingException e) {}
  				 
 	        	if(url.indexOf("shareimg:")>-1){
	        		shareimg(url.replaceAll("shareimg:", "")); 
	        	}else if(url.indexOf("sharetxt:")>-1){
	        		sharetxt(url.replaceAll("sharetxt:", ""));
	        	}else if(url.indexOf("share:")>-1){
	        		shareme();
	        	}else if(url.indexOf("go_home:")>-1){
	        		gohome();
	        	}else if(url.indexOf("go_back:")>-1){
	        		// go_back: reloads the last page saved in _htmlsrc into this WebView, or
	        		// returns to MainActivity when nothing has been rendered yet.
	        		goback();
	      			if(_htmlsrc!=null && _htmlsrc.length()>=1 && !_htmlsrc.contentEquals("")){
	        			myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8",null);
	        		}else{
	        			gohome();
	        		}
	        	}else if(url.indexOf("http://")>-1 || url.indexOf("https://")>-1){
 					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		       		startActivity(browserIntent);
				}else{
  		        	
  		        	callAllcreateClassGroupList(url);
				}
 	           return true;  
	        }  
	    });  

	    	String webData = createWebViewContent(searchResults);

	    	_htmlsrc=webData;//save html result 
			// A page carrying the no-results text shows a toast first; the page is still loaded
			// below.
			if(_htmlsrc.contains(noresult)){
				Toast.makeText(getApplicationContext(), noresult, Toast.LENGTH_SHORT).show();
				goback();
			}
			 	myweb.loadDataWithBaseURL (file.getPath(), _htmlsrc, "text/html", "UTF-8", null);
  			myweb.setVisibility(View.VISIBLE);
		
	    	if(mmv!=null){
 		    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		    dialog.setView(mmv);
		    if(homebutText.length()>0){
		    	// The home button closes every tracked result dialog, not only this one.
		    	dialog.setPositiveButton(homebutText, 	new DialogInterface.OnClickListener() {
		             @Override 
		             public void onClick(DialogInterface dialog, int which) {
		            	closeDialogs();
		            	
		              }
		            });
		    }

			if(hidebutText.length()>0){
		    	// The back button's listener is empty; AlertDialog dismisses itself on any button
		    	// press, so this button closes only this dialog.
		    	dialog.setNeutralButton(hidebutText, 	new DialogInterface.OnClickListener() {
		             @Override 
		             public void onClick(DialogInterface dialog, int which) {
 		              }
		            });
		    }
		  	
 		    
		     
		     Dialog d=dialog.create();
		     // The window layout and fullscreen flag are set before show, so the dialog opens
		     // filling the screen.
		     d.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
									android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			 d.getWindow().setFlags(
			 WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			 d.show();
			 // Recorded so onKeyDown, closeDialogs and nextpage links can dismiss it later.
			 alldialogs.add(d);
	    	}
	 }
	 /**
	  * Wraps an HTML fragment in a full page that loads the bundled Bootstrap stylesheet, jQuery,
	  * the Bootstrap, fastclick and app.js scripts by relative path, and adds a fixed
	  * scroll-to-top button. The paths resolve only because callers load the result with the
	  * htmldata base URL. righttoLeft is inserted into both the stylesheet and the script folder
	  * names, so giving it a value switches both at once.
	  */
	 public String createWebViewContent(String ss){
 		 	String  righttoLeft="";//-rtl
 		 	String wwD="<!DOCTYPE html>";
	 		wwD=wwD+"<html dir='ltr' lang='en'>";
	 		wwD=wwD+"  <head>";
	 		wwD=wwD+"    <meta charset='utf-8'>";
	 		wwD=wwD+"    <meta name='viewport' content='width=device-width, initial-scale=1.0'>";
	 		wwD=wwD+"";
	 		wwD=wwD+"    <title>Ahlam</title>";
	 		wwD=wwD+"";
	 		wwD=wwD+"    <link href='bootstrap"+righttoLeft+"/css/bootstrap.css' rel='stylesheet'>";
	 		wwD=wwD+"\t<link href='css/app.css' rel='stylesheet'>";
	 		wwD=wwD+"  </head>";
	 		wwD=wwD+"";
	 		wwD=wwD+"<body>";

	 		// The fragment goes in unchanged; the scripts come after it, so they run once the
	 		// content exists in the page.
	 		wwD=wwD+ss;
	 		wwD=wwD+"";
	 		wwD=wwD+"    <script src='js/jquery-2.0.0.min.js'></script>";
	 		wwD=wwD+"    <script src='bootstrap"+righttoLeft+"/js/bootstrap.min.js'></script>";
 			wwD=wwD+"    <script type='application/javascript' src='js/fastclick.js'></script>";
	 		wwD=wwD+"    <script src='js/app.js'></script>";

			wwD=wwD+"<div onclick='javascript:window.scrollTo(0, 0);' id='topcontrol' title='Scroll to Top' style='position: fixed; bottom: 20px; left: 5px; opacity: 1; cursor: pointer;'><button type='button' class='btn btn-default'><span class='glyphicon glyphicon-arrow-up' aria-hidden='true'></span></button></div>";

	 		wwD=wwD+"  </body>";
	 		wwD=wwD+"</html>";
	 		return wwD;
 	 }
 	 public String replacehtmllcolumnsanddata(String htmll,String cname ,String cdata,String ccount){
 		// ##count is replaced on every call, so by the first column of a row it already holds that
 		// row's number.
 		if(htmll.indexOf("##count")>-1){
			htmll=htmll.replaceAll("##count", ccount);
		}
 		if(htmll.indexOf("##"+cname)>-1){ htmll=htmll.replaceAll("##"+cname, Matcher.quoteReplacement(cdata));}

 		// Short form: the first 20 characters followed by three dots, which are appended even to
 		// shorter values. A value running a to z becomes abcdefghijklmnopqrst followed by the
 		// dots.
 		if(htmll.indexOf("#@@"+cname)>-1){
				if(!cdata.contains(uncategorized)){cdata=gb.ddncNum(cdata, "$", true);}
				cdata=cdata.replaceAll("\'", "").replaceAll("\\$", "<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");
				String s=cdata;
				if(s.length()>20){s=s.substring(0, 20);}
				htmll=htmll.replaceAll("#@@"+cname, Matcher.quoteReplacement(s+"..."));
		}else{
			if(htmll.indexOf("#!"+cname)>-1){
				if(!cdata.contains(uncategorized)){cdata=gb.ddncNum(cdata, "$", true);}
				cdata=cdata.replaceAll("\'", "").replaceAll("\\$", "<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");
				// Splits on spaces and commas into link items. After formatting, ab cdef,ghij
				// becomes ab,cdef,ghij, with the added comma closing the list, and split drops the
				// empty tail. ab is skipped because it has 3 characters or fewer, and cdef and
				// ghij each become a more_->word link followed by a bold comma.
				String tt[]=(cdata+",").replaceAll(" ", ",").split(",");
				String ttall="";
				for(int k=0;k<tt.length;k++){
					if(tt[k].length()>3){
						ttall=ttall+"<a href='more_->"+tt[k]+"'>"+tt[k]+"</a><b>,</b>";
					}
				}
				htmll=htmll.replaceAll("#!"+cname, Matcher.quoteReplacement(ttall));
			}else{
				if(htmll.indexOf("#@"+cname)>-1){
					if(!cdata.contains(uncategorized)){cdata=gb.ddncNum(cdata, "$", true);}
					cdata=cdata.replaceAll("\'", "").replaceAll("\\$", "<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");
					// The (?!\w) lookahead keeps #@Class from matching inside #@ClassA, so columns
					// whose names prefix one another fill only their own markers.
					htmll=htmll.replaceAll("#@"+cname+"(?!\\w)", Matcher.quoteReplacement(cdata));
		 		}
			}
  		}
		return htmll;
  	} 
 	 /**
 	  * Turns a query into the result sections of dict_alldrugs. Text of the form a->b uses a as
 	  * the term for the brand column and b for the class column. a->null, or text without ->, uses
 	  * the same term for both, which leaves out the exact-match section. Terms are lowercased and
 	  * passed through gb.dncNum. An empty query becomes welcome. The caller still has to run
 	  * AsyncTaskExample to show the sections.
 	  */
 	 public void SearchQuery(String SearchTxt){
		 // Allowing history insertion lets dict_alldrugs record this search as a new history
		 // entry.
		 gb.set_urlhistoryAllowInsert(true);
		 if(SearchTxt.length()<1){
			 SearchTxt="welcome";
		 }
		 // Stored before drmsionstart runs, so the intent replay there finds this query in
		 // lastquery and does not search again.
		 lastquery=SearchTxt;
	     	SearchTxt=SearchTxt.toLowerCase();
 				if(SearchTxt.contains("->")){
			    	String[] SearchTxts=SearchTxt.split("->");  
			    	
			    	if(!SearchTxt.contains("->null")){
			    		dict_alldrugs(gb.dncNum(SearchTxts[0],"$", true),gb.dncNum(SearchTxts[1],"$", true));
			    	}else{
			    		dict_alldrugs(gb.dncNum(SearchTxts[0],"$", true),gb.dncNum(SearchTxts[0],"$", true));
			    	}
			    }else{    
			    	dict_alldrugs(gb.dncNum(SearchTxt,"$", true),gb.dncNum(SearchTxt,"$", true));
				 		 	}  
			drmsionstart(); 
	}
	 
 /**
  * Looks up the dictid of the first dict row whose sname matches the name with LIKE. No wildcards
  * are added, so only LIKE's ASCII case folding and any % or _ inside the name loosen the match. A
  * miss returns ##name rather than null. The method opens and closes its own testAdapter, creating
  * the database first when needed.
  */
 public String get_id_by_dictsname_from_snameclassid(String sname){
		String rr="##"+sname;
		testAdapter mDbHelper = new testAdapter(this);
		if(!isdatabasecreated()){
			mDbHelper.createDatabase();
		}
	 	mDbHelper.open();
		// quotes are doubled so the name stays inside the SQL string literal
		String Sqll2="Select * from dict where sname like '"+sname.replace("'", "''")+"' limit 1";
		Cursor c = mDbHelper.RunSQLL(Sqll2);
		
	 	// With limit 1 the loop runs at most once, and rr keeps the dictid it reads.
	 	if(c!=null &&c.moveToFirst()){    
	   		do{ rr=c.getString(c.getColumnIndex("dictid"));  
	    		}while (c.moveToNext());
    		c.close();
 		}else if(c!=null){c.close();}
	 	mDbHelper.close();
		 return rr;
	 }
 	 /**
 	  * Requires gb.get_sg() to hold at least one entry, since it reads get(0).
 	  */
 	 public void goback(){
 		if(gb.get_sg().get(0).data_getshowmywebindialog()){
 			
 		}
 	 }
	 public void gohome(){
		MakeBacktoHome();
 	 }
 	
 	 /**
 	  * Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity lower in
 	  * the task is brought forward and the activities above it are cleared. finish only schedules
 	  * the close, so calling startActivity afterwards from this context still works.
 	  */
 	 public void MakeBacktoHome(){
 		 Intent nextScreen = new Intent(getApplicationContext(), MainActivity.class);
 		 nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		 finish();
 		startActivity(nextScreen);
 	}
 	 /**
 	  * Loads a bundled page from the htmldata asset folder into the main WebView and marks it as
 	  * the home page. The page name is pushed only when history is empty, so it becomes the bottom
 	  * entry that back navigation stops at; later calls, from back navigation or .html links,
 	  * leave history unchanged.
 	  */
 	 public void makestarterpage(String pagenam){
 		 isHomePage=true;
 		File file =new File("file:///android_asset/htmldata/"+pagenam);
 		WebView myweb=(WebView)findViewById(R.id.myweb);
 		
 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {myweb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);}
		WebSettings webViewSettings = myweb.getSettings();
  		webViewSettings.setDefaultTextEncodingName("utf-8");
		webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webViewSettings.setJavaScriptEnabled(true);
		webViewSettings.setAllowFileAccess(true);
		webViewSettings.setLoadsImagesAutomatically(true);
		webViewSettings.setSupportZoom(true);
		webViewSettings.setBuiltInZoomControls(false);
		myweb.setBackgroundColor(Color.TRANSPARENT);
		myweb.getSettings().setLoadWithOverviewMode(true);
		myweb.getSettings().setUseWideViewPort(true);
		myweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// Same routing as the client in createwebviewordialog, set here on the main WebView so
		// links in the starter page go through it too.
		myweb.setWebViewClient(new WebViewClient()    { 
	        @Override  
	        public boolean shouldOverrideUrlLoading(WebView view, String urll) {
 	        	String url=urll;
 				try {
					url = URLDecoder.decode(urll, "UTF-8");
				} catch (UnsupportedEncodingException e) {}
 	        	if(url.indexOf("shareimg:")>-1){
	        		shareimg(url.replaceAll("shareimg:", ""));
	        	}else if(url.indexOf("sharetxt:")>-1){
	        		sharetxt(url.replaceAll("sharetxt:", ""));
	        	}else if(url.indexOf("share:")>-1){
	        		shareme();
	        	}else if(url.indexOf("go_home:")>-1){
	        		gohome();
	        	}else if(url.indexOf("go_back:")>-1){
	        		goback();
	      			if(_htmlsrc!=null && _htmlsrc.length()>=1 && !_htmlsrc.contentEquals("")){
	        			myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8",null);
	        		}else{
	        			gohome();
	        		}
	        	}else if(url.indexOf("http://")>-1 || url.indexOf("https://")>-1){
 					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        		startActivity(browserIntent);
				}else{
  		        	callAllcreateClassGroupList(url);
				}
 	           return true;  
	        }   
	    });  
	    
		// Loaded by URL rather than as data, so the asset page supplies its own markup and
		// scripts.
		myweb.loadUrl(file.getPath());
  		 if(gb.get_urlhistory().size()==0){
		   			 gb.get_urlhistory().add(pagenam);
		   		}
	 			
	 	
 	 }
	 public boolean createGallaryImageDialog(String url,String fromTbname,String urlfindString,String tbName,String urlClass){
		if(url.indexOf(fromTbname+"_"+urlfindString)>-1){
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader="#@ClassC";
			if(collapsedheader.length()>0){			
  			String collapsedheaderID="searchword"+sgg.size();
			String rowidd=gb.getTxtRight(url, urlfindString);
			// The pattern's dots match any character, so any run of three single-character bold
			// elements becomes the LIKE wildcard %, and the uncategorized marker is removed before
			// the value is used as search text.
			rowidd=rowidd.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
			rowidd=rowidd.replaceAll(uncategorized, "");
			String WhereStatement="where id like 'searchtxt'";
			GlobalsSqlData g=new GlobalsSqlData();
 			g.data_setSelectedColoumn("ClassC, rowid as id, cData as suggest_text_1");
			g.data_setTableName("dict");
 			g.data_setWhereTxt(WhereStatement);
 			g.data_setSearchTxt(rowidd);
			g.data_setGroupByTxt("");
 			g.data_setOrderedBy("");
 			g.data_setsqlLimit("limit 1");
			// The result becomes the statement AsyncTaskExample runs, read back through
			// data_getSqllstate, so it is computed after the table, column, where, group and limit
			// setters. Changing the limit later needs another data_setSqllstate call, as the
			// nextpage branch of callAllcreateClassGroupList does.
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
		
			ArrayList<String> headerlist=new ArrayList<String>();
			String footerr="";
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			// makenextpage returns an empty string for limit 1, so no paging buttons are added
			// here.
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="";
			hh=hh+"<center>";
			hh=hh+"<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
			hh=hh+"<h3>#@suggest_text_1</h3>";
			hh=hh+"</div>";
			hh=hh+"<a href='shareimg:imgsrc/##id.jpg<>by Friday Cards - gallery.apps-site.example<>by Friday Cards - gallery.apps-site.example' class='mybtn'>";
			hh=hh+"ارسل الصورة";
			hh=hh+"</a>";
			hh=hh+"<a href='sharetxt:#@suggest_text_1 \r\n by Friday Cards - gallery.apps-site.example' class='mybtn'>";
			hh=hh+"ارسل النص";
			hh=hh+"</a>";
			hh=hh+"<a href='shareimg:imgsrc/##id.jpg<>by Friday Cards - gallery.apps-site.example<>#@suggest_text_1 \r\n by Friday Cards - gallery.apps-site.example' class='mybtn'>";
			hh=hh+"ارسل الصورة مع النص";
			hh=hh+"</a>";
			hh=hh+"</center>";
			tt.add(hh);
			
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
 			sgg.add(g);
			}
		gb.set_sg(sgg);
		AsyncTaskExample asyncTask = new AsyncTaskExample();
		asyncTask.execute();
		hideKeyboard();
 		conn=true;	
		}//if
		return conn;
	  }
	 /**
	  * Handles links containing dict_gallery->. It lists up to 200 dict rows, each numbered with
	  * ##count, titled with its text and showing a 150-pixel thumbnail from imgsrc/<row id>.jpg.
	  * Each row links to dict_cData-><row id>, which createGallaryImageDialog opens.
	  */
	 public boolean createGallary(String url,String fromTbname,String urlfindString,String tbName,String urlClass){
 		if(url.indexOf(fromTbname+"_"+urlfindString)>-1){
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader="معرض الصور";
			if(collapsedheader.length()>0){			
  			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("rowid as id, cData as suggest_text_1");
			g.data_setTableName("dict");
 			g.data_setWhereTxt(WhereStatement);
 			g.data_setSearchTxt("%");
			g.data_setGroupByTxt("");
 			g.data_setOrderedBy("");
 			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			String footerr="";
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='dict_cData->##id' style='background-color: rgba("+colorA+");' class='list-group-item'>";
			hh=hh+"<h3><b>##count- </b>#@suggest_text_1</h3>";
			hh=hh+"<center><img src='imgsrc/##id.jpg' width='150px' height='150px'></center>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
 			sgg.add(g);
			}
		gb.set_sg(sgg);
		AsyncTaskExample asyncTask = new AsyncTaskExample();
		asyncTask.execute();
		hideKeyboard();
 		conn=true;	
		}//if
		return conn;
	  }
	 /**
	  * Drills one level down the ClassA to ClassD hierarchy of a table. The link must contain
	  * fromTbname_urlfindString, for example dict_ClassA->. Rows are grouped by the urlClass
	  * column, and each becomes a link that appends <>tbName_urlClass->value to the whole link, so
	  * the link carries every choice made so far. At the cDataEndClassName level the rows become
	  * text cards with a share link instead. It stores the single entry, starts AsyncTaskExample
	  * and returns true, or returns false when the prefix is absent.
	  */
	 public boolean createClassGroupList(String url,String fromTbname,String urlfindString,String tbName,String urlClass){
   		if(url.indexOf(fromTbname+"_"+urlfindString)>-1){
 			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
  			// AllLink is the link without the asset folder prefix and is reused as the start of
  			// every row link.
  			String AllLink=url.replaceAll("file:///android_asset/htmldata/", "");
  			String rowidd=gb.getTxtRight(url, urlfindString);
  			String WhereStatement="where ("+gb.getTxtLeft(urlfindString,"->").replaceAll("_", ".")+" like 'searchtxt' ";  
  			// For dict_ClassA->X<>dict_ClassB->Y, every segment except the last adds a condition,
  			// here and dict.ClassA like 'X'; underscores become dots to form table.column.
  			if(AllLink.indexOf("<>")>-1){
  				String mm[]=AllLink.split("<>");
  				
         		for (int h = 0; h < mm.length-1; h++) {
         		     String[] mmvalue = mm[h].split("->");
  	  				WhereStatement=WhereStatement+" and "+mmvalue[0].replaceAll("_", ".")+" like '"+mmvalue[1]+"'";
  	         	}
  			}
  			WhereStatement=WhereStatement+")";
 			// Null values reach link text as the uncategorized marker (see AsyncTaskExample), and
 			// removing it turns such a condition into like ''.
 			WhereStatement=WhereStatement.replaceAll(uncategorized, "");
			WhereStatement=WhereStatement.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
	 		rowidd=rowidd.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
			rowidd=rowidd.replaceAll(uncategorized, "");
			GlobalsSqlData g=new GlobalsSqlData();
			// Grouping by suggest_text_1, which is the urlClass column, gives one row per distinct
			// value at this level.
			g.data_setSelectedColoumn("* , rowid as id, rowid as suggest_intent_data_id , "+tbName+"."+urlClass+" as suggest_text_1");
			g.data_setTableName(tbName);
 			g.data_setWhereTxt(WhereStatement);
 			g.data_setSearchTxt(rowidd);
			g.data_setGroupByTxt("group by suggest_text_1");
 			g.data_setOrderedBy("");
 			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			String footerr="";
	 		g.data_setPredisplayHTML("<div class='list-group'>");
 			String uu=urlfindString.replaceAll("->", "");
			if(uu.contentEquals("ClassZ")){   }
			if(uu.contentEquals("ClassY")){   }
			if(uu.contentEquals("ClassX")){   }
			if(uu.contentEquals("ClassW")){   }
			if(uu.contentEquals("ClassV")){   }
			if(uu.contentEquals("ClassU")){   }
			if(uu.contentEquals("ClassT")){   }
			if(uu.contentEquals("ClassS")){   }
			if(uu.contentEquals("ClassR")){   }
			if(uu.contentEquals("ClassQ")){   }
			if(uu.contentEquals("ClassP")){   }
			if(uu.contentEquals("ClassO")){   }
			if(uu.contentEquals("ClassN")){   }
			if(uu.contentEquals("ClassM")){   }
			if(uu.contentEquals("ClassL")){   }
			if(uu.contentEquals("ClassK")){   }
			if(uu.contentEquals("ClassJ")){   }
			if(uu.contentEquals("ClassI")){   }
			if(uu.contentEquals("ClassH")){   }
			if(uu.contentEquals("ClassG")){   }
			if(uu.contentEquals("ClassF")){    }
			if(uu.contentEquals("ClassE")){    }
			if(uu.contentEquals("ClassD")){     }
			if(uu.contentEquals("ClassC")){     }
			if(uu.contentEquals("ClassB")){     }
			if(uu.contentEquals("ClassA")){     }
 			String headerr="<div class='panel' style='background-color: #333333;color: #FFFFFF;'>";
	 		// The header shows the #@ marker for the class named in urlfindString, for example
	 		// ClassA for ClassA->, and the row's column of that name fills it.
	 		headerr=headerr+"  <div class='panel-heading'><h3>#@"+uu+"</h3></div>";
  			headerr=headerr+"</div>";
			headerlist.add(headerr);
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='"+AllLink+"<>"+tbName+"_"+urlClass+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h3>##count<b>-</b>#@suggest_text_1</h3>";
			hh=hh+"</a>";
			
			// At the last level the row becomes a card whose share text joins the parent class
			// value and this row's text; the parent is uu, for example ClassC when urlfindString
			// is ClassC->.
			if(urlClass.contentEquals(cDataEndClassName)){
				hh="<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
				hh=hh+"<h3>#@suggest_text_1</h3>";
				hh=hh+"</div>";
				hh=hh+"<br>";
				hh=hh+"<center>";
 				hh=hh+"<a href='sharetxt:#@"+uu+":\r\n#@suggest_text_1 \r\n by Sample Author http://texts.apps-site.example' class='mybtn'>";
				hh=hh+"مشاركة النص";
				hh=hh+"</a>";
				hh=hh+"</center>";
			}
 			
			tt.add(hh);
	        g.data_setHeaderHTML(headerlist);
 	        footerr="";
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
  			sgg.add(g);
			// The list replaces the previous query entries in gb before the task starts, because
			// AsyncTaskExample reads the entries from there in the background.
			gb.set_sg(sgg);
		 	AsyncTaskExample asyncTask = new AsyncTaskExample();
	 		asyncTask.execute();
	 		hideKeyboard();
	 		return true;
		}//if
		return false;
	  } 
	 /**
	  * Central router for link text from the WebViews and the back key. nextpage: links re-page
	  * the current first entry and re-run it without touching history. Otherwise, back-> links pop
	  * history and replay the entry below, and other links are pushed unless they equal the newest
	  * entry. The handlers are then tried in a fixed order while conn is false. The order matters
	  * because prefixes overlap: allcomp_-> is tested before comp_, and ClassC-> before ClassB->
	  * and ClassA->, because a deeper class link contains all the shallower segments. Returns
	  * conn, which is true when a handler claimed the link.
	  */
	 public boolean callAllcreateClassGroupList(String url){
			String urll=url.replaceAll("file:///android_asset/htmldata/", "");
  		  	if(gb.testdevice){
				  
					    Toast.makeText(getApplicationContext(),"urll->"+urll, Toast.LENGTH_SHORT).show();
 			}
			// Example: nextpage:limit 20,20 sets limit 20,20 on entry 0, recomputes the footer for
			// the following window (see makenextpage) and rebuilds the statement, so the same
			// query re-runs skipping 20 rows and taking 20.
			if(urll.contains("nextpage:")){
				// The newest dialog is dismissed so the new page replaces it instead of stacking
				// on it.
				if(alldialogs!=null && alldialogs.size()>0 && alldialogs.get(alldialogs.size()-1).isShowing()){
					alldialogs.get(alldialogs.size()-1).dismiss();
				}
				
				gb.get_sg().get(0).data_setsqlLimit(urll.replaceAll("nextpage:", ""));
				gb.get_sg().get(0).data_setfooterHTML(makenextpage(gb.get_sg().get(0)));
				gb.get_sg().get(0).data_setSqllstate(gb.get_sg().get(0).data_makeSQLstateFromGlobal());
				
				AsyncTaskExample asyncTask = new AsyncTaskExample();
	    		asyncTask.execute();
	    		hideKeyboard();
				return true;
			}else{			
				if(!urll.contains("nextpage:")){
		    		// Example: with history [drugs.html, main_dosage->x], back->main_dosage->x
		    		// removes the newest entry and urll becomes drugs.html, which createHTMLlink
		    		// reloads. This branch never pops the last remaining entry. Insertion is
		    		// turned off so that dict_alldrugs, which checks the flag, does not push a
		    		// replayed search again.
		    		if(urll.contains("back->")){
		    			if ( gb.get_urlhistory().size() > 1) {
				 			gb.get_urlhistory().remove(gb.get_urlhistory().size()-1);
		                 }
		    			if ( gb.get_urlhistory().size() > 0) {
				 			urll=gb.get_urlhistory().get(gb.get_urlhistory().size()-1);
		                 }
		    			gb.set_urlhistoryAllowInsert(false);
		    		}else{
	 		    		// The flag is set to true right before the check, and a link equal to the
	 		    		// newest entry is not added twice.
	 		    		gb.set_urlhistoryAllowInsert(true);
	 		    		 
	 		    		if(gb.get_urlhistoryAllowInsert()){
	 		    			 if ( gb.get_urlhistory().size() > 0) {
			 	  				if(!urll.contentEquals(gb.get_urlhistory().get(gb.get_urlhistory().size()-1))){
			 	  					gb.get_urlhistory().add(urll);
			 	  				}
			                 }else{
			                		gb.get_urlhistory().add(urll);
			                }	
		                }
		    		}
				}
  		    		
   					// createHTMLlink returns false even after it loads a page, so the remaining
   					// handlers still test the same .html link text.
   					if(!conn){conn=createHTMLlink(urll);}
   					if(!conn){conn=createGroupAllComp(urll);}
					if(!conn){conn=createGroup_snameclassid(urll);}
					if(!conn){conn=createGroupClasses (urll);}
					if(!conn){conn=createSearchableLink_dict_alldrugs(urll);}
					if(!conn){conn=createTableInfo_comp(urll);}
	         		if(!conn){conn=createTableInfo(urll);}
	         		if(!conn){conn=createClassGroupList(urll,"dict","ClassC->","dict","ClassD");}
	         		if(!conn){conn=createClassGroupList(urll,"dict","ClassB->","dict","ClassC");}
	         		if(!conn){conn=createClassGroupList(urll,"dict","ClassA->","dict","ClassB");}
	         		if(!conn){conn=createGallaryImageDialog(urll,"dict","cData->","dict","cData");}
	         		if(!conn){conn=createGallary(urll,"dict","gallery->","dict","cData");}
 		         	
 		         	// Fallback for links containing dict->: the top level, with one row per
 		         	// distinct ClassA value, each linking to dict_ClassA->value, which
 		         	// createClassGroupList handles as the first drill-down step.
 		         	if(!conn){
		       			if(urll.indexOf("dict->")>-1){
		       				ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();		       			
			       			String collapsedheader=getResources().getString(R.string.app_name);
			    			if(collapsedheader.length()>0){			
			      			String collapsedheaderID="searchword"+sgg.size();
				      		String WhereStatement="where suggest_text_1 like 'searchtxt%'";
					       	GlobalsSqlData g=new GlobalsSqlData();
					       	g.data_setSelectedColoumn("* , rowid as id , ClassA as suggest_text_1");
							g.data_setTableName("dict");
				 			g.data_setWhereTxt(WhereStatement);
				 			g.data_setSearchTxt("%");
							g.data_setGroupByTxt("group by suggest_text_1");
				 			g.data_setOrderedBy("");
				 			g.data_setsqlLimit(limit);
							g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
							g.data_setshowmywebindialog(false);
							g.data_setignorenullobject(false);
					       	ArrayList<String> headerlist=new ArrayList<String>();
							String footerr="";
					 		collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
							footerr="</div></div></br></br>";
							headerlist.add(collapsedheader);
					        g.data_setHeaderHTML(headerlist);
							footerr=footerr+makenextpage(g);
							g.data_setfooterHTML(footerr);
							g.data_setPredisplayHTML("<div class='list-group'>");
							ArrayList<String> tt=new ArrayList<String>();
							String hh="<a href='dict_ClassA->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
							hh=hh+"<h3>#@suggest_text_1</h3>";
							hh=hh+"</a>";
							tt.add(hh);
					        g.data_setdisplayHTML(tt);
							g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
							g.data_setPostdisplayHTML("</div>");
							sgg.add(g);
			    		}
			    	gb.set_sg(sgg);
			    	AsyncTaskExample asyncTask = new AsyncTaskExample();
	        		asyncTask.execute();
	        		hideKeyboard();
	        		conn=true;	
			    }
				
     		   }//if(!conn){
  			
			}
		return conn;
 	  }
	 /**
	  * Expects the text to split on <> into exactly three parts: an image path under the htmldata
	  * assets, a subject and a body, for example imgsrc/12.jpg<>subject<>body. Fewer parts throw
	  * ArrayIndexOutOfBoundsException. The asset is copied to share.jpg at the root of external
	  * storage, overwriting any earlier copy, and that file is shared; if opening or copying
	  * fails, a content URI under the package authority is shared instead.
	  */
	 public void shareimg(String urll){
			String[] urlldata=urll.split("<>");
			String AUTHORITY = getApplicationContext().getPackageName();
		     Uri uri=Uri.parse("content://"+AUTHORITY+"/htmldata/"+urlldata[0]);
		   new ArrayList<Uri>();
			File outFile = null;
			// try-with-resources closes both streams even when copying fails, and a failure clears
			// outFile so the fallback URI stays in place.
			try (InputStream in = this.getAssets().open("htmldata/"+urlldata[0])) {
				int size = in.available();
				outFile = new File(Environment.getExternalStorageDirectory(),"share.jpg");
				try (OutputStream out = new FileOutputStream(outFile)) {
					copyFile(in, out,size);
					out.flush();
				}
			} catch (IOException e) {
				e.printStackTrace();
				outFile = null;
			}
			 if ( outFile != null ) { uri = Uri.fromFile(outFile);}
 			Intent shareCaptionIntent = new Intent(Intent.ACTION_SEND);
 			shareCaptionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareCaptionIntent.setType("image/*");
			shareCaptionIntent.putExtra(Intent.EXTRA_STREAM,uri);
	 		shareCaptionIntent.putExtra(Intent.EXTRA_SUBJECT, urlldata[1]);
	 		shareCaptionIntent.putExtra(Intent.EXTRA_TEXT, urlldata[2]);
			startActivity(Intent.createChooser(shareCaptionIntent, "Share Me"));
		}
		/**
		 * Sends the text after the sharetxt: prefix, already URL-decoded by the WebView client, as
		 * plain text through a chooser.
		 */
		public void sharetxt(String urll){
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, urll);
			startActivity(Intent.createChooser(share, "Share Application"));
		}
		/**
		 * The buffer is sized to the count the caller took from available(). read returns -1 at
		 * end of stream, which ends the loop, and each chunk is written using the count actually
		 * read.
		 */
		private static void copyFile(InputStream in, OutputStream out,int sizee)
				throws IOException {
			byte[] buffer = new byte[sizee];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		}
		/**
		 * Builds the search result sections for a brand term and a class term and stores them with
		 * gb.set_sg. It does not run them, so callers start AsyncTaskExample afterwards. A history
		 * entry dict_alldrugs_a<>b is pushed when insertion is allowed and it differs from the
		 * newest entry. When the two terms differ and neither is null, a Selected Drug section
		 * shows the one drugsprices row matching both exactly. Then come sections over drugsinfo,
		 * drugsprices, internationaldrugs, dosage and Pharmacodynamic.
		 */
		private void  dict_alldrugs(String Searchtxt0,String Searchtxt1){
   			if(gb.get_urlhistoryAllowInsert()){
              if ( gb.get_urlhistory().size() > 0) {
      			   if(!("dict_alldrugs_"+Searchtxt0+"<>"+Searchtxt1).contentEquals(gb.get_urlhistory().get(gb.get_urlhistory().size()-1))){
  					gb.get_urlhistory().add("dict_alldrugs_"+Searchtxt0+"<>"+Searchtxt1);  
  				}
              }else{
            		gb.get_urlhistory().add("dict_alldrugs_"+Searchtxt0+"<>"+Searchtxt1);
            		}	
          }

   			
			String Searchtxt="%";
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			
			
			
		// Example: dict_alldrugs(x, y) adds Selected Drug as searchword0, so the following
		// sections get searchword1 onward; dict_alldrugs(x, x) skips it, and Drugs Info becomes
		// searchword0. Each id comes from sgg.size() before that section is added, which keeps the
		// collapse targets distinct.
		if(!Searchtxt0.contentEquals(Searchtxt1) && !Searchtxt0.contentEquals("null") && !Searchtxt1.contentEquals("null")){
			String collapsedheader="Selected Drug";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"' and suggest_text_2 like '"+Searchtxt1+"'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("drugsprices");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("limit 1");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			String footerr="";
	 		// Only this header opens expanded (collapse in); the later headers start collapsed,
	 		// and AsyncTaskExample opens the first collapsed panel when no section is open.
	 		collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
	 		g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			ArrayList<String> bb=new ArrayList<String>();
 			bb.add("  <div class='well'>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='comp_->##comp'>#@comp</a></h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='dict_alldrugs_##drugclasssname<>##drugclasssname'>More Related Data..: #@drugclasssname</a></h4>");
 			
			bb.add("  </div>");
  			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
 			// Each comma-separated item of ss is a name:title pair that becomes one collapsible
 			// entry through gb.hcollapse, with bb as its body. The id passed joins the section id,
 			// the name and ##_id, so once ##_id is filled, row 17 of searchword0 passes
 			// searchword0lang17. Titles must not contain commas or colons, since those would break
 			// the splits.
 			String ss="lang:<h3>#@suggest_text_1</h3><h4>#@suggest_text_2</h4>";
			String[] sss=ss.split(",");
 			for(int i=0;i<sss.length;i++){
  				String[] ssss=sss[i].split(":");
 				 tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup",false));
			}
  			tt.add("</div>");
			 
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
		}
			
			String collapsedheader="Drugs Info";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			GlobalsSqlData g=new GlobalsSqlData();
			// Four LIKE tests: each term as a prefix and as a substring of the brand and class
			// columns.
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			// Also matches the class term anywhere inside the component column sname.
			WhereStatement=WhereStatement+"or sname like '%"+Searchtxt1+"%'";
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("drugsinfo");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);

			ArrayList<String> headerlist=new ArrayList<String>();
			
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h3>#@suggest_text_1</h3>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
			// Same matching over drugsprices, with the same collapsible body as the Selected Drug
			// section and the concentration added to each title.
			collapsedheader="Jordanian Drugs";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			WhereStatement=WhereStatement+"or sname like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("drugsprices");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
 			ArrayList<String> tt=new ArrayList<String>();
			ArrayList<String> bb=new ArrayList<String>();
 			bb.add("  <div class='well'>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='comp_->##comp'>#@comp</a></h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='dict_alldrugs_##drugclasssname<>##drugclasssname'>More Related Data..: #@drugclasssname</a></h4>");
 	 
			bb.add("  </div>");
 			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
 			String ss="lang:<h3>#@suggest_text_1</h3><h4>#@suggest_text_2 #@conc</h4>";
			String[] sss=ss.split(",");
 			for(int i=0;i<sss.length;i++){
  				String[] ssss=sss[i].split(":");
 				 tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup",false));
			}
  			tt.add("</div>");
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
			// Grouped by brand, so each brand appears once; each row links to a new search that
			// uses its class for both terms.
			collapsedheader="International Drugs";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("internationaldrugs");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setOrderedBy("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='dict_alldrugs_##drugclasssname<>##drugclasssname' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h3>#@suggest_text_1</h3>";
			hh=hh+"<h4>#@suggest_text_2</h4>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
			// Rows link to main_ plus the entry's table name and the brand, which createTableInfo
			// opens as a detail view of that table.
			collapsedheader="Dosage Info";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("dosage");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h3>#@suggest_text_1</h3>";
			hh=hh+"<h4>#@suggest_text_2</h4>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
			
			collapsedheader="Pharmacodynamic Info";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			WhereStatement=WhereStatement+"or sname like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("Pharmacodynamic");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h3>#@suggest_text_1</h3>";
			hh=hh+"<h4>#@suggest_text_2</h4>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
			}
		 
	    	// Only the stored list is updated here; the caller renders it.
	    	gb.set_sg(sgg);
		 
		}	
		
		
		/**
		 * Handles main_<table>-><brand> links: one section headed by the table name in upper case,
		 * listing up to 200 rows whose brand matches the value through LIKE without wildcards. The
		 * body lists every field any of the tables might have. A line whose #@ marker matches no
		 * column of the queried table is never filled, so AsyncTaskExample leaves it out; with
		 * ignorenullobject set, lines holding the uncategorized marker are dropped too. Example:
		 * main_dosage->abc queries the dosage table for abc under the header DOSAGE.
		 */
		private Boolean createTableInfo(String urll){
			if(!urll.contains("main_"))return false;
			// A link with no -> after the table name makes urlldata[1] throw
			// ArrayIndexOutOfBoundsException.
			String urlldata[]=urll.replaceAll("main_", "").split("->");
			String tbname=urlldata[0];
			String Searchtxt=urlldata[1];
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader=tbname.toUpperCase(Locale.US);
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt+"'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName(tbname);
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit(limit);
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion'"+
			" href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'>"+
			"<h3>"+collapsedheader+
			"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span>"+
			"</h3>"+
		"</a>"+
		"<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"+
		"<div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			ArrayList<String> bb=new ArrayList<String>();
 			bb.add("  <div class='well'>");
 			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Brand: #@brand</h4>");
 			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>System: #@System</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Class: #@Class</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Subclass: #@Subclass</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Description: #@Description</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Mode of Action: #@Mode_of_Action</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Indication: #@Indication</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Contraindications: #@Contraindications</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Adverse Effects: #@Adverse_Effects</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Dosage: #@Dosage</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Administration: #@Administration</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Considerations: #@Considerations</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Counselling: #@Counselling</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Important Points: #@Important_Points</h4>");
			
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='comp_->##comp'>#@comp</a></h4>");

			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Dosage #@cData</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Indications: #@Indications</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Pharmacology: #@Pharmacology</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Mechanism Of Action: #@Mechanism_Of_Action</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Toxicity: #@Toxicity</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Biotransformation: #@Biotransformation</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Absorption: #@Absorption</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>half Life: #@half_Life</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Protein Binding: #@Protein_Binding</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Route of Elimination: #@Route_of_Elimination</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Volume of Distribution: #@Volume_of_Distribution</h4>");
			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Clearance: #@Clearance</h4>");
			

				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='dict_alldrugs_##drugclasssname<>##drugclasssname'>More Related Data..: #@drugclasssname</a></h4>");
			bb.add("  </div>");
 			
			tt.addAll(bb);
			 
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			// These overwrite the flags set above, so ignorenullobject ends up true for this
			// entry.
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(true);
			sgg.add(g);
			}
			gb.set_sg(sgg);
				// Once main_ is present, this handler always claims the link and returns true.
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();
		 		conn=true;
			return conn;
		
		}
		
		/**
		 * Handles comp_-><company> links: it lists the drugsprices rows whose comp column matches
		 * the company, 20 per page with paging buttons, each as a collapsible entry titled with
		 * the row number and brand. comp_->ABC becomes ->ABC once the prefix is removed, so the
		 * split gives an empty first part and ABC. The header shows the value after gb.ddncNum.
		 */
		private Boolean createTableInfo_comp(String urll){
			if(!urll.contains("comp_"))return false;
			String urlldata[]=urll.replaceAll("comp_", "").split("->");
			String tbname="drugsprices";
			String Searchtxt=urlldata[1];
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader=gb.ddncNum(Searchtxt, "$", true);;
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt+"'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, comp as suggest_text_1");
			g.data_setTableName(tbname);
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			// The comma form of this limit is what makes makenextpage add paging buttons: limit
			// 0,20 yields a next link to limit 20,20 and no previous link.
			g.data_setsqlLimit("limit 0,20");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			ArrayList<String> bb=new ArrayList<String>();
 			bb.add("  <div class='well'>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Brand: #@brand</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>System: #@System</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Class: #@Class</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Subclass: #@Subclass</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Description: #@Description</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Mode of Action: #@Mode_of_Action</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Indication: #@Indication</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Contraindications: #@Contraindications</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Adverse Effects: #@Adverse_Effects</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Dosage: #@Dosage</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Administration: #@Administration</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Considerations: #@Considerations</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Counselling: #@Counselling</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Important Points: #@Important_Points</h4>");

 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h4>");
 				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h4>");

				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Dosage #@cData</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Indications: #@Indications</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Pharmacology: #@Pharmacology</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Mechanism Of Action: #@Mechanism_Of_Action</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Toxicity: #@Toxicity</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Biotransformation: #@Biotransformation</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Absorption: #@Absorption</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>half Life: #@half_Life</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Protein Binding: #@Protein_Binding</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Route of Elimination: #@Route_of_Elimination</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Volume of Distribution: #@Volume_of_Distribution</h4>");
				bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span>Clearance: #@Clearance</h4>");

 			bb.add("<h4><span class='glyphicon glyphicon-chevron-right'></span><a href='dict_alldrugs_##drugclasssname<>##drugclasssname'>More Related Data..: #@drugclasssname</a></h4>");
 		 
 		bb.add("  </div>");
			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
 			String ss="lang:<h3>(##count)-#@brand</h3>";
			String[] sss=ss.split(",");
 			for(int i=0;i<sss.length;i++){
  				String[] ssss=sss[i].split(":");
 				 tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup",false));
			}
  			tt.add("</div>");
 			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(true);
			sgg.add(g);
			}
			gb.set_sg(sgg);
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();
		 		conn=true;
			return conn;
		
		}
		/**
		 * Handles dict_alldrugs_a<>b links, such as the More Related Data links. It builds the
		 * search sections for a and b, runs them and closes any open result dialogs. The terms are
		 * used as given, without the lowercasing and gb.dncNum step that SearchQuery applies. A
		 * link without <> throws ArrayIndexOutOfBoundsException.
		 */
		private Boolean createSearchableLink_dict_alldrugs(String urll){
			if(!urll.contains("dict_alldrugs_"))return false;
			String urlldata[]=urll.replaceAll("dict_alldrugs_", "").split("<>");
			dict_alldrugs(urlldata[0],urlldata[1]);
	    	AsyncTaskExample asyncTask = new AsyncTaskExample();
	    	asyncTask.execute();
	    	hideKeyboard();
			closeDialogs();
			return true;
		}
		
		
		 

		/**
		 * Walks the drugclass table one class level at a time, grouping by the deepest level named
		 * in the link. drugclass_-> starts at ClassA with no WHERE: rows are grouped by ClassA and
		 * each links to drugclass_ClassA->value<>ClassB->value. For drugclass_ClassA->X<>ClassB->Y
		 * the WHERE becomes ClassA like 'X' and ClassB like '%', rows are grouped by ClassB and
		 * show it, and the links gain a ClassC segment. Once a link would reach ClassD, rows link
		 * to snameclassid_snameclassid->##id instead, which createGroup_snameclassid handles.
		 */
		private Boolean createGroupClasses (String urll){
			if(!urll.contains("drugclass_"))return false;
			String MaxClass="ClassD";//A,B,C,D,E,....,Z
			String hhref="drugclass_ClassA->##ClassA";
			String WhereStatement="";
			String lastclass="ClassA";
			if(!urll.contentEquals("drugclass_->")){
				WhereStatement="where ";
				hhref="drugclass_";
				String urllClasses[]=urll.replaceAll("drugclass_", "").split("<>");
				int maxx=urllClasses.length;
				for(int i=0;i<maxx;i++){
					String urlldata[]=urllClasses[i].split("->");
					// Only the last segment's value is replaced by %, because it is just the
					// sample value of the parent row; the level it names is the one listed and
					// grouped.
					if(i==maxx-1){
						WhereStatement=WhereStatement+urlldata[0]+" like '"+"%"+"'";
					}else{
						WhereStatement=WhereStatement+urlldata[0]+" like '"+urlldata[1]+"'";
					}
					
					hhref=hhref+urlldata[0]+"->##"+urlldata[0];
					if(i<maxx-1){
						WhereStatement=WhereStatement+" and ";
						hhref=hhref+"<>";
					}
					if(i==maxx-1){lastclass=urlldata[0];}
				}
			}
 			
			// The next level comes from char arithmetic: ClassB gives 'B'+1, which is ClassC. The
			// MaxClass test below checks the whole href, so any link that reaches ClassD switches
			// to the sname step.
			String nextclass="Class"+(char)(lastclass.replaceAll("Class", "").charAt(0)+1);
			hhref=hhref+"<>"+nextclass+"->##"+nextclass;
			String groupby="group by "+lastclass;
			if(hhref.contains(MaxClass)){
				hhref="snameclassid_snameclassid->##id";
			}
			
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			
			String collapsedheader="Classifications";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("*");
			g.data_setTableName("drugclass");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt("%");
			g.data_setGroupByTxt(groupby);
			g.data_setOrderedBy("");
 			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(true);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='"+hhref+"' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h4>#@"+lastclass+"</h4>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			sgg.add(g);
			}
    		gb.set_sg(sgg);
	    	AsyncTaskExample asyncTask = new AsyncTaskExample();
    		asyncTask.execute();
    		hideKeyboard();
    		conn=true;
			return conn;
		}

		/**
		 * Handles snameclassid_snameclassid-><id> links. Removing the prefix leaves
		 * snameclassid-><id>, so the table queried is snameclassid and the id is the search value.
		 * like '%,7,%' matches 7 only where it sits between two commas in drugclassid, and not 17
		 * or 70. Rows are grouped by class name, and each links to a dict_alldrugs search on that
		 * class.
		 */
		private Boolean createGroup_snameclassid (String urll){
			if(!urll.contains("snameclassid_snameclassid"))return false;
			String urlldata[]=urll.replaceAll("snameclassid_", "").split("->");
			String tbname=urlldata[0];
			String Searchtxt=urlldata[1];
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader="Classifications";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where drugclassid like '%,"+Searchtxt+",%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("*");
			g.data_setTableName(tbname);
			g.data_setSelectedColoumn("* , drugclasssname as suggest_text_1");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setOrderedBy("");
 			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			String footerr="</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='dict_alldrugs_##drugclasssname<>##drugclasssname' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h4>#@suggest_text_1</h4>";
			hh=hh+"</a>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(true);
			sgg.add(g);
			}
    		gb.set_sg(sgg);
	    	AsyncTaskExample asyncTask = new AsyncTaskExample();
    		asyncTask.execute();
    		hideKeyboard();
    		conn=true;
			return conn;
	 	}

 		/**
 		 * Loads any link containing .html as a starter asset page, then clears conn and returns
 		 * false, so the handler chain keeps testing the same link text.
 		 */
 		private Boolean createHTMLlink(String urll){
		if(!urll.contains(".html"))return false;
		 makestarterpage(urll);
		 conn=false;
		return conn;
 	}
		/**
		 * Handles allcomp_->, the list button in the result page menu: one row per distinct
		 * company in drugsprices, shown as table rows under a text filter box, each linking to
		 * comp_->company. The filter box is plain markup; no filtering happens in this class.
		 */
		private Boolean createGroupAllComp(String urll){
		if(!urll.contains("allcomp_->"))return false;
			String WhereStatement="";
			String groupby="group by comp";
			String footerr="";
			ArrayList<GlobalsSqlData> sgg =new ArrayList<GlobalsSqlData>();
			String collapsedheader="Drugs by Company";
			if(collapsedheader.length()>0){			
			String collapsedheaderID="searchword"+sgg.size();
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("comp");
			g.data_setTableName("drugsprices");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt("%");
			g.data_setGroupByTxt(groupby);
			g.data_setOrderedBy("");
 			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(true);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader="<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h3>"+collapsedheader+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h3></a><div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'><div class='panel-body'>";
			collapsedheader=collapsedheader+
			"<div class='input-group input-group-lg'> "+
			"<span class='input-group-addon'><span class='glyphicon glyphicon-search' aria-hidden='true'></span></span>"+
			"<input id='filter' type='text' class='form-control' placeholder='"+searchFilter+"...'>"+
			"</div>\t\t";
			collapsedheader=collapsedheader+"<table class='table table-striped'>\t\t\t"+
			"<tbody class='searchable'>";
			footerr=footerr+"</tbody>\t\t"+
			"</table><!--/Countries-->";
			
			footerr=footerr+"</div></div></br></br>";
			headerlist.add(collapsedheader);
	        g.data_setHeaderHTML(headerlist);
			footerr=footerr+makenextpage(g);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");
			ArrayList<String> tt=new ArrayList<String>();
			String hh="<a href='comp_->##comp' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh=hh+"<h4>#@comp</h4>";
			hh=hh+"</a>";
			hh="<tr><td>"+hh+"</td></tr>";
			tt.add(hh);
	        g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			sgg.add(g);
			}
    		gb.set_sg(sgg);
	    	AsyncTaskExample asyncTask = new AsyncTaskExample();
    		asyncTask.execute();
    		hideKeyboard();
    		conn=true;
			return conn;
		}
	/**
	 * Builds previous and next buttons for an entry whose limit has the offset,count form; any
	 * other limit, such as limit 200 or limit 1, gives an empty string. get_makenextpage_String
	 * returns [offset+count, count], the start of the next window. For limit 20,20 that is
	 * [40,20]: previous points to limit 0,20 (40-2*20) with label 0, and next to limit 40,20 with
	 * label 2. For limit 0,20 the previous offset would be -20, so only next (limit 20,20, label
	 * 1) is shown.
	 */
	public String makenextpage(GlobalsSqlData g){
   			 String s="";
			 
			ArrayList<Integer> limiturl=null;
			 if(g.data_getsqlLimit().contains(","))
			 {
					limiturl=get_makenextpage_String(g);
   				 	if(limiturl!=null){
   				 	String ff="";
					ff=ff+"<center>";
						if(limiturl.get(0)-(limiturl.get(1)*2)>=0){
   						ff=ff+"<a href='nextpage:"+"limit "+(limiturl.get(0)-(limiturl.get(1)*2))+","+String.valueOf(limiturl.get(1))+"'><button type='button' class='btn btn-default'>"+prevbutText+"<span class='glyphicon glyphicon-arrow-left' aria-hidden='true'></span> "+((limiturl.get(0)-(limiturl.get(1)*2))/limiturl.get(1))+"</button></a>";
						}
   					ff=ff+"<a href='nextpage:"+"limit "+String.valueOf(limiturl.get(0))+","+String.valueOf(limiturl.get(1))+"'><button type='button' class='btn btn-default'>"+nextbutText+"<span class='glyphicon glyphicon-arrow-right' aria-hidden='true'>"+((limiturl.get(0))/limiturl.get(1))+"</span></button></a>";
		   			ff=ff+"</center>";
   					s=ff;
				 	}
			 }
    		return s;
   	}
	/**
	 * Parses limit a,b after removing spaces and the word limit, and returns [a+b, b], or null
	 * when there is no comma. Non-numeric parts throw NumberFormatException. Example: limit 0, 20
	 * becomes 0,20, giving [20,20].
	 */
	public ArrayList<Integer> get_makenextpage_String(GlobalsSqlData g){
		int ps=0;
		int pe=0;
		ArrayList<Integer> limiturl=null;
		if(g.data_getsqlLimit().contains(","))
		{
			String[] ll=g.data_getsqlLimit().replaceAll(" ", "").replaceAll("limit", "").split(",");
			ps=Integer.valueOf(ll[0]);
			pe=Integer.valueOf(ll[1]);
			ps=ps+pe;
			limiturl=new ArrayList<Integer>();
 			limiturl.add(ps);
			limiturl.add(pe);
   		}
		 
		return limiturl;
	}

  /**
   * Runs after each result page, called from onPostExecute. Offline, it only dismisses the
   * progress dialog. Online, it counts the hit: a count above adseveryhits*maxadsavailable+1
   * reloads the interstitial and resets to 1, and a count of exactly adseveryhits shows a loaded
   * interstitial or else jumps the count to twice adseveryhits. Example with adseveryhits 4 and
   * maxadsavailable 2: the threshold is 9, hit 4 shows the ad or jumps to 8, and a count of 10
   * reloads and restarts at 1. The count is saved to preferences every time.
   */
  public void CheckAllListerWithRotation(){
		if(! gb.isNetworkAvailable()){
			if(Dialog!=null && Dialog.isShowing()){
				Dialog.dismiss();
 	   		}
		}else{
	    	int dialogdelay=0;
			gb.setAdscount(gb.getAdscount()+1);
			if(gb.getAdscount()>((gb.adseveryhits*gb.maxadsavailable)+1)){
		    	adsinitall();
		    	gb.setAdscount(1);	    		
	    	}
			int gt=gb.adseveryhits;   	
		   	if(gb.getAdscount()==gt){
				// Showing the ad keeps the progress dialog for one more second and sets the status
				// to 0, so the same ad is not shown twice and adsinitall may load a new one.
				if(gb.get_interstitialStatus()==1 && gb.admob_run==1){   		dialogdelay=1;gb.get_interstitial().show();	gb.set_interstitialStatus(0);}else{gb.setAdscount(gb.adseveryhits+gt);}
			}
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		    SharedPreferences.Editor editor = settings.edit();
     	    editor.putString(getResources().getString(R.string.app_name)+"_Adscount",gb.getAdscount().toString());
			editor.commit();
			if(gb.testdevice){
			    Toast toast = Toast.makeText(this, "getAdscount "+ gb.getAdscount(), Toast.LENGTH_SHORT);
 		    	toast.show();
			}
			delayDialogDismiss(dialogdelay);
		}
  }
  /**
   * Schedules the dismissal of the progress dialog secc seconds later on this thread's looper, and
   * only if the dialog is showing now; 0 dismisses it on the next pass of the loop.
   */
  public void delayDialogDismiss(int secc){
	  if(Dialog!=null && Dialog.isShowing()){
		  Handler handler = new Handler(); 
		  handler.postDelayed(new Runnable() { 
		       public void run() { 
		    	   Dialog.dismiss(); 
		      } 
		 }, (secc*1000));  
	  }
  }
     
  /**
   * Creates a banner ad, keeps it in gb and adds it to bannarlayout, hiding that layout when
   * offline, then loads a request. When gb.testdevice is set, the request marks the emulator as
   * the test device if testdeviceid is empty, or that id otherwise.
   */
  public void adview_all(){
		gb.set_adView(new AdView(this));
		gb.get_adView().setAdUnitId(getResources().getString(R.string.adomobidbannar));
		gb.get_adView().setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.bannarlayout);
 		layout.addView(gb.get_adView());
		if(!gb.isNetworkAvailable()){
     		layout.setVisibility(View.GONE);
 		}else{
 			layout.setVisibility(View.VISIBLE); 
  		}
		nativeMainLayout=(WebView)findViewById(R.id.myweb);
	 
		AdRequest.Builder adRequestbuilder=new AdRequest.Builder();
 	  if(gb.testdevice){
			if(gb.testdeviceid.contentEquals("")){
	 	    	adRequestbuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
			}else{
			     adRequestbuilder.addTestDevice(gb.testdeviceid);
			}
		}
	 	AdRequest adRequest = adRequestbuilder.build();
    	gb.get_adView().loadAd(adRequest);
     
	}
  /**
   * Resets the status to 0, creates a new interstitial in gb, attaches the listeners before
   * loading so onAdLoaded can set the status to 1, and sends the request with the same test-device
   * rule as the banner.
   */
  public void  interstitial_init(){
	    gb.set_interstitialStatus(0);
	    	gb.set_interstitial(new InterstitialAd(this));
			gb.get_interstitial().setAdUnitId(getResources().getString(R.string.adomobid));
 			AdRequest.Builder adRequestinterstitialBuilder=new AdRequest.Builder();
		  	if(gb.testdevice){
			if(gb.testdeviceid.contentEquals("")){
	  		 adRequestinterstitialBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
			}else{
				adRequestinterstitialBuilder.addTestDevice(gb.testdeviceid);
			}
		}
 		AdRequest adRequestinterstitial = adRequestinterstitialBuilder.build();
 		interstitial_listeners();
		gb.get_interstitial().loadAd(adRequestinterstitial);
  }
 /**
  * Status 1 means a loaded interstitial is ready for CheckAllListerWithRotation; a failed load
  * leaves status 0, which lets adsinitall try again later.
  */
 public void interstitial_listeners() {
	if (gb.get_interstitial()!= null) {
		gb.get_interstitial().setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (gb.get_interstitial().isLoaded()) {
							gb.set_interstitialStatus(1);
					 	 	 
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				if(gb.testdevice){
				    Toast toast = Toast.makeText(hostActivity, "interstitial_init failed",
					Toast.LENGTH_SHORT);
			    	     toast.show();
			     }
			}
		});
	 }
 }//interstitial_listeners
	
 	
 	/**
 	 * Settings load first because checkLastSessionTime uses RefreshEveryDay and adsinitall uses
 	 * admob_run. The banner is created only when gb has none, since it is kept in gb until
 	 * AdsonDestroy clears it.
 	 */
 	public void AdsonCreate() {
		loadmymanSettings();
 		checkLastSessionTime();
		if(gb.get_adView() == null){adview_all();}
		adsinitall();
   	}
 
 	/**
 	 * Skips loading while a loaded interstitial (status 1) is waiting to be shown, and whenever
 	 * admob_run is not 1.
 	 */
 	public void adsinitall(){
    	if(gb.get_interstitialStatus() !=1 && (gb.admob_run==1)){interstitial_init();}
 	}
 	/**
 	 * Reports the activity start to Google Analytics; AdsonStop reports the matching stop.
 	 */
 	public void AdsonStart(){
 		GoogleAnalytics.getInstance(this).reportActivityStart(this);
 	}
 
 	
 	public void AdsonStop(){
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
 	}
 	/**
 	 * Destroying the banner and clearing it from gb makes the next AdsonCreate build a fresh one
 	 * for the new activity's layout.
 	 */
 	public void AdsonDestroy(){
		if (gb.get_adView() != null) {
			gb.get_adView().destroy();
			gb.set_adView(null);
		}
		if(Dialog!=null && Dialog.isShowing()){
			Dialog.dismiss();
		}
	}
 
  
	public void AdsonPause(){
 		if (gb.get_adView() != null) {
 			gb.get_adView().pause();
	    }
		if(Dialog!=null && Dialog.isShowing()){
			Dialog.dismiss();
		}
 	}
 	
	public void AdsonResume(){
 		if (gb.get_adView() != null) {
		    gb.get_adView().resume();
	    }
 	}
 	
 	/**
 	 * Reads the ad and refresh settings, stored as strings under keys prefixed with the app name,
 	 * with defaults 4, 0, 1, 1 and 1, and clamps out-of-range values. adseveryhits below 1 becomes
 	 * 4, which also keeps the modulo below from dividing by zero. A stored non-numeric value
 	 * throws NumberFormatException. The saved ad count is restored last: if the next hit would
 	 * land on a multiple of adseveryhits, it is pulled back by adseveryhits-1, so with
 	 * adseveryhits 4 a stored 3 becomes 0 and the first result after launch does not trigger the
 	 * interstitial.
 	 */
 	public void loadmymanSettings(){
 		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		settings.edit();
 		String settingString= settings.getString(getResources().getString(R.string.app_name)+"_adseveryhits", "4");
  		if(settingString!=null){gb.adseveryhits=Integer.valueOf(settingString);}
	    if(gb.adseveryhits<1){
	     gb.adseveryhits=4;
	     }
 	    settingString= settings.getString(getResources().getString(R.string.app_name)+"_RefreshEveryDay", "0");
  		if(settingString!=null){gb.RefreshEveryDay=Integer.valueOf(settingString);}
	    if(gb.RefreshEveryDay<0){
	     gb.RefreshEveryDay=0;
	     }
 		settingString= settings.getString(getResources().getString(R.string.app_name)+"_admob_run", "1");
  		if(settingString!=null){gb.admob_run=Integer.valueOf(settingString);}
	    if(gb.admob_run<0){
	     gb.admob_run=1;
	     }
  		settingString= settings.getString(getResources().getString(R.string.app_name)+"_mobfox_run", "1");
  		if(settingString!=null){gb.mobfox_run=Integer.valueOf(settingString);}
	      if(gb.mobfox_run<0){
	       gb.mobfox_run=1;
	       } 
  		settingString= settings.getString(getResources().getString(R.string.app_name)+"_mmedia_run", "1");
  		if(settingString!=null){gb.mmedia_run=Integer.valueOf(settingString);}
	      if(gb.mmedia_run<0){
	       gb.mmedia_run=1;
	       } 
  		int lastadscount=Integer.valueOf(settings.getString(getResources().getString(R.string.app_name)+"_Adscount", "0"));
	    if(((lastadscount+1)%gb.adseveryhits)==0){
	    	lastadscount=lastadscount-(gb.adseveryhits-1);
	    }
   		 gb.setAdscount(lastadscount);
 	}
 	
 	/**
 	 * Fetches remote settings at most once every RefreshEveryDay days. The stored yyyyMMdd_HHmmss
 	 * time is compared with now in whole days, truncated. When the gap reaches RefreshEveryDay, or
 	 * no time is stored yet, the time is reset to now and the fetch starts. With the default 0
 	 * every launch fetches; with 3, a session 2 days and 23 hours ago gives 2, so nothing happens.
 	 * If the stored value cannot be parsed, the gap stays 0.
 	 */
 	public void checkLastSessionTime(){
 		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss",new Locale("en"));
 		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		String oldDateandTime = settings.getString(getResources().getString(R.string.app_name)+"sessionTime", null);
		if(oldDateandTime!=null){
			String currentDateandTime = sdf.format(new Date());
			long timeDiff=0;
			try {
				Date date1 = sdf.parse(oldDateandTime);
				Date date2 = sdf.parse(currentDateandTime);
				// Math.abs keeps the gap non-negative even if the clock moved backwards.
				long diff = Math.abs(date1.getTime() - date2.getTime());
 				timeDiff=diff / 1000 / 60 / 60 / 24 ;
 			} catch (ParseException e) {}
			if(timeDiff>=gb.RefreshEveryDay || timeDiff<0){
 	  	 	    editor.putString(getResources().getString(R.string.app_name)+"sessionTime",sdf.format(new Date()));
				editor.commit();
   				thingstodayafterchecllasttime();
 			}
  		}else{
			editor.putString(getResources().getString(R.string.app_name)+"sessionTime", sdf.format(new Date()));
			editor.commit();
 			thingstodayafterchecllasttime();
 		}
 	}
	/**
	 * Builds the settings request URL with the package name, passed through gb.dncNum, as its
	 * query value, and starts the download.
	 */
	public void thingstodayafterchecllasttime(){
		String pid=getApplicationContext().getPackageName();
 		catchmysettings("https://vendor-site.example/myman/mysettings.php?pid="+gb.dncNum(pid,"$", false));
	}
  /**
   * Does nothing when offline.
   */
  public void catchmysettings(String urll){
    	
 	 if(gb.isNetworkAvailable()){
	  	   DownloadHTML(urll);
  	  }
   	}
  	
  	/**
  	 * Checks the active network again and starts DownloadWebpageText only when it is connected;
  	 * otherwise the request is dropped and nothing retries it.
  	 */
  	public void DownloadHTML(String Url){
 	    ConnectivityManager connMgr = (ConnectivityManager) 
	    getSystemService(Context.CONNECTIVITY_SERVICE);
 	    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
  	    if (networkInfo != null && networkInfo.isConnected() ) {   	          	
  	           new DownloadWebpageText().execute(Url);    
  		} else {  
    	}
  	}
  	 
	/**
	 * Applies a settings download. The input is url-->body from downloadUrl, and only the text
	 * between the first and second --> is used. It is accepted only when the URL names the
	 * settings script and the body contains a marker produced by gb.dncNum. The body is then
	 * passed through gb.ddncNum and split on <= into name=>value pairs, each saved under the app
	 * name, an underscore and the name; a name containing myhtml is shown in a dialog instead.
	 * Example: a=>5<=b=>1 stores _a as 5 and _b as 1, each after the app name.
	 */
	public void makemyurlphpresult(String myurlresult){
		if (myurlresult.length() > 0 && myurlresult.contains("-->")) {
		 	String[] myurlresults = myurlresult.split("-->");
			String myurl=myurlresults[0];
			String result=myurlresults[1];
			if (result.length() > 0 && myurl.length() > 0 && result.contains(gb.dncNum("www.vendor-site.example", "$", false)) && myurl.contains("mysettings.php")) {
			String myhtml="";
			result=gb.ddncNum(result,"$", false);
			if(result.contains("<=")){
				String[] resultsinvars = result.split("<=");
		    	
				SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			    SharedPreferences.Editor editor = settings.edit();

				for (int i = 0; i < resultsinvars.length; i++) {
					// A segment without => returns at once, before commit, so nothing from that
					// download is saved.
					if(!resultsinvars[i].contains("=>")){return;}
			 		String[] varr = resultsinvars[i].split("=>");
			 		if(!varr[0].contains("myhtml")){
		   	    	editor.putString(getResources().getString(R.string.app_name)+"_"+varr[0], varr[1]);
			      }else{
			    	  myhtml=varr[1];
			      }
				}
			    editor.commit();
			    // Reapplies the stored settings at once, so new ad values take effect in this
			    // session.
			    loadmymanSettings();

			    // The HTML is wrapped as a full page and shown in a dialog built from the
			    // activity_answerdialog layout.
			    if(myhtml.length()>0){
			    	 
			    	 View vvv=getLayoutInflater().inflate(R.layout.activity_answerdialog, null);
					 WebView mywebD=(WebView)vvv.findViewById(R.id.myweb);
				     createwebviewordialog(createWebViewContent(myhtml),vvv,mywebD);
			    }
		
				} 
			}
		}
	}
 
	/**
	 * Runs downloadUrl off the UI thread. A null result, from a failed connection, is ignored; an
	 * IOException yields an empty string, which makemyurlphpresult rejects.
	 */
	private class DownloadWebpageText extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(showdig==1){Dialog.show();}
		}
		@Override
		protected String doInBackground(String... urls) {
			String myurlresult="";
  			try {
 				myurlresult = downloadUrl(urls[0]);
 			} catch (IOException e) {}
 			return myurlresult;
 		}

		@Override
		protected void onPostExecute(String myurlresultt) {
			if(Dialog!=null && Dialog.isShowing()){
				Dialog.dismiss();
			}
			if(myurlresultt!=null){
				makemyurlphpresult(myurlresultt);
			}
		}
	}

	// Given a URL, establishes an HttpUrlConnection and retrieves the body prefixed with the URL
	private String downloadUrl(String strUrl) throws IOException {
		// Returns null when connecting or opening the input stream fails, since that error is
		// caught here; an error from new URL or openConnection propagates as an IOException. The
		// connection is disconnected in every case.
		String results = null;
		InputStream iStream = null;
		URL url = new URL(strUrl);
		HttpURLConnection urlConnection = (HttpURLConnection) url
				.openConnection();
		boolean SUCCESS = false;
		try {
			urlConnection.connect();
 			iStream = urlConnection.getInputStream();
			SUCCESS = true;
		} catch (Exception e) {
 		} finally {
			if (SUCCESS) {
				results = convertStreamToString(iStream);
				iStream.close();
			}
			urlConnection.disconnect();
		}

		if (results != null) {
			// The URL prefix lets makemyurlphpresult check which request produced the body.
			results=strUrl+"-->"+results;
		} else {
			return null;
		}

		return results;
	}

	/**
	 * Reads line by line and appends a newline after each line, so a non-empty result always ends
	 * with one, and \r\n endings become \n. A read error keeps what was read so far, and the
	 * stream is closed either way.
	 */
	private String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line).append('\n');
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

  	  /**
  	   * Decodes at most len characters as UTF-8 with a single read call. The returned string is
  	   * always len characters long, and positions the read did not fill hold the null character.
  	   */
  	  public String readIt(InputStream stream, int len) throws IOException,
  			UnsupportedEncodingException {
  		Reader reader = null;
  		reader = new InputStreamReader(stream, "UTF-8");
  		char[] buffer = new char[len];
  		reader.read(buffer);
  		return new String(buffer);
  	}

	/**
	 * Joins parallel name and value lists into a URL-encoded query string: names q and n with
	 * values "a b" and 1 give q=a+b&n=1. The value list must be at least as long as the name list,
	 * and an empty name list gives an empty string.
	 */
	private String getQuery(ArrayList<String> fname, ArrayList<String> fvalue)
			throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for (int j = 0; j < fname.size(); j++) {
			if (first)
				first = false;
			else
				result.append("&");

			result.append(URLEncoder.encode(fname.get(j), "UTF-8"));

			result.append("=");
			result.append(URLEncoder.encode(fvalue.get(j), "UTF-8"));
		}
		return result.toString();
	}
	/**
	 * Runs every query entry in gb.get_sg() against the local database in the background, turns
	 * each row into HTML through the entry's templates, and shows the combined page in
	 * onPostExecute. Entries, statement included, must be fully built before execute is called.
	 */
	private class AsyncTaskExample extends AsyncTask<String, Void, String> {
		String response = "";
 		/**
 		 * Carries the finished page from doInBackground to onPostExecute; the return value only
 		 * carries the status.
 		 */
 		private String Respon="";

		@Override
		protected void onPreExecute() {
			if(showdig==1){Dialog.show();}
		}

 		/**
 		 * For each entry, runs its statement and fills a copy of the display templates and the
 		 * header templates column by column with replacehtmllcolumnsanddata. A line is kept only
 		 * when no ## or #@ marker remains in it, so lines naming columns the query lacks
 		 * disappear. The first row is prefixed with the header and the pre-display HTML, the last
 		 * row is followed by the post-display HTML and the footer, and odd rows swap colorA for
 		 * colorB.
 		 */
 		protected String doInBackground(String... SqlTable) {
 						
  			try {
  				response = "Success";
			} catch (Exception e) {
				response = "Failed";
			}
		
  			// Opens its own database helper, creating the database first when needed, and closes
  			// it after all entries are done.
  			testAdapter mDbHelper = new testAdapter(MainActivity_drugs.this);
			if(!isdatabasecreated()){
			   mDbHelper.createDatabase();
			}
			mDbHelper.open();
			String results="";
  			String allresults="";
  			int  sg_size=gb.get_sg().size();
  			for(int tg=0;tg<sg_size;tg++){
			 
  			resultCount = 0;
			results="";
  			String Sqll=gb.get_sg().get(tg).data_getSqllstate();
  			String rr=slistproviderlink;
  			String searchTXT=gb.get_sg().get(tg).data_getSearchTxt();
  			// Search text still carrying the suggestion prefix is stripped and run through
  			// SearchQuery, which replaces the entries in gb; the statement is then read again from
  			// position tg.
  			if(searchTXT.contains(rr)){
  				searchTXT=searchTXT.replaceAll(rr, "");
  				SearchQuery(searchTXT);
  	  			Sqll=gb.get_sg().get(tg).data_getSqllstate();
  			}
 			Cursor c = null;
 			if(Sqll!=""){c = mDbHelper.RunSQLL(Sqll);}
 			if(c!=null &&c.moveToFirst()){    
  				
  				do{resultCount = resultCount+1;
  				
				// Cloned for each row so every row starts from the unfilled templates; the stored
				// entry keeps its markers for the next row.
				ArrayList<String> displayHTML_tt=(ArrayList<String>) gb.get_sg().get(tg).data_getdisplayHTML().clone();
				ArrayList<String> headerlist=gb.get_sg().get(tg).data_getHeaderHTML();
				int displayHTML_tt_size=displayHTML_tt.size();
				int headerlist_size=headerlist.size();
				
				String vv;
				boolean skipp=false;
				// Null and empty column values become the uncategorized marker, so the markers for
				// them are still replaced.
				for(int k=0;k<c.getColumnCount();k++){
   					if(c.getString(k)!=null){
						vv=c.getString(k); 
						if(vv.length()<1){vv=uncategorized;}
   					}else{
   						vv=uncategorized;
   					}
   				
					
					if(displayHTML_tt!=null && !skipp){
						for(int j=0;j<displayHTML_tt_size;j++){
							String mm=replacehtmllcolumnsanddata(displayHTML_tt.get(j),c.getColumnName(k),vv,resultCount.toString());
							displayHTML_tt.set(j,mm);
 					}
			        }
   					
   					
   					if(headerlist!=null && !skipp){
 						String nsn;
  						for(int j=0;j<headerlist_size;j++){
							nsn=headerlist.get(j);
  							// With a single section, the first header is forced open by turning
  							// collapse into collapse in.
  							if(sg_size==1 && j==0){
								nsn=nsn.replaceAll("panel-collapse collapse'", "panel-collapse collapse in'");
 							}
							String mm=replacehtmllcolumnsanddata(nsn,c.getColumnName(k),vv,resultCount.toString());
   							headerlist.set(j,mm);
  					}
			        }
   					
   					
   					
				}
 				String headerr="";
				if(headerlist!=null){
 					for(int j=0;j<headerlist_size;j++){
						String nsn=headerlist.get(j);
						if(sg_size==1 && j==0){
							nsn=nsn.replaceAll("panel-collapse collapse'", "panel-collapse collapse in'");
						}
						if(nsn.indexOf("##")<0 && nsn.indexOf("#@")<0){
  							// indexOf greater than 0 ignores a marker at position 0; lines that
  							// start with a tag drop on any occurrence.
  							if(gb.get_sg().get(tg).data_getignorenullobject() && nsn.indexOf(uncategorized)>0){
  								nsn="";
 							}
  							headerr=headerr+nsn;
  	 					}
 					}
		
				}
				String htmll="";
				if(displayHTML_tt!=null){
				for(int j=0;j<displayHTML_tt_size;j++){
					String nsn=displayHTML_tt.get(j);
 					if(nsn.indexOf("##")<0 && nsn.indexOf("#@")<0){
						if(gb.get_sg().get(tg).data_getignorenullobject() && nsn.indexOf(uncategorized)>0){
							nsn="";
								}
						htmll=htmll+nsn;
 					}
 				}
				}
				String footerr=gb.get_sg().get(tg).data_getfooterHTML();
				// resultCount reaches c.getCount() on the last row, so the closing HTML and the
				// footer are appended exactly once.
				if(resultCount==1){htmll=headerr+gb.get_sg().get(tg).data_getPredisplayHTML()+htmll;}
 				if(resultCount>=c.getCount()){htmll=htmll+gb.get_sg().get(tg).data_getPostdisplayHTML()+footerr;}
  				
				// Example: rows 1, 3 and 5 have colorA swapped for colorB, while rows 2 and 4 keep
				// colorA. replaceAll treats colorA as a regex, whose dots also match the literal
				// dots.
				if((resultCount%2)!=0){
					 				String[] mm=gb.get_sg().get(tg).data_getdisplayHTMLodd().split("<>");
					 				htmll=htmll.replaceAll(mm[0], mm[1]);
 							}
 				
				results=results+htmll;
 			}while (c.moveToNext());
			c.close();
			}else if(c!=null){c.close();}
			// Zero rows store an empty result, so a section with no matches adds nothing to the
			// page.
			if(resultCount<1){
				gb.get_sg().get(tg).data_sethtmlresult("");
			}else{
				gb.get_sg().get(tg).data_sethtmlresult(results);
			}
 			allresults=allresults+gb.get_sg().get(tg).data_gethtmlresult();
  			
			}
 	    	mDbHelper.close();
 	    	String headerMenu="";
  	    	// The menu is added only for in-page results: a back button when history holds more
  	    	// than one entry, then home, developer store page, website and company list buttons.
  	    	// The same menu goes above and below the results.
  	    	if(!gb.get_sg().get(0).data_getshowmywebindialog()){
  	    	headerMenu=headerMenu+"<center>";
  	    	if ( gb.get_urlhistory().size() > 1) {
	    		headerMenu=headerMenu+"<a href='back->'><button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-backward'></span></button></a>";
 	    	}
 	    	   headerMenu=headerMenu+"<a href='go_home:'>";
 	    	   headerMenu=headerMenu+"<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-home'></span>";
 	    	   headerMenu=headerMenu+"</button>";
 	    	   headerMenu=headerMenu+"</a>";
 	    	   
 	    	   headerMenu=headerMenu+"<a href='https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID'>";
 	    	   headerMenu=headerMenu+"<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-phone'></span>";
 	    	   headerMenu=headerMenu+"</button>";
 	    	   headerMenu=headerMenu+"</a>";
 	    	   headerMenu=headerMenu+"<a href='http://vendor-site.example'>";
 	    	   headerMenu=headerMenu+"<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-globe'></span>";
 	    	   headerMenu=headerMenu+"</button>";
 	    	   headerMenu=headerMenu+"</a>";
 	    	  headerMenu=headerMenu+"<a href='allcomp_->'>";
 	    	 headerMenu=headerMenu+"<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-list-alt'></span>";
 	    	 headerMenu=headerMenu+"</button>";
 	    	 headerMenu=headerMenu+"</a>";
 	    	 headerMenu=headerMenu+"</center>";
   	    }
  	    	// If no section is open, the first collapsed panel in the page is opened.
  	    	if(!allresults.contains("collapse in")){allresults=allresults.replaceFirst("panel-collapse collapse'", "panel-collapse collapse in'");}
  	   		// An empty page is replaced by the noresult text, which onPostExecute detects.
  	   		if(allresults.length()<1){allresults=noresult;}else{allresults=headerMenu+allresults+"<br></br>"+headerMenu+"<br></br><br></br>";}
			Respon=allresults;
 			return response;
		}

		/**
		 * Runs on the UI thread: an optional tsleep pause, then the ad counter and progress dialog
		 * handling. A no-results page shows a toast and pops the newest history entry, so the link
		 * that found nothing is not kept. conn is cleared here, which re-enables the handler
		 * chain. The page goes into a dialog when the first entry asks for one, and into the main
		 * WebView otherwise.
		 */
		@Override
		protected void onPostExecute(String result) {
			  try {
				     Thread.sleep(tsleep);
				  } catch (InterruptedException e) {}
			CheckAllListerWithRotation();
 			if (response.equalsIgnoreCase("Success")) {
  				 String searchResults=Respon;
 			 
				 	if(searchResults.length()<1 || searchResults.contains(noresult)){
	  				Toast.makeText(MainActivity_drugs.this, noresult, Toast.LENGTH_LONG).show();
  				 	searchResults="";
  				 	if ( gb.get_urlhistory().size() > 0) {
		    		    	gb.get_urlhistory().remove( gb.get_urlhistory().size() - 1);
		     	       }
 	           }
	        	 conn=false;
	        	 if(searchResults.length()>0){
		        	 WebView mywebM=(WebView)findViewById(R.id.myweb);  
		        	 // The dialog layout is inflated even when the page goes to the main WebView;
		        	 // only the dialog branch uses it.
		        	 View vvv=getLayoutInflater().inflate(R.layout.activity_answerdialog, null);
					 WebView mywebD=(WebView)vvv.findViewById(R.id.myweb);
		        	 if(gb.get_sg().get(0).data_getshowmywebindialog()){	     
		        		 createwebviewordialog(searchResults,vvv,mywebD);
		        	 }else{	   
			        		createwebviewordialog(searchResults,null,mywebM);
			         }  
	        	 }
			}//if (response.equalsIgnoreCase("Success")) {
 		}
 
	}
}
