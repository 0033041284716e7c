/*
 * Runs an offline reference browser in a WebView. The pages are HTML built from rows of a bundled
 * SQLite database, which is copied out of the app assets when the on-disk copy is missing or too
 * small. Link taps inside a page are caught by a WebViewClient and routed through
 * callAllcreateClassGroupList, where each handler describes its query and HTML templates as
 * GlobalsSqlData sections and stores them in the shared Globals object. AsyncTaskExample then runs
 * every section's SQL and fills the templates row by row through replacehtmllcolumnsanddata. The
 * result is shown either in the main WebView or in a full-screen dialog. The conn flag blocks new
 * routing between a handler's claim and onPostExecute, while isHomePage and alldialogs decide what
 * the back key does.
 */
package com.renvonex.com;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renvonex.com.drugs.MainActivity_drugs;
import com.renvonex.com.jpa.MainActivity_jpa;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Holds all navigation, query building and rendering state for the app. The Globals application
 * object (gb) carries the section list from the route handlers to the background task.
 */
public class MainActivity extends Activity {

	/**
	 * Static reference to the most recently created instance, assigned in onCreate.
	 */
	private static Activity hostActivity;
	private AdView adView;
	/**
	 * Static handle to the main WebView, assigned in adview_all. It stays null until that method
	 * has run.
	 */
	public static WebView nativeMainLayout;
	/**
	 * Column names of the deepest and second-deepest category levels. createClassGroupList swaps
	 * the list item for a share card when the next level being listed is cDataEndClassName.
	 */
	private static String cDataEndClassName = "ClassD";
	private static String cDataBeforeEndClassName = "ClassC";
	/**
	 * Message of the progress dialog shown in onPreExecute. noresult is the toast shown when a
	 * query yields nothing, and the two button texts label the result dialog's positive and
	 * neutral buttons.
	 */
	private static String searchingdatasms = "جاري تحميل البيانات";
	private static String noresult = "لم يتم العثور على نتائج مطابقة";
	private static String homebutText = "الرئيسية";
	private static String hidebutText = "رجوع";
	private static String searchResultsString = "نتائج البحث";
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Application object cast to Globals. It owns the section list (get_sg/set_sg) that every
	 * route handler replaces and AsyncTaskExample reads.
	 */
	public Globals gb = null;


	/**
	 * RGBA components without the rgba() wrapper, inserted into inline styles. colorA is the
	 * colour written in templates; on odd rows it is replaced by colorB through the displayHTMLodd
	 * pair.
	 */
	private static String colorA="255,255,254,0.5";
	private static String colorB="255,117,182,0.5";
	private static String colorcDataEndClassName ="255,255,255,0.5";
	/**
	 * Marker put in place of null or empty column values during rendering. Handlers strip it from
	 * link values before querying, and sections with ignorenullobject drop template strings that
	 * contain it.
	 */
	private static String uncategorized="uncategorized";

	/**
	 * Per-section row counter shared with the background task. It decides when the header and
	 * footer are added and which rows get the alternate colour.
	 */
	private Integer resultCount;
	/**
	 * Last text passed to SearchQuery. handleIntent skips any query already contained in it, which
	 * ends the re-entry from SearchQuery back into handleIntent.
	 */
	private String lastquery="";
	/**
	 * Routing latch. Once a handler in callAllcreateClassGroupList claims a URL, conn stays true
	 * and later taps fall through every handler until onPostExecute resets it.
	 */
	public boolean conn=false;

	/**
	 * A value of 1 makes onPreExecute show the progress dialog. tsleep is the number of
	 * milliseconds onPostExecute sleeps on the UI thread before dismissing that dialog.
	 */
	public int showdig=1;
	public int tsleep=0;
	/**
	 * Full HTML of the last results page, which the go_back: link reloads. It stays null until
	 * createwebviewordialog first runs.
	 */
	public String _htmlsrc;




	
	/**
	 * Startup order matters here. The database is prepared before any query runs, alldialogs
	 * exists before the back key reads it, adview_all assigns nativeMainLayout, and
	 * makestarterpage installs the link router before drmsionstart can start a search from the
	 * launching intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		hostActivity=this;
		setupActionBar();

		// Every branch requests portrait, so the screen is locked to portrait whatever orientation
		// the device starts in.
		if (this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 

		}
		else if(this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		}
		else if(this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_UNDEFINED)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		}
		gb=(Globals) this.getApplication();

		// Each start replaces the URL history list in Globals with an empty one.
		gb.set_urlhistory(new ArrayList<String>());


		// Removes any dict0.db through dict9.db from the app's databases folder on every start,
		// before isdatabasecreated checks the current copy.
		for(int f=0; f<10; f++)
		{
			File ff=getApplicationContext().getDatabasePath("dict"+f+".db");
			if(ff.exists())
				ff.delete();
		}

		// Copies the bundled database through testAdapter when the on-disk copy is missing or
		// smaller than the asset.
		if(!isdatabasecreated())
		{
			testAdapter mDbHelper=new testAdapter(this);
			mDbHelper.createDatabase();
		}





		// Sends one screen-view hit named from the app name and the package. Any failure in
		// analytics setup is swallowed so that startup continues.
		try
		{
			Tracker t = ((Globals) getApplication()).getTracker(Globals.TrackerName.APP_TRACKER);
			t.setScreenName(this.getResources().getString(R.string.app_name)+"-54-"+this.getApplicationContext().getPackageName());
			t.send(new HitBuilders.AppViewBuilder().build());
		}catch (Exception eew){}
		// Must be created before the back key or closeDialogs can read it.
		alldialogs=new ArrayList<Dialog>();

		// adView is null on a fresh instance, so the banner is built and nativeMainLayout assigned
		// on every create.
		if(adView==null)
			adview_all();		


		makestarterpage();
		drmsionstart();
	}
	/**
	 * Activity start and stop are reported to Google Analytics so the activity's visible time is
	 * tracked.
	 */
	@Override 
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	@Override public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * The ad view follows the activity lifecycle: it pauses before the activity pauses, resumes
	 * after the activity resumes, and is destroyed before the activity is.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}	
	/**
	 * Fetches gb again if it is missing and feeds the launching intent to handleIntent.
	 * SearchQuery also calls this method, so it runs once more after every search it starts.
	 */
	public void drmsionstart() {

		if (gb==null)
			gb=(Globals) this.getApplication();



		Intent intent = getIntent();
		handleIntent(intent);

	}
	/**
	 * Intents delivered to an already running instance are not handled. Only the intent the
	 * activity was started with reaches handleIntent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
	}

	/**
	 * VIEW intents carry the query in their data URI and SEARCH intents carry it in
	 * SearchManager.QUERY. In both cases the providerlink string is removed as a regular
	 * expression before the lastquery check.
	 */
	private void handleIntent(Intent intent) {
		String rr=this.getResources().getString(R.string.providerlink);
		if (Intent.ACTION_VIEW.equals(intent.getAction())){
			String qq=intent.getData().toString();
			try {
				qq = URLDecoder.decode(qq, "UTF-8");
			} catch (UnsupportedEncodingException e) {}
			// Example: with lastquery empty and a decoded query of aspirin, the check passes and
			// SearchQuery stores aspirin in lastquery. SearchQuery then calls drmsionstart, which
			// comes back here with the same intent; aspirin is now contained in lastquery, so the
			// loop ends.
			if(!lastquery.contains(qq.replaceAll(rr, ""))) {
				String ss=qq.replaceAll(rr, "");
				SearchQuery(ss);
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();
			}
		}
		else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			// Unlike the VIEW branch, this branch passes the query to SearchQuery unstripped; only
			// the guard uses the stripped form.
			String query = intent.getStringExtra(SearchManager.QUERY);
			if(!lastquery.contains(query.replaceAll(rr, ""))) {
				SearchQuery(query);
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();
			}



		}


	} 

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share_options_menu, menu);
		return true;
	}

	/**
	 * The up button is consumed with no action. The share item opens the text share chooser.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			return true;
		case R.id.menu_item_share:
			shareme();
			return true;
		
		default:
			return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * Back works in stages. It first closes any tracked result dialogs, then returns from a
	 * results page to the start page, and only on the start page closes the task, with
	 * finishAffinity from API 16 and finish below it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(alldialogs.size()>0)
			{
				closeDialogs();
				return true;
			}
			if(!isHomePage)
			{
				makestarterpage();
				return true;
			}
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				finishme16();
			}
			else {
				finishme();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void finishme16()
	{
		finishAffinity();
	}
	public void finishme()
	{
		finish();
	}
	/**
	 * Needs a focused view to get a window token. With no view focused there is nothing to hide
	 * from, so it returns.
	 */
	private void hideKeyboard(){
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);    

		// check if no view has focus:
		View v = getCurrentFocus();
		if (v == null) 
			return;

		inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
	}


	/**
	 * Starts a fresh instance on top of this one without finishing it.
	 */
	public void backaction() {
		Intent nextScreen = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(nextScreen);

	}

	/**
	 * Compares the on-disk database length with the asset's available() byte count. If the asset
	 * cannot be opened, the IOException becomes a RuntimeException. Example: a 2,000,000-byte
	 * asset and a 1,500,000-byte copy give false, which leads callers to copy again; a missing
	 * file has length 0 and also gives false.
	 */
	public boolean isdatabasecreated() {
		String DB_NAME=gb.get_DB_NAME();
		String DB_PATH = getDatabasePath(DB_NAME).toString();

		File dbFile = new File(DB_PATH);
		int filedbFile_assests_size = 0;
		try {
			InputStream is = this.getAssets().open(DB_NAME) ;
			filedbFile_assests_size = is.available();
			is.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// the copied database counts as created once it is at least as large as the bundled asset
		return ((dbFile.length() > 0 && dbFile.length() >= filedbFile_assests_size));
	}

	/**
	 * Shares the sharetxt string resource as plain text through a chooser.
	 */
	public void shareme() {
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(android.content.Intent.EXTRA_TEXT, this.getResources().getString(R.string.sharetxt));
		startActivity(Intent.createChooser(share, "Share Application"));
	}
	/**
	 * Its signature fits an XML onClick attribute; it only forwards to shareme.
	 */
	public void ShareBtnonClick(View v)
	{
		shareme();
	}

	/**
	 * Opens the websitee string resource with whatever app handles VIEW for that URI.
	 */
	public void gotoWebSite() {
		String domain = this.getResources().getString(R.string.websitee);
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(domain));
		startActivity(browserIntent);
	}






	/**
	 * Result dialogs opened by createwebviewordialog, closed together by the back key and by the
	 * dialog's positive button.
	 */
	ArrayList<Dialog> alldialogs;
	/**
	 * Dismisses only the dialogs that are still showing, then empties the list either way, so the
	 * back key stops seeing dialogs.
	 */
	public void closeDialogs() {
		for(Dialog dialog:alldialogs)
		{
			if(dialog.isShowing())
				dialog.dismiss();
		}
		alldialogs.clear();
	}
	/**
	 * Shows a rendered results body in one of two places. With mmv null it uses the main WebView;
	 * otherwise it builds a full-screen dialog around mmv, whose WebView is passed in as myweb. It
	 * marks the page as not home, so back returns to the start page.
	 */
	public void createwebviewordialog(String searchResults,View mmv,WebView myweb) {
		isHomePage=false;

		// The path of this File is used only as the base URL, so relative css, js and image links
		// in the generated page resolve against the htmldata asset folder.
		File file = new File("file:///android_asset/htmldata/index.html");


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			myweb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Set up the same way as the start page. JavaScript runs the bundled jQuery and bootstrap
		// scripts, file access serves asset links, and the no-cache mode rebuilds each load.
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

		// Every link tap is handled here and returns true, so the WebView itself never navigates.
		// The URL is percent-decoded first, so row values carried in links compare as the stored
		// text.
		myweb.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urll) {

				String url=urll;
				try {
					url = URLDecoder.decode(urll, "UTF-8");
				} catch (UnsupportedEncodingException e) {}

				// Prefixes are found with indexOf anywhere in the URL and tested in this order. A
				// link matching none of the prefixes and not starting a web address goes to the
				// route chain.
				if (url.indexOf("shareimg:") >-1) {

					shareimg(url.replaceAll("shareimg:", ""));
				}
				else if (url.indexOf("sharetxt:") >-1) {

					sharetxt(url.replaceAll("sharetxt:", ""));
				}
				else if (url.indexOf("share:") >-1) {

					shareme();
				}
				else if (url.indexOf("go_home:") >-1) {
					gohome();

				}
				else if (url.indexOf("go_back:") >-1) {
					goback();
					if(_htmlsrc.length()<1||_htmlsrc.contentEquals("")||_htmlsrc==null)
						gohome();
					else
						myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8",null);


				}
				else if (url.indexOf("http://") >-1 || url.indexOf("https://") >-1) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(browserIntent);
				}
				else
					callAllcreateClassGroupList(url);



				return true;
			}

		});


		// The finished page is kept in _htmlsrc for go_back:. The sentinel text from
		// doInBackground triggers the no-result toast, but the page is still loaded.
		String webData=createWebViewContent(searchResults);
		_htmlsrc=webData;
		if(_htmlsrc.contains("No Resutls Found"))
		{
			Toast.makeText(getApplicationContext(), noresult, Toast.LENGTH_SHORT).show();
			goback();

		}
		myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8",null);
		myweb.setVisibility(View.VISIBLE);


		// When a content view is given, the page goes into an AlertDialog. The positive button
		// closes every tracked dialog; the neutral button has an empty listener and relies on the
		// builder's default dismiss.
		if(mmv!=null)
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setView(mmv);



			if (homebutText.length() > 0) {
				dialog.setPositiveButton(homebutText,

						new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						closeDialogs();
					}
				});
			}

			if (hidebutText.length() > 0) {
				dialog.setNeutralButton(hidebutText,
						new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
			}

			Dialog d= dialog.create();

			// The window is stretched to full screen before it is shown, and the dialog is tracked
			// so that back and closeDialogs can close it.
			d.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			d.show();
			alldialogs.add(d);
		}







	}
	/**
	 * Wraps a body fragment in a full bootstrap page. righttoLeft is empty, so the stylesheet path
	 * is bootstrap/css/bootstrap.css. The scripts and a fixed scroll-to-top button follow the
	 * body, so they load after the content.
	 */
	public String createWebViewContent(String ss) {
		String wwD="";
		String righttoLeft="";		
		
		wwD+="<!DOCTYPE html>";
		wwD+="<html dir='ltr' lang='en'>";
		wwD+="  <head>";
		wwD+="    <meta charset='utf-8'>";
		wwD+="    <meta name='viewport' content='width=device-width, initial-scale=1.0'>";
		wwD+="    <title>Ahlam</title>";

		wwD+="    <link href='bootstrap"+righttoLeft+"/css/bootstrap.css' rel='stylesheet'>";
		wwD+="	<link href='css/app.css' rel='stylesheet'>";
		wwD+="  </head>";
		wwD+="<body>";
		wwD+=ss;



		wwD+="    <script src='js/jquery-2.0.0.min.js'></script>";
		wwD+="    <script src='bootstrap"+righttoLeft+"/js/bootstrap.min.js'></script>";
		wwD+="    <script type='application/javascript' src='js/fastclick.js'></script>";
		wwD+="    <script src='js/app.js'></script>";

		wwD+="<div onclick='javascript:window.scrollTo(0, 0);' id='topcontrol' title='Scroll to Top' style='position: fixed; bottom: 5px; left: 5px; opacity: 1; cursor: pointer;'><button type='button' class='btn btn-default'><span class='glyphicon glyphicon-arrow-up' aria-hidden='true'></span></button></div>";

		wwD+="  </body>";
		wwD+="</html>";



		return wwD;
	}


	// ##name inserts the raw column value, #@name the decoded value, #@@name the decoded value cut to 20 chars
	public String replacehtmllcolumnsanddata(String htmll,String cname,String cdata,String ccount) {


		// ##count becomes the row number as text, for example 3 for the third row. Row data
		// instead goes through Matcher.quoteReplacement, so a $ or backslash in a value is
		// inserted literally.
		if(htmll.indexOf("##count")>-1)
			htmll = htmll.replaceAll("##count", ccount);

		// This replacement has no word-boundary check, so it matches any placeholder that starts
		// with ## plus the column name. The #@ branch below uses a (?!\w) lookahead instead.
		if(htmll.indexOf("##"+cname)>-1)
			htmll = htmll.replaceAll("##"+cname, Matcher.quoteReplacement(cdata));


		// For a given column, only one of #@@name and #@name is filled per call. The value goes
		// through gb.ddncNum unless it holds the uncategorized marker. Single quotes are removed,
		// so the value cannot end a single-quoted attribute, and every $ becomes a glyph span.
		if(htmll.indexOf("#@@"+cname)>-1)
		{
			if(!cdata.contains(uncategorized))
				cdata=gb.ddncNum(cdata,"$",true);
			cdata=cdata.replaceAll("'", "").replaceAll("\\$", "<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");
			String s=cdata;
			// Example: a 30-character value keeps its first 20 characters plus "..."; a
			// 12-character value is kept whole but still gets "..." appended.
			if(cdata.length()>20)
				s=cdata.substring(0, 20);
			htmll = htmll.replaceAll("#@@"+cname,Matcher.quoteReplacement(s+"..."));
		}
		else if(htmll.indexOf("#@"+cname)>-1){
			if(!cdata.contains(uncategorized))
				cdata=gb.ddncNum(cdata,"$",true);
			cdata=cdata.replaceAll("'", "").replaceAll("\\$", "<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");

			// The lookahead keeps column suggest_text from touching #@suggest_text_1, since _ is a
			// word character.
			htmll = htmll.replaceAll("#@"+cname+"(?!\\w)", Matcher.quoteReplacement(cdata));

		}

		return htmll;
	}







	/**
	 * An empty query becomes welcome. Text of the form a->b searches the first name column for a
	 * and the second for b; otherwise both columns use the same text. Each part passes through
	 * gb.dncNum. The resulting sections replace gb's list, and drmsionstart re-enters
	 * handleIntent, where the stored lastquery prevents a repeat.
	 */
	public void SearchQuery(String SearchTxt) {
		if(SearchTxt.length()<1)
			SearchTxt="welcome";
		lastquery=SearchTxt;
		if (SearchTxt.contains("->")){
			String[] SearchTxts=SearchTxt.split("->");
			dict_alldrugs(gb.dncNum(SearchTxts[0],"$",true),gb.dncNum(SearchTxts[1],"$",true));
		}
		else
			dict_alldrugs(gb.dncNum(SearchTxt,"$",true),gb.dncNum(SearchTxt,"$",true));
		drmsionstart();
	}

	/**
	 * Looks up the dictid of a dict row whose sname matches the given text with LIKE, doubling any
	 * quotes first. Returns ##sname unchanged when no row matches. The database is copied first if
	 * needed, and it is closed before returning.
	 */
	public String get_id_by_dictsname_from_snameclassid(String sname) {

		String rr="##"+sname;
		testAdapter mDbHelper = new testAdapter(this); 
		if(!isdatabasecreated())
		{

			mDbHelper.createDatabase();
		}
		mDbHelper.open();
		String Sqll2="Select * from dict where sname like '"+sname.replace("'", "''")+"' limit 1";
		Cursor c=mDbHelper.RunSQLL(Sqll2);
		if(c!=null && c.moveToFirst())
		{
			do
			{
					rr = c.getString(c.getColumnIndex("dictid")) ;
			}while(c.moveToNext());			
			c.close();
		}
		else if(c!=null)
			c.close();
		mDbHelper.close();
		return rr;

	}
	/**
	 * Moves the limit window forward by one page: limit 0,20 becomes limit 20,20, and limit 20,20
	 * becomes limit 40,20. A limit without a comma, such as limit 100, gives an empty string and
	 * no link. Both numbers must parse as integers.
	 */
	public String makenextpage(GlobalsSqlData g) {

		String limiturl="";
		if(g.data_getsqlLimit().contains(",")){
			String[] ll=g.data_getsqlLimit().replaceAll(" ", "").replaceAll("limit", "").split(",");
			int ps=Integer.valueOf(ll[0]);
			int pe=Integer.valueOf(ll[1]);
			ps=ps+pe;
			limiturl = "limit "+ps+","+pe;
		}

		return limiturl.length()>0?
				"<center><a href='nextpage:" +
						limiturl+"'><button type='button' class='btn btn-default' aria-label='Right Align'><span class='glyphicon glyphicon-arrow-right' aria-hidden='true'>Next Page</span></button></a></center></br></br></br>":"";
	}

	/**
	 * Adds a banner AdView to bannarlayout and hides that layout when gb reports no network; the
	 * ad request is sent either way. It also stores the main WebView in nativeMainLayout.
	 */
	public void adview_all() {

		adView = new AdView(this);
		adView.setAdUnitId(this.getResources().getString(R.string.adomobidbannar));
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.bannarlayout);
		layout.addView(adView);

		if (!gb.isNetworkAvailable()) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
		}
		nativeMainLayout = (WebView) findViewById(R.id.myweb);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	} 
	/**
	 * Reads element 0 of gb's section list, so that list must not be empty when this is called.
	 */
	public void goback() {
		if(gb.get_sg().get(0).data_getshowmywebindialog()) {}
	}
	public void gohome() {
		MakeBacktoHome();
	}
	/**
	 * Finishes this instance and starts a new one with CLEAR_TOP. The new instance rebuilds the
	 * start page and starts with fresh instance fields such as conn, lastquery and _htmlsrc.
	 */
	public void MakeBacktoHome() {
		Intent nextScreen = new Intent(getApplicationContext(), MainActivity.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.finish();
		startActivity(nextScreen);

	}
	/**
	 * True while the start page is shown. The back key uses it to choose between returning to the
	 * start page and leaving.
	 */
	private Boolean isHomePage=false;
	
	
	/**
	 * Loads htmldata/index.html from the assets into the main WebView and installs the start-page
	 * link router. This router differs from the results one: every unmatched link, web links
	 * included, goes through callAllcreateClassGroupList first.
	 */
	public void makestarterpage() {
		isHomePage=true;
		final File file = new File("file:///android_asset/htmldata/index.html");
		WebView myweb=(WebView) findViewById(R.id.myweb);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			myweb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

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

		myweb.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urll) {

				String url=urll;
				try {
					url = URLDecoder.decode(urll, "UTF-8");
				} catch (UnsupportedEncodingException e) {}

				if (url.indexOf("shareimg:") >-1) {

					shareimg(url.replaceAll("shareimg:", ""));
				}
				else if (url.indexOf("sharetxt:") >-1) {

					sharetxt(url.replaceAll("sharetxt:", ""));
				}
				else if (url.indexOf("share:") >-1) {

					shareme();
				}
				else if (url.indexOf("go_home:") >-1) {
					gohome();

				}
				else if (url.indexOf("go_back:") >-1) {
					goback();
					if(_htmlsrc.length()<1||_htmlsrc.contentEquals("")||_htmlsrc==null)
						gohome();
					else
						myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8",null);


				}
				else 
				{
					// Web links are offered to the route chain first and then opened in the
					// browser. If a handler claims such a URL, its query runs as well.
					callAllcreateClassGroupList(url);
					if (url.indexOf("http://") >-1 || url.indexOf("https://") >-1) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(browserIntent);
					}
				}

				return true;
			}

		});

		// Links on the loaded asset page come back through the client set above.
		myweb.loadUrl(file.getPath());
	}


	/**
	 * Claims URLs containing dict_cData->, which gallery items link to. It builds one section that
	 * fetches a single dict row, with the row's ClassC as the header, and buttons to share the
	 * image imgsrc/<id>.jpg, the text, or both. The section is shown in a dialog.
	 */
	public boolean createGallaryImageDialog(String url,String fromTbname,String urlfindString,String tbName,String urlClass) {
		if(url.indexOf(fromTbname+"_"+urlfindString)>-1) {


			ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>(); 
			String collapsedheader="#@ClassC";
			if (collapsedheader.length() > 0) {
				String collapsedheaderID="searchword"+sgg.size();


				String rowidd = gb.getTxtRight(url,urlfindString);


				// A value shown truncated as three bold dots turns into the SQL wildcard %, and
				// the uncategorized marker is removed, so the text can be used in a LIKE match.
				rowidd=rowidd.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
				rowidd=rowidd.replaceAll(uncategorized, "");
				// The where clause keeps the literal searchtxt while the actual text is given to
				// data_setSearchTxt. Both are set before data_makeSQLstateFromGlobal is called,
				// and its result is stored as the statement the task runs.
				String WhereStatement="where id like 'searchtxt'";
				GlobalsSqlData g=new GlobalsSqlData();
				g.data_setSelectedColoumn("ClassC, rowid as id, cData as suggest_text_1");
				g.data_setTableName("dict");
				g.data_setWhereTxt(WhereStatement);
				g.data_setSearchTxt(rowidd);
				g.data_setGroupByTxt("");
				g.data_setOrderedBy("");
				g.data_setsqlLimit("limit 1");
				g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
				g.data_setshowmywebindialog(true);
				g.data_setignorenullobject(false);

				ArrayList<String> headerlist=new ArrayList<String>();
				collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
				collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
				collapsedheader+="<div class='panel-body'>";
				String footerr = "</div></div></br></br>";				
				headerlist.add(collapsedheader);
				g.data_setHeaderHTML(headerlist);
				g.data_setfooterHTML(footerr);
				g.data_setPredisplayHTML("<div>");

				ArrayList<String> tt = new ArrayList<String>();
				String hh = "";

				hh+= "<center>";
				hh+= "<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
				hh+= "<h2>#@suggest_text_1</h2>";
				hh+= "</div>";
				// Share links pack the path, subject and text separated by <>, which shareimg
				// splits in that order. The \r\n in the text becomes a line break.
				hh+= "<a href='shareimg:imgsrc/##id.jpg<>by Friday Cards - cards.example<>by Friday Cards - cards.example' class='mybtn'>";
				hh+= "ارسل الصورة";
				hh+= "</a>";
				hh+= "<a href='sharetxt:#@suggest_text_1 \r\n by Friday Cards - cards.example' class='mybtn'>";
				hh+= "ارسل النص";
				hh+= "</a>";
				hh+= "<a href='shareimg:imgsrc/##id.jpg<>by Friday Cards - cards.example<>#@suggest_text_1 \r\n by Friday Cards - cards.example' class='mybtn'>";
				hh+= "ارسل الصورة مع النص";
				hh+= "</a>";
				hh+= "</center>";



				tt.add(hh);
				g.data_setdisplayHTML(tt);
				// Odd rows swap colorA for colorB in the rendered HTML.
				g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
				g.data_setPostdisplayHTML("</div>");
				sgg.add(g);


			}


			// The section list must be replaced before the task starts, because doInBackground
			// reads whatever list gb holds when it runs.
			gb.set_sg(sgg);

			AsyncTaskExample asyncTask = new AsyncTaskExample();
			asyncTask.execute();
			hideKeyboard();
			// conn stays true until onPostExecute, which blocks further routing in the meantime.
			conn=true;


		}


		return conn;
	}

	/**
	 * Claims dict_gallery-> links and lists up to 100 dict rows, each with a 150px thumbnail.
	 * Every item links to dict_cData->id, which createGallaryImageDialog picks up.
	 */
	public boolean createGallary(String url,String fromTbname,String urlfindString,String tbName,String urlClass) {
		if(url.indexOf(fromTbname+"_"+urlfindString)>-1) {


			ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>(); 
			String collapsedheader="معرض الصور";
			if (collapsedheader.length() > 0) {
				String collapsedheaderID="searchword"+sgg.size();


				String WhereStatement="";
				GlobalsSqlData g=new GlobalsSqlData();
				g.data_setSelectedColoumn("rowid as id, cData as suggest_text_1");
				g.data_setTableName("dict");
				g.data_setWhereTxt(WhereStatement);
				g.data_setSearchTxt("%");
				g.data_setGroupByTxt("");
				g.data_setOrderedBy("");
				g.data_setsqlLimit("limit 100");
				g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
				g.data_setshowmywebindialog(false);
				g.data_setignorenullobject(false);

				ArrayList<String> headerlist=new ArrayList<String>();
				collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
				collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
				collapsedheader+="<div class='panel-body'>";
				String footerr = "</div></div></br></br>";				
				headerlist.add(collapsedheader);
				g.data_setHeaderHTML(headerlist);
				g.data_setfooterHTML(footerr);
				g.data_setPredisplayHTML("<div class='list-group'>");

				ArrayList<String> tt = new ArrayList<String>();
				String hh = "<a href='dict_cData->##id' style='background-color: rgba("+colorA+");' class='list-group-item'>";

				hh+= "<h3><b>##count- </b>#@suggest_text_1</h3>";
				hh+="<center><img src='imgsrc/##id.jpg' width='150px' height='150px'></center>";
				hh+= "</a>";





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


		return conn;
	}
	
	
	/**
	 * Handles one level of the category drill-down. A URL holds one fromTbname_column->value
	 * segment per chosen level, joined by <>. The last segment's value is the search text and
	 * earlier segments become extra LIKE conditions. Rows are grouped by the next level's column,
	 * urlClass, and each item links to the same URL plus a new segment for that column, so the
	 * next tap lands one level deeper.
	 */
	public boolean createClassGroupList(String url,String fromTbname,String urlfindString,String tbName,String urlClass) {

		if(url.indexOf(fromTbname+"_"+urlfindString)>-1)
		{




			ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>();

			// The asset prefix is removed so that AllLink is the bare route which the item links
			// extend.
			String AllLink = url.replaceAll("file:///android_asset/htmldata/", "");	
			
			
			String rowidd=gb.getTxtRight(url, urlfindString);
			
			




			String WhereStatement = "where ("+gb.getTxtLeft(urlfindString, "->").replaceAll("_", ".")+" like 'searchtxt' ";
			// Example: dict_ClassA->Foo<>dict_ClassB->Bar splits into two parts and only the first
			// is used here. It adds "and dict.ClassA like 'Foo'" after the condition on the last
			// level's column, whose value Bar is the search text.
			if(AllLink.indexOf("<>")>-1)
			{
				String[] mm = AllLink.split("<>");
				for(int h=0;h<mm.length-1;h++)
				{
					String[] mmvalue = mm[h].split("->");
					WhereStatement+=" and "+mmvalue[0].replaceAll("_", ".")+" like '"+sqlText(mmvalue[1])+"'";
				}
			}
			WhereStatement+=")";
			// These replacements run over the whole clause, so the uncategorized marker and
			// bold-dot ellipses inside earlier values also become empty text and %.
			WhereStatement=WhereStatement.replaceAll(uncategorized, "");
			WhereStatement=WhereStatement.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");

			rowidd=rowidd.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
			rowidd=rowidd.replaceAll(uncategorized, "");



			GlobalsSqlData g=new GlobalsSqlData();
			// Besides all columns, the row id is selected twice, and the next level's column is
			// aliased to suggest_text_1. The group by, the item text and the next link all use
			// that alias.
			g.data_setSelectedColoumn("* , rowid as id, rowid as suggest_intent_data_id , "+tbName+"."+urlClass+" as suggest_text_1");
			g.data_setTableName(tbName);
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(rowidd);
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			// Drill-down lists always open in the dialog.
			g.data_setshowmywebindialog(true);
			g.data_setignorenullobject(false);

			ArrayList<String> headerlist=new ArrayList<String>();








			g.data_setPredisplayHTML("<div class='list-group'>");




			String uu = urlfindString.replaceAll("->", "");

			if(uu.contentEquals("ClassZ"))
			{


			}
			if(uu.contentEquals("ClassY"))
			{


			}
			if(uu.contentEquals("ClassX"))
			{


			}

			if(uu.contentEquals("ClassW") )
			{


			}
			if(uu.contentEquals("ClassV"))
			{


			}

			if(uu.contentEquals("ClassU"))
			{


			}
			if(uu.contentEquals("ClassT"))
			{


			}
			if(uu.contentEquals("ClassS"))
			{


			}
			if(uu.contentEquals("ClassR"))
			{


			}
			if(uu.contentEquals("ClassQ"))
			{


			}
			if(uu.contentEquals("ClassP"))
			{


			}
			if(uu.contentEquals("ClassO"))
			{


			}
			if(uu.contentEquals("ClassN"))
			{


			}
			if(uu.contentEquals("ClassM"))
			{


			}
			if(uu.contentEquals("ClassL"))
			{


			}
			if(uu.contentEquals("ClassK"))
			{


			}
			if(uu.contentEquals("ClassJ"))
			{


			}
			if(uu.contentEquals("ClassI"))
			{


			}
			if(uu.contentEquals("ClassH"))
			{


			}
			if(uu.contentEquals("ClassG"))
			{


			}
			if(uu.contentEquals("ClassF"))
			{


			}
			if(uu.contentEquals("ClassE"))
			{


			}
			if(uu.contentEquals(cDataEndClassName))
			{	





			}
			if(uu.contentEquals(cDataBeforeEndClassName))
			{	



			}
			if(uu.contentEquals("ClassB"))
			{




			}
			if(uu.contentEquals("ClassA"))
			{


			}


			// The header shows the current level's value through #@ plus the level name; for
			// example, ClassA-> gives #@ClassA, which the first row fills.
			String headerr="";
			headerr="<div class='panel' style='background-color: #333333;color: #FFFFFF;'>";
			headerr+="  <div class='panel-heading'><h3>#@"+uu+"</h3></div>";
			headerr+="</div>";


			headerlist.add(headerr);




			ArrayList<String> tt = new ArrayList<String>();
			String hh="";




			// Example: with AllLink dict_ClassA->Foo and urlClass ClassB, a row whose
			// suggest_text_1 is Bar links to dict_ClassA->Foo<>dict_ClassB->Bar. The ## form
			// inserts the raw value.
			hh+="<a href='"+AllLink+"<>"+tbName+"_"+urlClass+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh+="<h3>##count<b>-</b>#@suggest_text_1</h3>";
			hh+="</a>";
			
			

			// When the level being listed is cDataEndClassName, the list item becomes a text card
			// with a share button that quotes the parent level's value and the row text.
			if(urlClass.contentEquals(cDataEndClassName)) 
			{	

				hh="<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
				hh+="<h2>#@suggest_text_1</h2>";
				hh+="</div>";
				hh+="<br>";
				hh+="<center>";
				hh+="<a href='sharetxt:#@"+uu+":\r\n#@suggest_text_1 \r\n by SampleDev http://app.example' class='mybtn'>";
				hh+="مشاركة النص";
				hh+="</a>";
				hh+="</center>";
			}


			tt.add(hh);

			String footerr = "";


			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");


			sgg.add(g);








			gb.set_sg(sgg);

			AsyncTaskExample asyncTask = new AsyncTaskExample();
			asyncTask.execute();
			hideKeyboard();
			return true;

		}


		return false;
	}
	/**
	 * Tries each route handler in a fixed order and stops at the first one that claims the URL;
	 * conn carries the claim between steps and is returned. Deeper levels are tested first because
	 * a drill-down URL contains the segment of every level above it, so
	 * dict_ClassA->Foo<>dict_ClassB->Bar must reach the ClassB handler before the ClassA one.
	 */
	public boolean callAllcreateClassGroupList(String url) {

		// Links in pages loaded from the asset folder arrive as absolute file URLs, so the prefix
		// is stripped to recover the relative route written in the template.
		String urll=url.replaceAll("file:///android_asset/htmldata/", ""); 
        

		if(!conn)
			conn=createTableInfo_comp(urll);
		
		if(!conn)
			conn=createTableInfo(urll);

		if(!conn)
			conn=createClassGroupList(urll,"dict","ClassC->","dict","ClassD");
		if(!conn)
			conn=createClassGroupList(urll,"dict","ClassB->","dict","ClassC");
		if(!conn)
			conn=createClassGroupList(urll,"dict","ClassA->","dict","ClassB");
		if(!conn)
			conn=createGallaryImageDialog(urll,"dict","cData->","dict","cData");
		if(!conn)
			conn=createGallary(urll,"dict","gallery->","dict","cData");
		if(!conn)
			conn=createTableInfo_allclass(urll);


		// drugs-> and jpa-> switch to separate activities, finishing this one and starting them
		// with CLEAR_TOP.
		if(!conn)
			if(urll.indexOf("drugs->")>-1)
			{



				Intent nextScreen = new Intent(this, com.renvonex.com.drugs.MainActivity_drugs.class);
				nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.finish();
				startActivity(nextScreen);

				conn=true;

			}

		if(!conn)
			if(urll.indexOf("jpa->")>-1)
			{



				Intent nextScreen = new Intent(this, com.renvonex.com.jpa.MainActivity_jpa.class);
				nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.finish();
				startActivity(nextScreen);

				conn=true;

			}
		// dict-> is the top of the drill-down. It lists up to 100 distinct ClassA values, each
		// linking to dict_ClassA->value.
		if(!conn)
			if(urll.indexOf("dict->")>-1)
			{


				ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>(); 
				String collapsedheader=getResources().getString(R.string.app_name);
				if (collapsedheader.length() > 0) {
					String collapsedheaderID="searchword"+sgg.size();


					String WhereStatement="where suggest_text_1 like 'searchtxt%'";
					GlobalsSqlData g=new GlobalsSqlData();
					g.data_setSelectedColoumn("* , rowid as id , ClassA as suggest_text_1");
					g.data_setTableName("dict");
					g.data_setWhereTxt(WhereStatement);
					g.data_setSearchTxt("%");
					g.data_setGroupByTxt("group by suggest_text_1");
					g.data_setOrderedBy("");
					g.data_setsqlLimit("limit 100");
					g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
					g.data_setshowmywebindialog(false);
					g.data_setignorenullobject(false);
					ArrayList<String> headerlist=new ArrayList<String>();
					collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
					collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
					collapsedheader+="<div class='panel-body'>";
					String footerr = "</div></div></br></br>";				
					headerlist.add(collapsedheader);
					g.data_setHeaderHTML(headerlist);
					g.data_setfooterHTML(footerr);
					g.data_setPredisplayHTML("<div class='list-group'>");


					ArrayList<String> tt = new ArrayList<String>();
					String hh="";





					hh+="<a href='dict_ClassA->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
					hh+="<h3>#@suggest_text_1</h3>";
					hh+="</a>";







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




		return conn;
	}



	/**
	 * Expects path<>subject<>text, with the path relative to htmldata in the assets. The asset is
	 * copied to share.jpg in external storage and that file's URI is shared. If the copy fails,
	 * the content URI built with the package name as authority is sent instead.
	 */
	public void shareimg(String urll) {
		String[] urlldata = urll.split("<>");
		
		String AUTHORITY = getApplicationContext().getPackageName();
		Uri uri = Uri.parse("content://" + AUTHORITY + "/htmldata/"+urlldata[0]);

		ArrayList<Uri> uris;
		uris=new ArrayList<Uri>();
		File outFile = null;
		// try-with-resources closes both streams even when the copy throws.
		try (InputStream in = getAssets().open("htmldata/"+urlldata[0])) {

			final int size = in.available();
			// The asset's available() count serves as the size of the copy buffer.
			outFile = new File(Environment.getExternalStorageDirectory(),  "share.jpg");
			try (OutputStream out = new FileOutputStream( outFile )) {

			copyFile(in, out, size);
			out.flush();
			}
		} catch(IOException e) {
			e.printStackTrace();
			outFile = null;
		}
		if( outFile != null ) {
			uri = Uri.fromFile(outFile);
		}

		final Intent shareCaptionIntent = new Intent( Intent.ACTION_SEND );
		shareCaptionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareCaptionIntent.setType("image/*");
		shareCaptionIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareCaptionIntent.putExtra(Intent.EXTRA_SUBJECT, urlldata[1]);
		shareCaptionIntent.putExtra(Intent.EXTRA_TEXT, urlldata[2] );
		startActivity(Intent.createChooser( shareCaptionIntent, "Share Me" ));



	}


	/**
	 * Shares the text that follows the sharetxt: prefix as plain text; the WebView client has
	 * already decoded it.
	 */
	public void sharetxt(String urll) {
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(android.content.Intent.EXTRA_TEXT, urll);

		startActivity(Intent.createChooser(share, "Share Application"));

	}



	/**
	 * Escapes text for a single-quoted SQL literal by doubling quotes: O'Neil becomes O''Neil, and
	 * null becomes an empty string. LIKE wildcards are not escaped, so % and _ in a value still
	 * act as patterns.
	 */
	private static String sqlText(String s) {
		return s == null ? "" : s.replace("'", "''");
	}

	/**
	 * Quotes a table name as an SQL identifier and doubles any inner double quotes; for example,
	 * dosage becomes "dosage".
	 */
	private static String sqlIdentifier(String s) {
		return "\"" + (s == null ? "" : s.replace("\"", "\"\"")) + "\"";
	}

	/**
	 * Copies from in to out using a buffer sized by the caller. It writes only the bytes each read
	 * returned and stops when read returns -1.
	 */
	private static void copyFile(InputStream in, OutputStream out, final int sizee) throws IOException {
		byte[] buffer = new byte[sizee];
		int read;
		while((read = in.read(buffer)) != -1){
			out.write(buffer, 0, read);
		}
	}


	/**
	 * Builds the search results as four collapsed sections, for the drugsinfo, drugsprices, dosage
	 * and Pharmacodynamic tables. Each matches suggest_text_1 against the first term and
	 * suggest_text_2 against the second, as a prefix or anywhere in the text, up to 100 rows. It
	 * only stores the sections in gb; the caller starts the task. Each item links to
	 * main_<table>->name, which createTableInfo opens.
	 */
	private void dict_alldrugs(String Searchtxt0,String Searchtxt1) {
		// Both terms are quote-escaped before being placed inside the literals of the WHERE
		// clauses.
		Searchtxt0=sqlText(Searchtxt0);
		Searchtxt1=sqlText(Searchtxt1);
		String Searchtxt="%";
		ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>();

		String collapsedheader="Drugs Info";
		if (collapsedheader.length() > 0) {
			// Section ids come from the list size, giving searchword0 to searchword3, so each
			// header toggles only its own panel.
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("drugsinfo");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("limit 100");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			// Without the "in" class these panels start collapsed, unlike the single-section
			// pages.
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh+="<h3>#@suggest_text_1</h3>";
			hh+="</a>";
			tt.add(hh);
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
		}

		collapsedheader="Jordanian Drugs";
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("drugsprices");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			// Rows with the same brand collapse into one item here and in the next two sections;
			// the first section keeps duplicates.
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("limit 100");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh+="<h3>#@suggest_text_1</h3>";
			hh+="<h4>#@suggest_text_2</h4>";
			hh+="</a>";
			tt.add(hh);
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
		}

		collapsedheader="Dosage Info";
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("dosage");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("limit 100");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh+="<h3>#@suggest_text_1</h3>";
			hh+="<h4>#@suggest_text_2</h4>";
			hh+="</a>";
			tt.add(hh);
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
		}

		collapsedheader="Pharmacodynamic Info";
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+Searchtxt0+"%' or suggest_text_2 like '"+Searchtxt1+"%' or suggest_text_1 like '%"+Searchtxt0+"%' or suggest_text_2 like '%"+Searchtxt1+"%'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			g.data_setTableName("Pharmacodynamic");
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			// The second group-by call replaces the first.
			g.data_setGroupByTxt("");
			g.data_setGroupByTxt("group by suggest_text_1");
			g.data_setsqlLimit("limit 100");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			String hh="<a href='main_"+g.data_getTableName()+"->##suggest_text_1' class='list-group-item' style='background-color: rgba("+colorA+");'>";
			hh+="<h3>#@suggest_text_1</h3>";
			hh+="<h4>#@suggest_text_2</h4>";
			hh+="</a>";
			tt.add(hh);
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			sgg.add(g);
		}

		gb.set_sg(sgg);
	}


	/**
	 * Opens one item from the search results. main_dosage->Foo gives table dosage, header DOSAGE,
	 * and rows whose suggest_text_1 matches Foo under LIKE. Each row becomes a collapsible panel
	 * that gb.hcollapse builds from the field lines in bb.
	 */
	private Boolean createTableInfo(String urll) {
		if(!urll.contains("main_"))
			return false;

		String[] urlldata = urll.replaceAll("main_", "").split("->");
		String tbname=urlldata[0];
		String Searchtxt=urlldata[1];
		ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>();
		String collapsedheader=tbname.toUpperCase(Locale.US);
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+sqlText(Searchtxt)+"'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, brand as suggest_text_1 , drugclasssname as suggest_text_2");
			// The table name comes from the link, so it is wrapped by sqlIdentifier rather than
			// inserted bare.
			g.data_setTableName(sqlIdentifier(tbname));
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("limit 100");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			ArrayList<String> bb = new ArrayList<String>();
			// One field list serves every table. Lines naming columns the chosen table lacks keep
			// their #@ placeholder, and doInBackground skips template strings that still contain
			// ## or #@.
			bb.add("  <div class='well'>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Brand: #@brand</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>System: #@System</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Class: #@Class</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Subclass: #@Subclass</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Description: #@Description</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Mode of Action: #@Mode_of_Action</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Indication: #@Indication</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Contraindications: #@Contraindications</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Adverse Effects: #@Adverse_Effects</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Dosage: #@Dosage</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Administration: #@Administration</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Considerations: #@Considerations</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Counselling: #@Counselling</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Important Points: #@Important_Points</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h3>");
			// The component line links to comp_->value, which createTableInfo_comp opens to list
			// every drugsprices row with that component.
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span><a href='comp_->##comp'>#@comp</a></h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Dosage #@cData</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Indications: #@Indications</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Pharmacology: #@Pharmacology</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Mechanism Of Action: #@Mechanism_Of_Action</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Toxicity: #@Toxicity</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Biotransformation: #@Biotransformation</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Absorption: #@Absorption</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>half Life: #@half_Life</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Protein Binding: #@Protein_Binding</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Route of Elimination: #@Route_of_Elimination</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Volume of Distribution: #@Volume_of_Distribution</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Clearance: #@Clearance</h3>");
			bb.add("  </div>");
			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
			// entries are "id:title" pairs separated by commas
			String ss="lang:<h2>(##count)-#@suggest_text_1</h2>";
			// With the single entry here, ssss holds lang and the heading. The panel id
			// searchword0lang##_id gets the row's _id filled in, so every row's panel has its own
			// id.
			String[] sss=ss.split(",");
			for(int i=0;i<sss.length;i++)
			{
				String[] ssss=sss[i].split(":");
				tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup", Boolean.valueOf(true)));
			}
			tt.add("</div>");
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			// These calls override the values set above: the detail opens in a dialog, and entries
			// containing the uncategorized marker are dropped.
			g.data_setshowmywebindialog(true);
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
	 * Lists all drugsprices rows whose comp matches the value after comp_->, each as a collapsible
	 * panel titled by brand. After the prefix is removed, splitting ->X on -> gives an empty first
	 * element and X.
	 */
	private Boolean createTableInfo_comp(String urll) {
		if(!urll.contains("comp_"))
			return false;

		String[] urlldata = urll.replaceAll("comp_", "").split("->");
		String tbname="drugsprices";
		String Searchtxt=urlldata[1];
		ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>();
		// The header text is the component passed through gb.ddncNum, and no row limit is set.
		String collapsedheader=gb.ddncNum(Searchtxt,"$",true);
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="where suggest_text_1 like '"+sqlText(Searchtxt)+"'";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("* , rowid as _id , rowid as suggest_intent_data_id, comp as suggest_text_1");
			g.data_setTableName(tbname);
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			ArrayList<String> bb = new ArrayList<String>();
			bb.add("  <div class='well'>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Brand: #@brand</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Component: #@sname</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>System: #@System</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Class: #@Class</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Subclass: #@Subclass</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Description: #@Description</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Mode of Action: #@Mode_of_Action</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Indication: #@Indication</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Contraindications: #@Contraindications</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Adverse Effects: #@Adverse_Effects</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Dosage: #@Dosage</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Administration: #@Administration</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Considerations: #@Considerations</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Counselling: #@Counselling</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Important Points: #@Important_Points</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>package: #@package</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Concentration: #@conc</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Dosage #@cData</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Indications: #@Indications</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Pharmacology: #@Pharmacology</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Mechanism Of Action: #@Mechanism_Of_Action</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Toxicity: #@Toxicity</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Biotransformation: #@Biotransformation</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Absorption: #@Absorption</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>half Life: #@half_Life</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Protein Binding: #@Protein_Binding</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Route of Elimination: #@Route_of_Elimination</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Volume of Distribution: #@Volume_of_Distribution</h3>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Clearance: #@Clearance</h3>");
			bb.add("  </div>");
			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
			String ss="lang:<h2>(##count)-#@brand</h2>";
			String[] sss=ss.split(",");
			for(int i=0;i<sss.length;i++)
			{
				String[] ssss=sss[i].split(":");
				tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup", Boolean.valueOf(false)));
			}
			tt.add("</div>");
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(true);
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
	 * Claims any URL containing allclass_ and lists every drugclass row, one panel per row, titled
	 * with ClassA and showing ClassD. The header comes from gb.ddncNum of %.
	 */
	private Boolean createTableInfo_allclass(String urll) {
		if(!urll.contains("allclass_"))
			return false;

		String tbname="drugclass";
		String Searchtxt="%";
		ArrayList<GlobalsSqlData> sgg=new ArrayList<GlobalsSqlData>();
		String collapsedheader=gb.ddncNum(Searchtxt,"$",true);
		if (collapsedheader.length() > 0) {
			String collapsedheaderID="searchword"+sgg.size();
			String WhereStatement="";
			GlobalsSqlData g=new GlobalsSqlData();
			g.data_setSelectedColoumn("*");
			g.data_setTableName(tbname);
			g.data_setWhereTxt(WhereStatement);
			g.data_setSearchTxt(Searchtxt);
			g.data_setGroupByTxt("");
			g.data_setOrderedBy("");
			g.data_setsqlLimit("");
			g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			g.data_setSqlSuggest(g.data_getSqllstate());
			g.data_setshowmywebindialog(false);
			g.data_setignorenullobject(false);
			ArrayList<String> headerlist=new ArrayList<String>();
			collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"' aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"+collapsedheader  + "</h2></a>";
			collapsedheader+="<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>";
			collapsedheader+="<div class='panel-body'>";
			String footerr = "</div></div></br></br>";
			headerlist.add(collapsedheader);
			g.data_setHeaderHTML(headerlist);
			g.data_setfooterHTML(footerr);
			g.data_setPredisplayHTML("<div class='list-group'>");

			ArrayList<String> tt = new ArrayList<String>();
			ArrayList<String> bb = new ArrayList<String>();
			bb.add("  <div class='well'>");
			bb.add("<h3><span class='glyphicon glyphicon-chevron-right'></span>Brand: #@ClassD</h3>");
			bb.add("  </div>");
			tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
			String ss="lang:<h2>(##count)-#@ClassA</h2>";
			String[] sss=ss.split(",");
			for(int i=0;i<sss.length;i++)
			{
				String[] ssss=sss[i].split(":");
				tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id", bb, false, colorA, "accordion_"+collapsedheaderID+"_subgroup", Boolean.valueOf(false)));
			}
			tt.add("</div>");
			g.data_setdisplayHTML(tt);
			g.data_setdisplayHTMLodd(colorA+"<>"+colorB);
			g.data_setPostdisplayHTML("</div>");
			g.data_setshowmywebindialog(true);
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
 * Runs every section in gb's list against the database off the UI thread and joins the resulting
 * HTML, which onPostExecute shows. Each handler creates a new instance, since an AsyncTask
 * executes only once.
 */
private class AsyncTaskExample extends AsyncTask<String, Void, String> { 

	 /**
	  * Created in onPreExecute and dismissed in onPostExecute. Respon carries the joined page to
	  * onPostExecute, and response is the status string it checks.
	  */
	 private ProgressDialog Dialog; 
	 private String Respon="";
	 String response = ""; 

	 @Override 
	 protected void onPreExecute() { 
		 Dialog = new ProgressDialog(MainActivity.this);
		 Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		 Dialog.setMessage(searchingdatasms); 
		 Dialog.setCancelable(false); 
		 // Shown only when showdig is 1. It cannot be cancelled, so the user waits for the query
		 // to finish.
		 if(showdig==1)
		 Dialog.show();




	 } 

	 @Override 
	 protected String doInBackground(String... SqlTable) { 



		 // The status is set to Success before any database work, so onPostExecute's Success check
		 // passes whenever this method returns.
		 try {
			 response = "Success"; 
		 } catch (Exception e) { 
			 response = "Failed";
		 }
		 testAdapter mDbHelper = new testAdapter(MainActivity.this); 
		 if(!isdatabasecreated())
		 {
			 mDbHelper.createDatabase();
		 }
		 mDbHelper.open();

		 String allresults="";
		 int sg_size=gb.get_sg().size();
		 // Each section is rendered on its own, with resultCount reset to 0. Its HTML is stored on
		 // the section and then appended to allresults.
		 for(int tg=0; tg<sg_size; tg++)
		 {

			 String results="";
			 resultCount=0;
			 String Sqll=gb.get_sg().get(tg).data_getSqllstate();
			 String rr=MainActivity.this.getResources().getString(R.string.providerlink);
			 String searchTXT=gb.get_sg().get(tg).data_getSearchTxt();
			 // A search text that contains providerlink is stripped of it and rerun through
			 // SearchQuery, which replaces gb's section list. The SQL is then read again from the
			 // new list at the same index.
			 if(searchTXT.contains(rr))
			 {
				 searchTXT=searchTXT.replaceAll(rr, "");

				 SearchQuery(searchTXT);
				 Sqll=gb.get_sg().get(tg).data_getSqllstate();

			 }

			 Cursor c=null;
			 if(Sqll!="")
				 c=mDbHelper.RunSQLL(Sqll);
			 if(c!=null && c.moveToFirst())
			 {
					 do
			 {
						 resultCount++;

						 // The display templates are cloned for every row, so each row fills a
						 // fresh copy. Header strings are filled in place on the list the section
						 // returns.
						 ArrayList<String> displayHTML_tt = (ArrayList<String>) gb.get_sg().get(tg).data_getdisplayHTML().clone();
						 ArrayList<String> headerlist=gb.get_sg().get(tg).data_getHeaderHTML();

						 int displayHTML_tt_size=displayHTML_tt.size();
						 int headerlist_size=headerlist.size();
						 boolean skipp=false;
						 // Every column of the row is offered to every template string;
						 // replacehtmllcolumnsanddata decides which placeholders match the column
						 // name.
						 for(int k=0; k<c.getColumnCount(); k++)
						 {

							 String vv;
							 // Null or empty values become the uncategorized marker, so every
							 // placeholder of a returned column gets filled.
							 if(c.getString(k)!=null)
							 {
								 vv = c.getString(k);
								 if(vv.length()<1)
									 vv=uncategorized;

							 }
							 else
								 vv=uncategorized;

							 if(displayHTML_tt!=null)
								 if(!skipp)
									 for(int j=0;j<displayHTML_tt_size;j++)
									 {

										 String mm = displayHTML_tt.get(j);
										 mm=MainActivity.this.replacehtmllcolumnsanddata(mm,c.getColumnName(k),vv,resultCount.toString());
										 displayHTML_tt.set(j, mm);
									 }

							 if(headerlist!=null)
								 if(!skipp)
									 for(int j=0;j<headerlist_size;j++)
									 {
										 String mm = headerlist.get(j);
										 mm=MainActivity.this.replacehtmllcolumnsanddata(mm,c.getColumnName(k),vv,resultCount.toString());
										 headerlist.set(j, mm);
									 }


						 }





						 // only fully resolved templates (no ## or #@ left) are emitted
						 String headerr="";
						 if(headerlist!=null)

						 {	
							 for(int j=0;j<headerlist_size;j++)
							 {
								 String nsn=headerlist.get(j);
								 // A string is emitted only when no placeholder is left. With
								 // ignorenullobject set, a string containing the marker after its
								 // first character is blanked. Example: a field line whose column
								 // was empty reads Dosage: uncategorized and is dropped.
								 if(nsn.indexOf("##")<0&&nsn.indexOf("#@")<0)
								 {


									 if(gb.get_sg().get(tg).data_getignorenullobject())
										 if(nsn.indexOf(uncategorized)>0)
											 nsn="";

									 headerr+=nsn;

								 }




							 }}
						 String htmll="";
						 if(displayHTML_tt!=null)

						 {
							 for(int j=0;j<displayHTML_tt_size;j++)
							 {

								 String nsn=displayHTML_tt.get(j);




								 if(nsn.indexOf("##")<0&&nsn.indexOf("#@")<0)
								 {

									 if(gb.get_sg().get(tg).data_getignorenullobject())
										 if(nsn.indexOf(uncategorized)>0)
											 nsn="";



									 htmll+=nsn;

								 }

							 }}

						 String footerr = gb.get_sg().get(tg).data_getfooterHTML();

						 // The first row is preceded by the header and the pre-display wrapper.
						 // The row that reaches the cursor's count closes the wrapper and adds the
						 // footer, so a single-row result gets both.
						 if(resultCount==1)
							 htmll=headerr+gb.get_sg().get(tg).data_getPredisplayHTML()+htmll;




						 if(resultCount>=c.getCount())
							 htmll+=gb.get_sg().get(tg).data_getPostdisplayHTML()+footerr;

						 // Rows 1, 3, 5 and so on have every colorA text replaced with colorB,
						 // which gives alternating row colours. colorA is used as a regex, so its
						 // dots match any character.
						 if(resultCount%2!=0)
						 {
							 String[] mm = gb.get_sg().get(tg).data_getdisplayHTMLodd().split("<>");
							 htmll=htmll.replaceAll(mm[0], mm[1]);
						 }



						 results+=htmll;

			 }while(c.moveToNext());
					 c.close();
			 }
			 else if(c!=null)
				 c.close();

			 // Sections with no rows contribute an empty string.
			 if(resultCount<1)
				 gb.get_sg().get(tg).data_sethtmlresult("");
			 else
				 gb.get_sg().get(tg).data_sethtmlresult(results);

			 allresults+=gb.get_sg().get(tg).data_gethtmlresult();


		 }
		 mDbHelper.close();

		 String headerMenu="";

		 // A navigation bar of home and external link buttons tops the page only when the first
		 // section is shown in the main WebView. This reads element 0, so the list must not be
		 // empty.
		 if(!gb.get_sg().get(0).data_getshowmywebindialog())
		 {



			 headerMenu+="<center>";

			 headerMenu+="<a href='go_home:'>";
			 headerMenu+="<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-home'></span>";

			 headerMenu+="</button>";
			 headerMenu+="</a>";


			 headerMenu+="<a href='https://play.google.com/store/apps/developer?id=SampleDev'>";
			 headerMenu+="<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-phone'></span>";
			 headerMenu+="</button>";
			 headerMenu+="</a>";


			 headerMenu+="<a href='http://site.example'>";
			 headerMenu+="<button type='button' class='btn btn-default btn-lg'><span class='glyphicon glyphicon-globe'></span>";
			 headerMenu+="</button>";
			 headerMenu+="</a>";

			 headerMenu+="</center>";


		 }


		 // An empty page becomes the sentinel text that onPostExecute and createwebviewordialog
		 // test with contains; all three spellings must stay identical.
		 if(allresults.length()<1)
			 allresults="No Resutls Found";
		 else
			 allresults=headerMenu+allresults;
		 Respon=allresults;





		 return response;
	 } 


	 /**
	  * Runs on the UI thread. It waits tsleep ms, closes the progress dialog and resets conn so
	  * taps are routed again. With no results it shows a toast and rebuilds the start page;
	  * otherwise the first section's dialog flag chooses between a new dialog built from
	  * activity_answerdialog and the main WebView.
	  */
	 @Override 
	 protected void onPostExecute(String result) { 
		 try {
			 Thread.sleep(tsleep);
		 } catch (InterruptedException e1) {
		 }
		 if (Dialog!=null && Dialog.isShowing())
		 {
			 Dialog.dismiss();
		 }
		 Dialog = null; 


		 if (response.equalsIgnoreCase("Success")) { 

			 String searchResults=Respon;

			 if(searchResults.length()<1||searchResults.contains("No Resutls Found"))
			 {
				 Toast.makeText(MainActivity.this, noresult, Toast.LENGTH_LONG).show();
				 searchResults="";
				 makestarterpage();
			 }
			 conn = false;


			 if(searchResults.length()>0)
			 {

				 final WebView mywebM = (WebView) findViewById(R.id.myweb);
				 // The dialog layout has its own WebView under the same id, found inside the
				 // inflated view rather than in the activity.
				 View vvv = getLayoutInflater().inflate( R.layout.activity_answerdialog, null);
				 final WebView mywebD = (WebView) vvv
						 .findViewById(R.id.myweb);


				 if(gb.get_sg().get(0).data_getshowmywebindialog())
					 createwebviewordialog(searchResults,vvv,mywebD);
				 else
					 createwebviewordialog(searchResults,null,mywebM);

			 }
		 } 


	 } 

	} 


}
