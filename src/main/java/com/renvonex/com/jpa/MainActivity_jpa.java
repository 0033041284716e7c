/*
 * Shows a searchable local directory inside a WebView, using a bundled SQLite database and HTML
 * templates from the htmldata asset folder. On creation it deletes dict0.db to dict9.db, copies
 * the bundled database when needed, loads the asset start page and then handles the launch intent,
 * where VIEW and SEARCH intents go to SearchQuery. Every search or intercepted link builds one or
 * more GlobalsSqlData query descriptors, stores them in the shared Globals application object with
 * set_sg, and starts AsyncTaskExample. That task runs each SQL statement through testAdapter,
 * fills the templates row by row with replacehtmllcolumnsanddata, and hands the combined page to
 * createwebviewordialog, which shows it in the main WebView or in a full-screen dialog. The fields
 * conn, _htmlsrc, lastquery, isHomePage and alldialogs carry state between these steps, and banner
 * ads, interstitial ads and Analytics hits follow the activity lifecycle.
 */
package com.renvonex.com.jpa;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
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
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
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

public class MainActivity_jpa extends Activity {
	/**
	 * Compared with urlClass in createClassGroupList: when the clicked column is this one, the row
	 * template becomes a detail block with a share-text link instead of a link to a further list.
	 */
	private static String cDataEndClassName = "ClassD";
	private static String cDataBeforeEndClassName = "ClassC";
	/**
	 * Static handle to the R.id.myweb WebView, assigned in adview_all.
	 */
	public static WebView nativeMainLayout;
	 /**
	  * Arabic UI strings: the progress message, the no-results toast, and the labels of the
	  * dialog's positive and neutral buttons. An empty button label makes createwebviewordialog
	  * leave that button out.
	  */
	 private static String searchingdatasms = "جاري تحميل البيانات";
	 private static String noresult = "لم يتم العثور على نتائج مطابقة";
	 private static String homebutText = "الرئيسية";
	 private static String hidebutText = "رجوع";
	 private static String searchResultsString = "نتائج البحث";
	 /**
	  * "r,g,b,a" values inserted into rgba(...) styles. Each descriptor's displayHTMLodd is
	  * "colorA<>colorB", so on odd rows the task replaces colorA with colorB. Row 1 gets colorB,
	  * row 2 keeps colorA, and so on.
	  */
	 private static String colorA = "255,255,254,0.5";
	 private static String colorB = "255,117,182,0.5"; 
	 /**
	  * Background of the detail block used for cDataEndClassName rows and for the image dialog.
	  */
	 private static String colorcDataEndClassName = "255,255,255,0.5"; 
		/**
		 * Placeholder the task puts in for null or empty column values. It is removed again from
		 * link text before SQL is built, and with ignorenullobject set it blanks the template
		 * entries that contain it.
		 */
		private static String uncategorized = "uncategorized";
	 /**
	  * Prefix of suggestion data URIs. handleIntent and the task remove it with replaceAll to
	  * recover the typed query.
	  */
	 private static String slistproviderlink = "content://com.renvonex.com.jpa.DictionaryProvider/dictionary/";
  	 /**
  	  * Set to true once a link handler has queued a query. callAllcreateClassGroupList skips the
  	  * main_ route while it is true, and onPostExecute sets it back to false.
  	  */
  	 public boolean conn = false;
	 public Globals gb = null;
	 /**
	  * showdig == 1 shows the progress dialog in onPreExecute. tsleep is the number of
	  * milliseconds onPostExecute sleeps on the UI thread before it shows the results.
	  */
	 public int showdig = 1;public int tsleep = 0;
	 private static Activity hostActivity;
	 private ProgressDialog Dialog;
	 /**
	  * Row counter for the query being processed. It is reset for each descriptor and supplies the
	  * ##count token.
	  */
	 private Integer resultCount;
	 /**
	  * True after makestarterpage and false after createwebviewordialog. The Back key uses it to
	  * choose between reloading the start page and leaving the activity.
	  */
	 private Boolean isHomePage = false;
	 /**
	  * Last full results page. A go_back: link reloads it, or goes home when it is empty.
	  */
	 public String _htmlsrc;
	 private InterstitialAd interstitial;
	 private PublisherInterstitialAd interstitial_dfp;
	 private AdView adView;
	 public final static String PREFS_NAME = "MyPrefsFile";
	 /**
	  * Last text passed to SearchQuery. handleIntent skips any query that is a substring of it;
	  * for example, with lastquery "red rose" the query "rose" is skipped.
	  */
	 private String lastquery = "";

	 @Override
	protected void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.activity_main);
	 			hostActivity=MainActivity_jpa.this;  

				// Created non-cancelable and without a title, so the user cannot dismiss it.
				// AsyncTaskExample shows it, and CheckAllListerWithRotation or the interstitial
				// listener dismisses it.
				this.Dialog = new ProgressDialog(this);
				this.Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Dialog.setMessage(searchingdatasms);
				Dialog.setCancelable(false);

		 		setupActionBar();
		 		// Every branch requests portrait, so the screen stays in portrait whatever the
		 		// current orientation is.
		 		if(getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT)
		 		{
		 			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 		 }
		 		 else if(getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)
		 		 {
		 		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 		 }
		 		 else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_UNDEFINED)
		 		 {
		 			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 		  }
		 		 else
		 		 {
		 			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		 		 
		 		 }
		 		 
				// This cast needs the application class declared for the app to be Globals; any
				// other class would throw ClassCastException here.
				gb = (Globals) this.getApplication();
				

// Runs on every creation, before the database check, and removes dict0.db through dict9.db from
// the app's database folder if they exist.
for(int i=0;i<10;i++)
{
 
      File dbfile =   getApplicationContext().getDatabasePath("dict"+ i+".db");
	  if (dbfile.exists()) 
	  {
	  	dbfile.delete();
	    
      }

}

 
	 			   // The bundled database is copied only when isdatabasecreated finds the device
	 			   // copy missing, empty or smaller than the asset.
	 			   if(!isdatabasecreated())
	 			   {  
	 	    		 testAdapter  mDbHelper=new testAdapter (this);

	 	              mDbHelper.createDatabase();

	 			   }
                    // Sends a screen-view hit named from app_name, a fixed marker and the package
                    // name. Any exception is swallowed so that a tracking failure cannot stop
                    // startup.
                    try
                    {
	 				   Tracker t = ((Globals)getApplication()).getTracker(Globals.TrackerName.APP_TRACKER);
	    			   t.setScreenName(getResources().getString(R.string.app_name)+"-54-"+this.getApplicationContext().getPackageName());
	    			   t.send(new HitBuilders.AppViewBuilder().build());

                    }
                    catch(Exception uu){}

	    			   				  // Must exist before any dialog can be shown or the Back key
	    			   				  // is pressed, because createwebviewordialog adds to this
	    			   				  // list and onKeyDown reads its size.
	    			   				  alldialogs =new ArrayList<Dialog>();  
	    			   				
				  // adView is null in a fresh instance, so the banner is built once per creation.
				  // adview_all also assigns nativeMainLayout.
				  if (adView == null) 
					{
					adview_all();
					 }
 

// The start page is loaded first. A search intent handled next replaces it when the async query
// finishes.
makestarterpage("jpa.html");

drmsionstart();

}



	 @Override
	 public void onStart() {
	     super.onStart();

		    // Activity start and stop are reported in pairs so that Analytics can measure session
		    // time.
		    GoogleAnalytics.getInstance(this).reportActivityStart(this);
 
	 }

	 @Override
	 public void onStop() {
	     super.onStop();

		    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	 }
	 
	 	@Override
		public void onDestroy() {
		// The banner's destroy, pause and resume calls follow the activity's own lifecycle
		// callbacks.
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
	  * Makes sure gb is set, then handles getIntent(). SearchQuery also calls this at its end; the
	  * lastquery check in handleIntent keeps the same query from running twice.
	  */
	 public void drmsionstart()
	 {
	                if(gb==null)
	                {
	  gb = (Globals) this.getApplication();
             	 
	                }
	  handleIntent(getIntent());
	 } 
   
      
	/**
	 * The new intent is neither processed nor stored with setIntent, so getIntent() keeps
	 * returning the intent that created the activity.
	 */
	@Override
		protected void onNewIntent(Intent intent) {
	  }

	/**
	 * Sends VIEW intents (suggestion picks carrying a data URI) and SEARCH intents (typed queries
	 * in SearchManager.QUERY) to SearchQuery. MAIN intents and null actions do nothing, because
	 * the start page is already loaded.
	 */
	private void handleIntent(Intent intent) {
			String rr =slistproviderlink; 
	      if (Intent.ACTION_VIEW.equals(intent.getAction())) 
	      {
	           // The URI is percent-decoded so that non-ASCII query text comes through readable.
	           // UTF-8 is always supported, so the empty catch is never reached.
	           String qq = intent.getData().toString();
		   		try {
			   			qq = URLDecoder.decode(qq, "UTF-8");
			   			
			   			}
			   			catch (UnsupportedEncodingException e) {}
				// Once the provider prefix is removed, only the query text is left. It is searched
				// only if lastquery does not already contain it.
				if(!lastquery.contains(qq.replaceAll(rr, "")))
				{
	           String ss = qq.replaceAll(rr, "");

	           SearchQuery(ss);
				}
	      } 
	      else
	      {
	           if (Intent.ACTION_SEARCH.equals(intent.getAction())) 
	           {
                         String query = intent.getStringExtra(SearchManager.QUERY);
	 if(!lastquery.contains(query.replaceAll(rr, "")))
		{
                         SearchQuery(query);
		   }
	           } 
	           else 
	           {
	                if (Intent.ACTION_MAIN.equals(intent.getAction())
	                          || intent.getAction() == null) 
	                {

	                 }
	           }
	      }

	}  
 

 
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() 
	{
	 }

	 /**
	  * On API 11 and later, binds the menu's SearchView to this activity's searchable
	  * configuration. Submitted queries then come back as ACTION_SEARCH intents, and the view is
	  * expanded rather than shown as an icon.
	  */
	 @SuppressWarnings("deprecation")
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	      // Inflate the menu; this adds items to the action bar if it is present.
	      getMenuInflater().inflate(R.menu.options_menu, menu);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	      {

	  
	           SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	           SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
	           searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName())); 
	              searchView.setIconifiedByDefault(false);
	            
	            }
	            
	      return true;
	 } 

	 /**
	  * The action bar home item navigates up to the parent activity, and the share item sends the
	  * app's share text.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {


	      // Handle presses on the action bar items
	      switch (item.getItemId()) {

	         case android.R.id.home:
	                // app icon in action bar clicked; go home
	                   NavUtils.navigateUpFromSameTask(this);
	                   return true;

	           case R.id.menu_item_share:
	                   shareme();
	           return true;  


	           default:
	           return super.onOptionsItemSelected(item);
	      }
	 }

	 /**
	  * Back is handled in this order: open result dialogs are closed first, then a results page
	  * goes back to the start page, and on the start page the activity leaves through
	  * MakeBacktoHome. Returning true in the first two cases stops the default Back handling; in
	  * the last case super.onKeyDown still runs after MakeBacktoHome.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	           if (keyCode == KeyEvent.KEYCODE_BACK) {
	
		        	 if(alldialogs.size()>0)
		        	 {
		        		 closeDialogs();
	
	 	        	    return true;
		        	 }
	 
	      if (!isHomePage ) {

	                makestarterpage("jpa.html");




	                    return true;
	           } 
	           else
	           {
	                    // Both version branches end up in finishAll, and so in MakeBacktoHome.
	                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
	                    {
	                             finishme16();
	                   } 
	                    else
	                    {
	                          finishme();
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

	public void finishAll()
	{
		MakeBacktoHome();
	}

	/**
	 * Hides the soft keyboard only when a view has focus, because the window token comes from that
	 * view.
	 */
	private void hideKeyboard() {
        // Hide soft keyboard

        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

	/**
	 * Starts a new instance of this activity from the application context.
	 */
	public void backaction() {

		Intent nextScreen = new Intent(getApplicationContext(),
				MainActivity_jpa.class);
		 
		startActivity(nextScreen);

	}

	/**
	 * Compares the length of the device database file with the asset stream's available() count.
	 * Both must hold: the file is non-empty and at least that size. For example, a device length
	 * of 0 gives false, and the database is copied. A missing asset throws RuntimeException.
	 */
	public boolean isdatabasecreated() {
		String DB_NAME = gb.get_DB_NAME();
		String DB_PATH = getDatabasePath(DB_NAME).toString();
		File dbFile = new File(DB_PATH);
		int filedbFile_assests_size = 0;
		try {
			InputStream is = getAssets().open(DB_NAME);
			filedbFile_assests_size = is.available();
			is.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		 
 
		return (dbFile.length() > 0) && (dbFile.length() >= filedbFile_assests_size);
	}
	
	 
		/**
		 * Shares the text resource sharetxt as plain text through a system chooser.
		 */
		public void shareme()
		{
			  Intent share = new Intent(Intent.ACTION_SEND);
		      share.setType("text/plain");
		      share.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.sharetxt));
		     startActivity(Intent.createChooser(share, "Share Application"));
		}
		
		 
		/**
		 * Click handler for a view; it does the same as the share menu item.
		 */
		public void ShareBtnonClick(View v) {
			shareme();
		}
		 	
		/**
		 * Opens the websitee resource URL in an external browser.
		 */
		public void gotoWebSite() {
			String domain = getResources().getString(R.string.websitee);
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(domain));
			startActivity(browserIntent);
		}

		 /**
		  * Every results dialog that createwebviewordialog shows is kept here. closeDialogs
		  * dismisses the ones still showing and empties the list, which is why Back checks its
		  * size first.
		  */
		 ArrayList < Dialog >  alldialogs ;   
		 public void closeDialogs()
		 {

		      for (Dialog dialog: alldialogs) { 
			            if(dialog.isShowing())
			            {
			            	dialog.dismiss();
			            }
			     }
		      alldialogs.clear();
		 }
		 
 
		/**
		 * Sets up the given WebView and installs the link router. It wraps the results with
		 * createWebViewContent, keeps the page in _htmlsrc and loads it. When mmv is not null, mmv
		 * holds that WebView and is shown in a full-screen dialog. The asset path serves as base
		 * URL, so the page's relative css/, js/ and imgsrc/ references resolve against htmldata.
		 */
		public void createwebviewordialog(String searchResults,View mmv,WebView myweb) {

		isHomePage = false;
		   		File file = new File("file:///android_asset/htmldata/jpa.html");
		 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		 		{
		 		// Rendering is forced into a software layer on API 11 and later.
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
		 		  myweb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		 		  
		 		// Every link tap comes here, and returning true means the WebView never navigates
		 		// by itself. Prefixes are checked in order: sharetxt: comes before the http test,
		 		// so shared text that contains a web address is shared rather than opened. A link
		 		// that matches nothing goes to callAllcreateClassGroupList as a database route.
		 		myweb.setWebViewClient(new WebViewClient() {
		 			@Override
		 			public boolean shouldOverrideUrlLoading(WebView view, final String urll) {
		 				String url = urll;
		 		   		try {
					   			url = URLDecoder.decode(urll, "UTF-8");
					   			
					   			}
					   			catch (UnsupportedEncodingException e) {}
				   		
		 	 			   // The URL is decoded first so that column values placed in hrefs arrive
		 	 			   // as plain text.
		 	 			   if(url.indexOf("shareimg:")>-1)
		 	 			   {

		 	 				  // The payload after shareimg: must be "path<>subject<>text", because
		 	 				  // shareimg reads three fields.
		 	 				  shareimg(url.replaceAll("shareimg:", ""));

		 	 			   }
		 	 			   else	if(url.indexOf("sharetxt:")>-1)
		 	 			   {

		 	 				  sharetxt(url.replaceAll("sharetxt:", ""));

		 	 			   }
		 	 			   else
		 		 			if(url.indexOf("share:")>-1)
		 		 			{
		 		 				shareme();

		 		 			}
		 		 			else
		 	 			   if(url.indexOf("go_home:")>-1)
		 	 			   {
		 	 				 gohome();

	 	 			   }
		 	 			   else
		 	 			   if(url.indexOf("go_back:")>-1)
		 	 			   {
		 	 				   			goback();

		 			   			      	// go_back: reloads the saved results page into this
		 			   			      	// WebView, or returns to MainActivity when nothing is
		 			   			      	// saved.
		 			   			      	if(_htmlsrc != null && _htmlsrc.length()  >= 1 && 
		 			   			      			!_htmlsrc.contentEquals(""))
		 			   			      			{

		 			   			         			myweb.loadDataWithBaseURL(
		 			   			 			file.getPath(), _htmlsrc,
		 			   			 			"text/html", "UTF-8", null);

		 			   			      			}
		 			   			      	else
		 			   			      	{
		 			   			      		gohome();
		 			   			      	}
		 	 			   }
		 	 			   else
		 	 				 if(url.indexOf("http://")>-1||(url.indexOf("https://")>-1))
		 	 				 {   	
		 	 				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		 	 				 startActivity(browserIntent);
		 	 				 }
		 	 			   else
		 	 				{

		 		 			callAllcreateClassGroupList(url);

		 	 				}
		 	 			   
 		 			return true;
		 			}

		 		});

			 
		                                       	// The wrapped page is saved before loading so that
		                                       	// later go_back: links can restore it.
		                                       	String webData = createWebViewContent(searchResults);

		                                       	_htmlsrc = webData;

		                                       	// Looks for the marker text that the task returns
		                                       	// when every query came back empty, and shows the
		                                       	// no-results toast.
		                                       	if(_htmlsrc.contains("No Resutls Found"))
		                                       	{
		   		   								Toast.makeText(getApplicationContext(), noresult, Toast.LENGTH_SHORT).show();

		       			    goback();
	 
		                                       	}

		                                       	myweb.loadDataWithBaseURL(file.getPath(), _htmlsrc, "text/html", "UTF-8", null);
		                                       	
		                                       	myweb.setVisibility(View.VISIBLE);
		                                       	
		                                       	// Dialog mode: mmv is the inflated dialog layout.
		                                       	// The positive button closes every tracked dialog.
		                                       	// The neutral button's listener is empty, so the
		                                       	// dialog closes only through AlertDialog's default
		                                       	// dismissal on a button press.
		                                       	if(mmv!=null)
		                                       	{

		     			 				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		   		  				    	  	dialog.setView(mmv);

		      		  				    	 
		      		  				   
		 		  				    	  	if(homebutText.length()>0)
		      		  				    	{
		      			  				    	 dialog.setPositiveButton(homebutText,
		      				     				 new DialogInterface.OnClickListener() {
		      							public void onClick(
		      									DialogInterface dialog,
		      									int which) {
		      								
		      	 						closeDialogs();
		      	         			  

		      							}
		      						});
		      		  				    	}
		      		
		 		  				    if(hidebutText.length()>0)
		      		  				    	{
		      			  				 dialog.setNeutralButton(hidebutText,
		      			  					     				 new DialogInterface.OnClickListener() {
		      					 						public void onClick(
		      					 								DialogInterface dialog,
		      					 								int which) {
		      					 							
		      					 						} 
		      					 					});
		      		  				    	}

		      			  										// The window is set to full size and full screen
		      			  										// after create() and before show(). The dialog is
		      			  										// then tracked so that Back or the positive button
		      			  										// can close it.
		      			  										Dialog	d = dialog.create();
		      						                                      d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		      						                                      d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		      					d.show();
		      						
		      				      		alldialogs.add(d);
		      				         
	                                       	}
		 
		 	
		}

		/**
		 * Wraps a body fragment in a full HTML document. righttoLeft selects the bootstrap-rtl
		 * folder for the stylesheet and script. Scripts come after the content so they run once it
		 * exists, and a fixed button scrolls back to the top.
		 */
		public String createWebViewContent(String ss) {
			String righttoLeft = "-rtl";
			String wwD = "";
			wwD = wwD +"<!DOCTYPE html>";
			wwD = wwD +"<html dir='ltr' lang='en'>";
			wwD = wwD +"  <head>";
			wwD = wwD +"    <meta charset='utf-8'>";
			wwD = wwD +"    <meta name='viewport' content='width=device-width, initial-scale=1.0'>";

		 	wwD = wwD+"";
			wwD = wwD +"    <title>Ahlam</title>";
		 	wwD = wwD+"";
			wwD = wwD +"    <link href='bootstrap"+righttoLeft+"/css/bootstrap.css' rel='stylesheet'>";
			wwD = wwD +"\t<link href='css/app.css' rel='stylesheet'>";
			wwD = wwD +"  </head>";
		 	wwD = wwD+"";
			wwD = wwD +"<body>";
			wwD = wwD +ss;
			wwD = wwD +"    <script src='js/jquery-2.0.0.min.js'></script>";
			wwD = wwD +"    <script src='bootstrap"+righttoLeft+"/js/bootstrap.min.js'></script>";
			wwD = wwD +"    <script type='application/javascript' src='js/fastclick.js'></script>";
			wwD = wwD +"    <script src='js/app.js'></script>";
			wwD = wwD +"<div onclick='javascript:window.scrollTo(0, 0);' id='topcontrol' title='Scroll to Top' style='position: fixed; bottom: 20px; left: 5px; opacity: 1; cursor: pointer;'><button type='button' class='btn btn-default'><span class='glyphicon glyphicon-arrow-up' aria-hidden='true'></span></button></div>";
			wwD = wwD +"  </body>"	;
			wwD = wwD +"</html>";
			return wwD;
		}

		public String replacehtmllcolumnsanddata(String htmll, String cname,String cdata, String ccount) {
			if (htmll.indexOf("##count") > -1) {
				htmll = htmll.replaceAll("##count", ccount);
			}

			if (htmll.indexOf("##" + cname) > -1) {
				htmll = htmll.replaceAll("##" + cname, Matcher.quoteReplacement(cdata));
			}

			if (htmll.indexOf("#@@" + cname) > -1) {
				if(  !cdata.contains(uncategorized))
				{
				cdata = gb.ddncNum(cdata, "$", true);
				}
				cdata = cdata.replaceAll("'", "");
				// After this replacement the value holds no $, which replaceAll would otherwise
				// read as a group reference in the replacement text.
				cdata = cdata
						.replaceAll("\\$",
								"<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");
				// For example, a 25-character value keeps its first 20 characters and is shown
				// with "..." added.
				if (cdata.length() > 20) {
					cdata = cdata.substring(0, 20);
				}
				htmll = htmll.replaceAll("#@@" + cname, Matcher.quoteReplacement(cdata + "..."));


			}
			else if (htmll.indexOf("#@" + cname) > -1) {
 					if(  !cdata.contains(uncategorized))
			          	{
			           	cdata = gb.ddncNum(cdata, "$", true);
			          	}
 					cdata = cdata.replaceAll("'", "");
					cdata = cdata
							.replaceAll("\\$",
									"<span class='glyphicon glyphicon-usd' aria-hidden='true'></span>");

					htmll = htmll.replaceAll("#@" + cname, Matcher.quoteReplacement(cdata));
			}
			return htmll;
		}
		
		
		  /**
		   * An empty query becomes "welcome". Words split on single spaces or on "->" (a picked
		   * suggestion) each pass through gb.dncNum and are joined with %, so "a b" becomes A%B.
		   * dict_allJPA then wraps it as %A%B%, which matches the words in that order with
		   * anything between them. Two spaces in a row give an empty word and so "%%".
		   */
		  public void SearchQuery(String SearchTxt) {
			     	 if(SearchTxt.length()<1)
			     	 {
			     		SearchTxt = "welcome";
			     	 }
			     	 
			     	 lastquery = SearchTxt;
			     	 
			           String mm[] = SearchTxt.split(" |->");
			               String ss = "";
			               for (int i = 0; i < mm.length; i++) {
			                    if (i > 0) {
			                         ss += "%";
			                    }
			                    ss += gb.dncNum(mm[i], "$", true);

			               }

			               dict_allJPA(ss);
	 
			  // Runs the launch intent again. Because lastquery now holds this query, the same
			  // intent does not trigger a second search.
			  drmsionstart();          	   
			}

/**
 * Returns the dictid of the first dict row whose sname matches the given name with LIKE. If no row
 * matches, it returns "##" followed by the name. Because of limit 1, the loop reads at most one
 * row.
 */
public String get_id_by_dictsname_from_snameclassid(String sname)
{

	 testAdapter mDbHelper=new testAdapter (this);

	   if(!isdatabasecreated())
	     {
		   
          mDbHelper.createDatabase();


	     }
	   
          mDbHelper.open(); 
          
   String rr  = "##"+sname;
           // quotes are doubled so the name stays inside the SQL literal
           String Sqll2 = "Select * from dict where sname like '"+sname.replace("'", "''")+"' limit 1";
           Cursor c2 = mDbHelper.RunSQLL(Sqll2);
           
           if (c2 != null && c2.moveToFirst()) 
           {
          do 
          {
         	 rr = c2.getString(c2.getColumnIndex("dictid"));
	   
          } while (c2.moveToNext());
          c2.close();
           }
           else if (c2 != null)
           {
          c2.close();
           }
   
		   
          mDbHelper.close();
          
           return rr;
  
}
 
		/**
		 * Turns "limit A,B" into a link for the next page, "nextpage:limit A+B,B". For example,
		 * "limit 0,50" gives "limit 50,50". A limit without a comma gives an empty string, and
		 * non-numeric parts throw NumberFormatException.
		 */
		public String makenextpage(GlobalsSqlData g) {
			String limiturl = "";
			if (g.data_getsqlLimit().contains(",")) {
				String[] ll = g.data_getsqlLimit().replaceAll(" ", "")
						.replaceAll("limit", "").split(",");
				int ps = Integer.valueOf(ll[0]);
				int pe = Integer.valueOf(ll[1]);

				ps = ps + pe;

				limiturl = "limit " + ps + "," + pe;
			}

			String nextpagestr = "";

			if (limiturl.length() > 0) {
				nextpagestr = "<center><a href='nextpage:"
						+ limiturl
                        + "'>"
                        + "<button type='button' class='btn btn-default' aria-label='Right Align'>"
						+"<span class='glyphicon glyphicon-arrow-right' aria-hidden='true'>Next Page</span>"
                        + "</button>" + "</a>"

						+ "</center>" +
						"</br>"+
						"</br>"+
						"</br>";

			}
			return nextpagestr;

		}
		

      		
		/**
		 * Called with false from onPreExecute and with true from onPostExecute. Offline, it only
		 * dismisses the progress dialog. Online, each pre-execute call raises a shared counter
		 * that wraps from 7 back to 1, so it cycles through 1 to 6. At 4, pre-execute loads an
		 * interstitial with the listener that shows it, and post-execute attaches that listener
		 * again. At any other value, post-execute dismisses the dialog directly.
		 */
		public void CheckAllListerWithRotation(Boolean show)
		{
			
			if (!gb.isNetworkAvailable()) {
				if(Dialog !=null &&Dialog.isShowing())
				{
				   Dialog.dismiss();
				}
				
			} else {
				if(!show)
				{
					gb.setAdscount(gb.getAdscount().intValue()+1);
				}
				
				// For example, a counter at 6 goes to 7 in pre-execute and is reset to 1 here; a
				// counter at 3 becomes 4, and an interstitial is loaded.
				if(gb.getAdscount().intValue()>6)
				{
					gb.setAdscount(1);
				}
				
				// When the value is 4, the progress dialog stays up after the query until the
				// interstitial loads or fails, because only the listener dismisses it.
				if(gb.getAdscount().intValue()==4)
				{	
					if(!show)
					{
					interstitial_all();
					}
					else
					{
						interstitial_listeners();
					}
				}
				else
				{
					if(show)
					{
						if(Dialog !=null &&Dialog.isShowing())
						{
					Dialog.dismiss();	
						}
					} 

				}
			}
			

		}
		    			  
				/**
				 * Adds a banner to bannarlayout and hides that layout when there is no network.
				 * The ad request is sent either way.
				 */
				public void adview_all()
				{

									adView = new AdView(this);
							      	  adView.setAdUnitId(getResources().getString(R.string.adomobidbannar));
							      	  adView.setAdSize(AdSize.BANNER);
							      	  LinearLayout layout = (LinearLayout) findViewById(R.id.bannarlayout);
							      	  layout.addView(adView);
							      	    if(!gb.isNetworkAvailable())
			      	    	{
			                   	    	layout.setVisibility(View.GONE);
			      	    	}
			                   	    	else
			      	    	{
			                   	    	layout.setVisibility(View.VISIBLE);
			      	    	}
 					  nativeMainLayout = (WebView) findViewById(R.id.myweb);

				    	  AdRequest adRequest = new AdRequest.Builder().build();
				    	  adView.loadAd(adRequest); 
				}
				
				
				/**
				 * Each call replaces the interstitial field with a new ad object and starts
				 * loading it.
				 */
				public void interstitial_int()
				{
					
					  interstitial = new InterstitialAd(this);
				      	  interstitial.setAdUnitId(getResources().getString(R.string.adomobid));
				      	AdRequest adRequestinterstitial = new AdRequest.Builder().build();
				      	interstitial.loadAd(adRequestinterstitial);
			
				}
				/**
				 * Must run after interstitial_int, or it finds no interstitial and only dismisses
				 * the progress dialog. The listener shows the ad once it has loaded and dismisses
				 * the dialog, whether the ad loads or fails.
				 */
				public void interstitial_listeners()
				{

					
					if(interstitial!=null)
					{
						 
						 interstitial.setAdListener(new AdListener() {
			        			public void onAdLoaded() {
			              		    	if (interstitial.isLoaded()){
			                            interstitial.show();
								if(Dialog !=null &&Dialog.isShowing())
								{
							Dialog.dismiss();	
								}
			              		  }
			        			}
						 
						 public void onAdFailedToLoad(int errorCode) {
							if(Dialog !=null &&Dialog.isShowing()){Dialog.dismiss();}
						
				        	}  
				    	});
						
					}
					else
					{
						 
						if(Dialog !=null &&Dialog.isShowing())
						{
					Dialog.dismiss();	
						}
					}
				}

				/**
				 * Creates the interstitial, then attaches its listener, in that order.
				 */
				public void interstitial_all()
				{
					interstitial_int();
					interstitial_listeners();
				}
		 	public void goback() 
		 	{

		 			// Reads the first descriptor, so gb.get_sg() must not be empty, or get(0)
		 			// throws.
		 			if(gb.get_sg().get(0).data_getshowmywebindialog())
		 			{
		 			}
		  	}
		 	public void gohome() 
			{
 					MakeBacktoHome();
			}
			/**
			 * Goes back to MainActivity with CLEAR_TOP, which clears the activities above it, and
			 * finishes this activity.
			 */
			@SuppressWarnings("deprecation")
			public void MakeBacktoHome() {

				Intent nextScreen = new Intent(getApplicationContext(), MainActivity.class);

				nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();

				startActivity(nextScreen);

			}

		/**
		 * Loads the asset page htmldata/pagenam directly with loadUrl, using the same WebView
		 * settings and link router as the results view. The page is recorded in gb's URL history
		 * only when that history is still empty.
		 */
		public void makestarterpage(String pagenam)
		{
								
			      isHomePage = true;
		   		File file = new File("file://" + "/android_asset/htmldata/"
		 				+ pagenam);
		 		WebView myweb = (WebView) findViewById(R.id.myweb);
		 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		 		{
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
		 		  myweb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);


		 		myweb.setWebViewClient(new WebViewClient() {
		 			@Override
		 			public boolean shouldOverrideUrlLoading(WebView view, final String urll) {
		 				String url = urll;
		 		   		try {
					   			url = URLDecoder.decode(urll, "UTF-8");
					   			
					   			}
					   			catch (UnsupportedEncodingException e) {}
		 	 			   if(url.indexOf("shareimg:")>-1)
		 	 			   {

		 	 				  shareimg(url.replaceAll("shareimg:", ""));

		 	 			   }
		 	 			   else	if(url.indexOf("sharetxt:")>-1)
		 	 			   {

		 	 				  sharetxt(url.replaceAll("sharetxt:", ""));

		 	 			   }
		 	 			   else
		 		 			if(url.indexOf("share:")>-1)
		 		 			{
		 		 				shareme();

		 		 			}
		 		 			else
		 	 			   if(url.indexOf("go_home:")>-1)
		 	 			   {
		 	 				 gohome();

	 	 			   }
		 	 			   else
		 	 			   if(url.indexOf("go_back:")>-1)
		 	 			   {
		 	 				   			goback();

		 			   			      	// Here go_back: restores the last results page into the
		 			   			      	// main WebView, or goes home when no page has been saved
		 			   			      	// yet.
		 			   			      	if(_htmlsrc != null && _htmlsrc.length()  >= 1 && 
		 			   			      			!_htmlsrc.contentEquals(""))
		 			   			      			{

		 			   			         			myweb.loadDataWithBaseURL(
		 			   			 			file.getPath(), _htmlsrc,
		 			   			 			"text/html", "UTF-8", null);

		 			   			      			}
		 			   			      	else
		 			   			      	{
		 			   			      		gohome();
		 			   			      	}
		 	 			   }
		 	 			   else
		 	 				 if(url.indexOf("http://")>-1||(url.indexOf("https://")>-1))
		 	 				 {   	
		 	 				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		 	 				 startActivity(browserIntent);
		 	 				 }
		 	 			   else
		 	 				{

		 		 			callAllcreateClassGroupList(url);

		 	 				}
		 	 			   
	 		 			return true;
		 			}

		 		});


			 	myweb.loadUrl(file.getPath());
			 	// Only the first page ever loaded is recorded, so later start-page loads add no
			 	// history entries.
			 	if(gb.get_urlhistory().size()==0)
	 		 	{
			 		gb.get_urlhistory().add(pagenam);
	 		 	}
		  	   	
   		}

		 
		 
	 
   
	  /**
	   * Runs only when the URL contains fromTbname_urlfindString. It then queues one dict row,
	   * matched by id against the URL text, to be shown in a dialog with three share links. The
	   * return value is the shared conn field, so it can be true from an earlier link even when
	   * this URL did not match.
	   */
	  public boolean createGallaryImageDialog(String url, String fromTbname,String urlfindString, String tbName, String urlClass)
			  {
			  	if ((url
						.indexOf(fromTbname+"_" + urlfindString) > -1))
				{

					ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
					// The header text is the token #@ClassC, so the task fills the dialog header
					// with the row's ClassC value.
					String collapsedheader = "#@ClassC";

					if (collapsedheader.length() > 0) {

						String collapsedheaderID = "searchword"
								+ sgg.size();
						// Runs of <b>.</b> in link text become the LIKE wildcard %, and the
						// placeholder is removed before the text is matched against id.
						String rowidd = gb.getTxtRight(url,
								urlfindString).replaceAll(
										"<b>.</b><b>.</b><b>.</b>", "%");

										
										rowidd = rowidd.replaceAll(uncategorized, "");
										
										 
										
						// quotes are doubled so the search text stays inside the SQL literal
						String WhereStatement = "where id like '" + rowidd.replace("'", "''") + "'";
						
						GlobalsSqlData g = new GlobalsSqlData();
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
						ArrayList<String> headerlist = new ArrayList<String>();

						collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"+collapsedheaderID+"'"
								+ " aria-expanded='true' aria-controls='"+collapsedheaderID+"'><h2>"
								+ collapsedheader
								+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span></h2></a>"
								+ "<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"
								+ "<div class='panel-body'>";

						String footerr =   "</div></div>"
								  + "</br>" + "</br>";
						headerlist.add(collapsedheader);

						g.data_setHeaderHTML(headerlist);
						g.data_setfooterHTML(footerr);
						g.data_setPredisplayHTML("<div>");
						ArrayList<String> tt = new ArrayList<String>();
						String hh = "";
						
						
						 
						hh = hh+"<center>";
						
						hh = hh+"<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
						hh = hh+"<h2>#@suggest_text_1</h2>";
						hh = hh+"</div>";
						
						// shareimg payloads are "image path<>subject<>text". ##id is filled with
						// the row id, which picks imgsrc/<id>.jpg, and #@suggest_text_1 is filled
						// with the row's text.
						hh = hh+"<a href='shareimg:imgsrc/##id.jpg<>by Sample Greetings - greetings.example<>by Sample Greetings - greetings.example' class='mybtn'>";
						hh = hh+"ارسل الصورة";
						hh = hh+"</a>";

						hh = hh+"<a href='sharetxt:#@suggest_text_1 \r\n by Sample Greetings - greetings.example' class='mybtn'>";
						hh = hh+"ارسل النص";
						hh = hh+"</a>";

						hh = hh+"<a href='shareimg:imgsrc/##id.jpg<>by Sample Greetings - greetings.example<>#@suggest_text_1 \r\n by Sample Greetings - greetings.example' class='mybtn'>";
						hh = hh+"ارسل الصورة مع النص";
						hh = hh+"</a>";
						
						hh = hh+"</center>";
						
						 
						
						
						
						tt.add(hh);
						g.data_setdisplayHTML(tt);
						g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
						g.data_setPostdisplayHTML("</div>");
						sgg.add(g);

					}

 					gb.set_sg(sgg);
					
					// Once the descriptor list is stored, the query runs off the UI thread and the
					// keyboard is hidden. conn marks the link as handled.
					AsyncTaskExample asyncTask = new AsyncTaskExample();
					asyncTask.execute();
					hideKeyboard();
					conn = true;
				}
				return  conn;
 			  }
	  
	  /**
	   * Queues up to 100 rows from dict with no WHERE clause, shown in the main WebView. Each row
	   * is a numbered link "dict_cData->id" with a 150-pixel thumbnail from imgsrc/<id>.jpg;
	   * tapping one goes through the link router.
	   */
	  public boolean createGallary(String url, String fromTbname,String urlfindString, String tbName, String urlClass)
			  {
			  	if ((url
						.indexOf(fromTbname+"_" + urlfindString) > -1))
				{

					ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
					String collapsedheader = "معرض الصور";

					if (collapsedheader.length() > 0) {
						

						String collapsedheaderID = "searchword"
								+ sgg.size();
						String WhereStatement = "";

						
						GlobalsSqlData g = new GlobalsSqlData();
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
						ArrayList<String> headerlist = new ArrayList<String>();

						collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"
								+ collapsedheaderID
								+ "' aria-expanded='true' aria-controls='"+collapsedheaderID+"'>"
								+"<h2>"
								+ collapsedheader
								+ "<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span>"
								+ "</h2>"
								+ "</a>"
								+ "<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"
								+ "<div class='panel-body'>";

						String footerr =   "</div></div>"
								  + "</br>" + "</br>";
						headerlist.add(collapsedheader);

						g.data_setHeaderHTML(headerlist);
						g.data_setfooterHTML(footerr);
						g.data_setPredisplayHTML("<div class='list-group'>");
						ArrayList<String> tt = new ArrayList<String>();

						String hh = "<a href='dict_cData->##id' " +
								"style='background-color: rgba("+colorA+");' class='list-group-item'>";
						
					 
						hh = hh + "<h3><b>##count- </b>#@suggest_text_1</h3>";
						hh = hh + "<center><img src='imgsrc/##id.jpg' width='150px' height='150px'></center>";
						
						hh=        hh+ "</a>";

						tt.add(hh);
						g.data_setdisplayHTML(tt);
						g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
						g.data_setPostdisplayHTML("</div>");
						sgg.add(g);
					}
					gb.set_sg(sgg);

					AsyncTaskExample asyncTask = new AsyncTaskExample();
					asyncTask.execute();
					hideKeyboard();

 					conn = true;
				}
				return  conn;
 			  }
 	   
	  /**
	   * Queues a drill-down list. A URL made of "table_Column->value" segments joined by <>
	   * filters the rows, and the results are grouped by tbName.urlClass, so each distinct value
	   * of the next column appears once. Each row's link appends "<>tbName_urlClass->value" to the
	   * chain, which lets the next tap narrow the list one more level. The local conn hides the
	   * field, so false is returned when the URL does not match.
	   */
	  public boolean createClassGroupList(String url, String fromTbname,String urlfindString, String tbName, String urlClass)	{
		  boolean  conn = false;

			if ((url.indexOf(fromTbname+"_" + urlfindString) > -1))
			{
				ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
				
				String AllLink = url.replaceAll("file:///android_asset/htmldata/", "");
 
				String rowidd = gb.getTxtRight(url, urlfindString);
				String sdd = gb.getTxtLeft(urlfindString, "->").replaceAll(
						"_", ".");
				String WhereStatement = "where ("+sdd+" like 'searchtxt' ";
				
				// Every segment except the last adds a filter. For example,
				// "dict_ClassA->Foo<>dict_ClassB->Bar" adds " and dict.ClassA like 'Foo'". The
				// last segment is covered by sdd and rowidd.
				if(AllLink.indexOf("<>")>-1)
				{
					String mm[] = AllLink.split("<>");
					for(int h=0;h<mm.length-1;h++)
					{
						String mmvalue[] = mm[h].split("->");
						WhereStatement += " and "+mmvalue[0].replaceAll(
								"_", ".")+" like '"+mmvalue[1].replace("'", "''")+"'";
						
					}
				}

				WhereStatement += ")";
				WhereStatement = WhereStatement.replaceAll(uncategorized, "");
				WhereStatement = WhereStatement.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
				rowidd = rowidd.replaceAll("<b>.</b><b>.</b><b>.</b>", "%");
				rowidd = rowidd.replaceAll(uncategorized, "");
				// quotes are doubled so the search text stays inside the SQL literal
				WhereStatement = WhereStatement.replaceFirst("'searchtxt'",
						Matcher.quoteReplacement("'" + rowidd.replace("'", "''") + "'"));

				GlobalsSqlData g = new GlobalsSqlData();
				g.data_setSelectedColoumn	("* , rowid as id, rowid as suggest_intent_data_id , "+tbName+"."+urlClass+" as suggest_text_1");
				g.data_setTableName(tbName);
				
				g.data_setWhereTxt(WhereStatement);
				g.data_setSearchTxt(rowidd);
				g.data_setGroupByTxt("group by suggest_text_1");
				g.data_setOrderedBy("");
				g.data_setsqlLimit("");
				g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
				g.data_setshowmywebindialog(true);
				g.data_setignorenullobject(false);
				
 
            	ArrayList<String> headerlist = new ArrayList<String>();
				g.data_setPredisplayHTML("<div class='list-group'>");

				// uu is the column name, and #@uu in the header is filled with that column's value
				// from the row.
				String uu = urlfindString.replaceAll("->", "");
if(uu.contentEquals("ClassZ")){}
if(uu.contentEquals("ClassY")){}
if(uu.contentEquals("ClassX")){}
if(uu.contentEquals("ClassW")){}
if(uu.contentEquals("ClassV")){}
if(uu.contentEquals("ClassU")){}
if(uu.contentEquals("ClassT")){}
if(uu.contentEquals("ClassS")){}
if(uu.contentEquals("ClassR")){}
if(uu.contentEquals("ClassQ")){}
if(uu.contentEquals("ClassP")){}
if(uu.contentEquals("ClassO")){}
if(uu.contentEquals("ClassN")){}
if(uu.contentEquals("ClassM")){}
if(uu.contentEquals("ClassL")){}
if(uu.contentEquals("ClassK")){}
if(uu.contentEquals("ClassJ")){}
if(uu.contentEquals("ClassI")){}
if(uu.contentEquals("ClassH")){}
if(uu.contentEquals("ClassG")){}
if(uu.contentEquals("ClassF")){}
if(uu.contentEquals("ClassE")){}
if(uu.contentEquals("ClassD")){}
if(uu.contentEquals("ClassC")){}
if(uu.contentEquals("ClassB")){}
if(uu.contentEquals("ClassA")){}

				String headerr = "<div class='panel' style='background-color: #333333;color: #FFFFFF;'>";
				headerr += "  <div class='panel-heading'><h3>#@"+uu+"</h3></div>";

				headerr +=  "</div>" ;
				headerlist.add(headerr);

				ArrayList<String> tt = new ArrayList<String>();

 				// Adds this level's column and value to the chain of URL segments, so the next
 				// query can filter on every level chosen so far.
 				String hh = "<a href='"+AllLink+"<>"+tbName + "_" + urlClass + "->##suggest_text_1'";


				hh += " class='list-group-item' style='background-color: rgba("+colorA+");'>";
				hh += "<h3>##count<b>-</b>#@suggest_text_1</h3>";
				hh += "</a>";
								
				 // At the last column the row shows the value as a detail block, with a share-text
				 // link holding the uu column's value and the row text.
				 if(urlClass.contentEquals(cDataEndClassName))
			     {
					hh = "<div class='well' style='background-color: rgba("+colorcDataEndClassName+");'>";
					hh += "<h2>#@suggest_text_1</h2>";
					hh += "</div>";
					 hh +="<br>";
					 
					hh += "<center>";
					
					hh += "<a href='sharetxt:#@"+uu+":\r\n#@suggest_text_1 \r\n by SampleDev http://dreams.example' class='mybtn'>";
					hh += "مشاركة النص";
					hh += "</a>";
					
					hh += "</center>";

				}
				 			 
				tt.add(hh);
				String footerr = "";
				
				
				g.data_setHeaderHTML(headerlist);
				g.data_setfooterHTML(footerr);
				g.data_setdisplayHTML(tt);
				g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
				g.data_setPostdisplayHTML("</div>");
				sgg.add(g);

				gb.set_sg(sgg);
				 
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();
 				conn = true;
			}
			return conn;
		}
	  
 	   
	  
	  /**
	   * Removes the asset prefix and tries, while conn is still false, the main_ route, the browse
	   * levels (deepest first), the picture dialog and the gallery. It then handles "dict->" by
	   * listing up to 100 distinct ClassA values from dict, each linking to "dict_ClassA->value".
	   * A URL that matches no route queues nothing and returns conn unchanged.
	   */
	  public boolean callAllcreateClassGroupList(String url)
	  {

			String urll = url.replaceAll("file:///android_asset/htmldata/", "");

			if(!conn)
			{
			conn = createTableNameInfoMain(urll);
			}
			if(!conn)
			{
			conn = createClassGroupList(urll, "dict", "ClassC->", "dict", "ClassD");
			}
			if(!conn)
			{
			conn = createClassGroupList(urll, "dict", "ClassB->", "dict", "ClassC");
			}
			if(!conn)
			{
			conn = createClassGroupList(urll, "dict", "ClassA->", "dict", "ClassB");
			}
			if(!conn)
			{
			conn = createGallaryImageDialog(urll, "dict", "cData->", "dict", "cData");
			}
			if(!conn)
			{
			conn = createGallary(urll, "dict", "gallery->", "dict", "cData");
			}

			 
			if (!conn && (urll
					.indexOf("dict->") > -1)) {
				
				ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
				String collapsedheader = getResources().getString(R.string.app_name);

				if (collapsedheader.length() > 0) {
					String collapsedheaderID = "searchword"
							+ sgg.size();
					
					
					String WhereStatement = "where suggest_text_1 like 'searchtxt%'";
					
					GlobalsSqlData g = new GlobalsSqlData();
										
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

					
					
					ArrayList<String> headerlist = new ArrayList<String>();

					collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"
							+ collapsedheaderID
							
							+ "' aria-expanded='true' aria-controls='"+collapsedheaderID+"'>"
							+"<h2>"
							+ collapsedheader
							+"<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span>"
							+"</h2>"
							+"</a>"
							+ "<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"
							+ "<div class='panel-body'>";

					String footerr =   "</div></div>"
							  + "</br>" + "</br>";
					headerlist.add(collapsedheader);

					g.data_setHeaderHTML(headerlist);
					g.data_setfooterHTML(footerr);
					g.data_setPredisplayHTML("<div class='list-group'>");
ArrayList<String> tt = new ArrayList<String>();
					
					String hh = "<a href='dict_ClassA->##suggest_text_1'"
					+ " class='list-group-item' style='background-color: rgba("+colorA+");'>";
					hh += "<h3>#@suggest_text_1</h3>";
					hh += "</a>";
					tt.add(hh);
					g.data_setdisplayHTML	(tt);
					g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
					g.data_setPostdisplayHTML	("</div>");
					sgg.add(g);

				}

				gb.set_sg(sgg);
				AsyncTaskExample asyncTask = new AsyncTaskExample();
				asyncTask.execute();
				hideKeyboard();

				conn = true;
			}

			
			return conn;
			


	  }
	  	
		/**
		 * Takes "path<>subject<>text". It copies the asset htmldata/path to share.jpg in external
		 * storage and shares that file's URI. Only when the asset cannot be opened, so outFile is
		 * still null, does it share the content URI built from the package name. Fewer than three
		 * fields throws ArrayIndexOutOfBoundsException.
		 */
		public void shareimg(String urll) 
		{

				 String urlldata [] = urll.split("<>");
				 String AUTHORITY = this.getApplicationContext().getPackageName();
				 Uri uri = Uri.parse("content://" + AUTHORITY + "/" + "htmldata/"+ urlldata[0]);
				 
				 ArrayList<Uri> mmm = new ArrayList<Uri>();

				 File outFile = null;
				try (InputStream in = getAssets().open("htmldata/" + urlldata[0])) {
					 int size = 0;
					 size = in.available();
					outFile = new File(Environment.getExternalStorageDirectory(), "share.jpg");
					try (FileOutputStream out = new FileOutputStream(outFile)) {
					copyFile(in, out,size);
				    
				    out.flush();
					}
				} catch (IOException e) {
					
					e.printStackTrace();
					outFile = null;
				}
				 if (outFile != null) {
					 uri = Uri.fromFile(outFile);
					}

 				final Intent shareCaptionIntent = new Intent(Intent.ACTION_SEND);
				 shareCaptionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				 shareCaptionIntent.setType("image/*");
				 shareCaptionIntent.putExtra(Intent.EXTRA_STREAM, uri);
				 shareCaptionIntent.putExtra(Intent.EXTRA_SUBJECT, urlldata[1]);
				 shareCaptionIntent.putExtra(Intent.EXTRA_TEXT, urlldata[2]);
				 
				 startActivity(Intent.createChooser(shareCaptionIntent, "Share Me"));

			}
		
		public void sharetxt(String urll)
		{
			  Intent share = new Intent(Intent.ACTION_SEND);
		      share.setType("text/plain");
		      share.putExtra(android.content.Intent.EXTRA_TEXT, urll);
		     startActivity(Intent.createChooser(share, "Share Application"));
		}

		 
		/**
		 * Copies until read returns -1. The buffer size comes from the caller, which passes the
		 * asset stream's available() count.
		 */
		private static void copyFile(InputStream in, OutputStream out,int sizee) throws IOException 
		{
		   byte[] buffer = new byte[sizee];
		   int read;
		   while ((read = in.read(buffer)) != -1) {
		      out.write(buffer, 0, read);
		   }		
		}
		
		 
		/**
		 * Queues one search of table alljpa. searchme is EstablishmentName and Address joined by a
		 * space, matched with LIKE '%text%' and capped at 50 rows. Each row becomes a collapsible
		 * panel from gb.hcollapse, with the details block bb as its body. ignorenullobject is set
		 * so that detail lines whose column was empty are dropped.
		 */
		private void dict_allJPA(String Searchtxt) {

			 ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
			 
			  			String collapsedheader = searchResultsString;
			  			if (collapsedheader.length() > 0) { 
			  				String collapsedheaderID = "searchword"
			  						+ sgg.size();
			  				GlobalsSqlData g = new GlobalsSqlData();
   			  				String WhereStatement = "where searchme like '%searchtxt%'";
			 
			  	g.data_setSelectedColoumn ("* , rowid as _id , rowid as suggest_intent_data_id, (EstablishmentName || ' ' || Address) as searchme");

			 				g.data_setTableName("alljpa");
			 				
			 				
			                // quotes are doubled so the search text stays inside the SQL literal
			                g.data_setWhereTxt(WhereStatement.replaceAll("searchtxt",
			  								Searchtxt.replace("'", "''")));
								g.data_setSearchTxt(Searchtxt);
			  				g.data_setGroupByTxt("");
			  				g.data_setOrderedBy("");
			  				g.data_setsqlLimit("limit 50");
			  				g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			  				// The same SQL is also stored as the descriptor's suggestion SQL.
			  				g.data_setSqlSuggest(g.data_getSqllstate());
 							ArrayList<String> headerlist = new ArrayList<String>();

			  				collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"
			  						+ collapsedheaderID
			  						+ "' aria-expanded='true' aria-controls='"+collapsedheaderID+"'>"
			  						+ "<h3>"
			  						+ collapsedheader
			  						+ "<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span>"
			  						+ "</h3>"
			  						+ "</a>"
			  						+ "<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"
			  						+ "<div class='panel-body'>";

			  				String footerr =   "</div></div>"
			  					  + "</br>" + "</br>";
 			  				headerlist.add(collapsedheader);
			  				g.data_setHeaderHTML(headerlist);
			  				g.data_setfooterHTML(footerr);
			  				g.data_setPredisplayHTML("<div class='list-group'>");
			  				ArrayList<String> tt = new ArrayList<String>();
			  								
							ArrayList<String> bb = new ArrayList<String>();
			  								
							bb.add("  <div class='well'>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>النوع: #@EstablishmentType</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الاسم: #@EstablishmentName</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>العنوان: #@Address</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>المدينة: #@GovernorateName</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الهاتف: #@Phone</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>البريد: #@MailAddress</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الفاكس: #@Fax</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الايميل: #@Email</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الموقع الالكتروني: #@WebSite</h4>");
							bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>العطلة الرسمية: #@Holiday</h4>");
 
							bb.add("  </div>");

									tt.add("<div class='panel-group' id='accordion_"+collapsedheaderID+"_subgroup' role='tablist' aria-multiselectable='true'>");
 
									// Entries are "key:title" and are separated by commas, so the
									// title template must contain neither , nor :. The key and
									// ##_id are added to the panel id, making it unique per row,
									// for example searchword0lang plus the row id.
									String ss = "lang:<h3>(##count)-#@EstablishmentType #@EstablishmentName</h3>";
									
									
									String sss[] = ss.split(",");

									for(int i = 0;i<sss.length;i++)
									{
										
										String ssss[] = sss[i].split(":");
										
										tt.addAll(gb.hcollapse(ssss[1], collapsedheaderID+ssss[0]+"##_id",bb,false,colorA,"accordion_"+collapsedheaderID+"_subgroup",false));							
										
									}
									
									
									      tt.add("</div>");
									
									
 									g.data_setdisplayHTML	(tt);
					                g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
					                g.data_setPostdisplayHTML	("</div>");
 
					                g.data_setshowmywebindialog(false);
					                g.data_setignorenullobject(true);
			  				sgg.add(g);
			  			}

			  			gb.set_sg(sgg);

			  		AsyncTaskExample asyncTask = new AsyncTaskExample();
			  		asyncTask.execute();
			  		hideKeyboard();

		    		 	
			  }
		
		  		/**
		  		 * Handles "main_TABLE->TEXT". It queries TABLE for rows whose EstablishmentName
		  		 * matches TEXT with LIKE, capped at 50, under an upper-cased table-name header,
		  		 * with the full detail block for each row. Without main_ it returns false; without
		  		 * -> the missing value throws ArrayIndexOutOfBoundsException. For example,
		  		 * "main_alljpa->Foo" searches table alljpa for "Foo".
		  		 */
		  		private Boolean  createTableNameInfoMain(String urll)
				  {

					  	if (!urll.contains("main_"))
					  	{
					  		return false;
					  	}
					  	
					  	
					  	else
					  	{
					  		String urlldata [] = urll.replaceAll("main_", "").split("->");
					  		String tbname =  urlldata[0] ; 
					  		String Searchtxt =  urlldata[1]; 
			                ArrayList<GlobalsSqlData> sgg = new ArrayList<GlobalsSqlData>();
			 			String collapsedheader = tbname.toUpperCase(Locale.US);
			 			if (collapsedheader.length() > 0) { 
			 				String collapsedheaderID = "searchword"
			 						+ sgg.size();
			 				GlobalsSqlData g = new GlobalsSqlData();
  			 				// quotes are doubled so the search text stays inside the SQL literal
  			 				String WhereStatement = "where suggest_text_1 like '"+Searchtxt.replace("'", "''")+"'";

			 	g.data_setSelectedColoumn ("* , rowid as _id , rowid as suggest_intent_data_id, EstablishmentName as suggest_text_1");

			 				g.data_setTableName(tbname);
			 				
			 				
			                g.data_setWhereTxt(WhereStatement);
							g.data_setSearchTxt(Searchtxt);
			 				g.data_setGroupByTxt("");
			 				g.data_setOrderedBy("");
			 				g.data_setsqlLimit("limit 50");
			 				g.data_setSqllstate(g.data_makeSQLstateFromGlobal());
			 				g.data_setSqlSuggest(g.data_getSqllstate());
				 			g.data_setshowmywebindialog(false);
				 				g.data_setignorenullobject(false);

			 				ArrayList<String> headerlist = new ArrayList<String>();

			 				collapsedheader = "<a style='background-color: #333333;color: #FFFFFF;' class='list-group-item' data-toggle='collapse' data-parent='#accordion' href='#"
			 						+ collapsedheaderID
			 						+ "' aria-expanded='true' aria-controls='"+collapsedheaderID+"'>"
			 						+ "<h3>"
			 						+ collapsedheader
			 						+ "<span class='glyphicon glyphicon-chevron-down pull-right' aria-hidden='true'></span>"
			 						+ "</h3>"
			 						+ "</a>"
			 						+ "<div id='"+collapsedheaderID+"' class='panel-collapse collapse in' role='tabpanel' aria-labelledby='headingOne'>"
			 						+ "<div class='panel-body'>";

			 				String footerr =   "</div></div>"
			 					  + "</br>" + "</br>";
			 				
			 				headerlist.add(collapsedheader);
			 				g.data_setHeaderHTML(headerlist);
			 				g.data_setfooterHTML(footerr);
			 				g.data_setPredisplayHTML("<div class='list-group'>");
			 				ArrayList<String> tt = new ArrayList<String>();
			 				ArrayList<String> bb = new ArrayList<String>();
			 								
			 				 	bb.add("  <div class='well'>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>النوع: #@EstablishmentType</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الاسم: #@EstablishmentName</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>العنوان: #@Address</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>المدينة: #@GovernorateName</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الهاتف: #@Phone</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>البريد: #@MailAddress</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الفاكس: #@Fax</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الايميل: #@Email</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>الموقع الالكتروني: #@WebSite</h4>");
			 				bb.add("<h4><span class='glyphicon glyphicon-chevron-left'></span>العطلة الرسمية: #@Holiday</h4>");
 
			 				bb.add("  </div>");

			        				
			 								 
			 								// The detail lines are the row template itself, so
			 								// each row shows all its fields. Lines with empty
			 								// fields are dropped because ignorenullobject is true.
			 								tt.addAll(bb);
			 												
			 													g.data_setdisplayHTML	(tt);
			 					                g.data_setdisplayHTMLodd(colorA + "<>"+colorB);
			 					                g.data_setPostdisplayHTML	("</div>");
				 
			 				                    g.data_setshowmywebindialog(false);
						 								g.data_setignorenullobject(true);
			 				sgg.add(g);
			 			}

			 			gb.set_sg(sgg);

			 		AsyncTaskExample asyncTask = new AsyncTaskExample();
			 		asyncTask.execute();
			 		hideKeyboard();

			 		conn = true;
    		 	}
					  		return conn;
	}
		/**
		 * onPreExecute runs on the UI thread and shows the progress dialog and starts the ad step.
		 * doInBackground runs every descriptor in gb.get_sg() and builds one HTML string in
		 * Respon. onPostExecute shows that string or the start page. response is always "Success",
		 * because the try block only assigns it.
		 */
		private class AsyncTaskExample extends AsyncTask<String, Void, String> {

			String response = "";
            private String Respon = "";
	    	@Override
	    	protected void onPreExecute() {

	     	   if(showdig==1)
	     	   {
	    		Dialog.show();
	   }

	     	   CheckAllListerWithRotation(false);

	    	}

	    	@Override
	    	protected String doInBackground(String... SqlTable) {
	    		   try {
	    			   response = "Success";
	    	          }
	    		   catch(Exception e)
	    	           {
	    			   response= "Failed";
	    	           }
	    		   
		    		  
		    		  	// Opens its own database helper, copies the database first if needed, and
		    		  	// closes the helper after all descriptors are done.
		    		  	testAdapter  mDbHelper=new testAdapter (MainActivity_jpa.this); 

		  			   if(!isdatabasecreated())
		  			   {
		  	               mDbHelper.createDatabase();

		 
		  			   }

		    		  		mDbHelper.open();
		  	                   	               
 		  					String allresults = "";
 		  					
 		  				int sg_size = gb.get_sg().size();
		  					for(int tg=0;tg<sg_size;tg++)
		  					{

		  						String results = "";

		  						resultCount = 0;
		  						String Sqll = gb.get_sg().get(tg).data_getSqllstate();

		  						String rr =slistproviderlink; 
		  						String searchTXT =   gb.get_sg().get(tg).data_getSearchTxt();

		  						// When the search text still holds the provider prefix,
		  						// SearchQuery runs on the remaining text. That replaces the
		  						// descriptor list through dict_allJPA, and the SQL for index tg is
		  						// then reread from the new list.
		  						if(searchTXT.contains(rr))
		  						{

		            		           String ss = searchTXT.replaceAll(rr, "");
		            		           SearchQuery(ss);
		            		           Sqll = gb.get_sg().get(tg).data_getSqllstate();

		            			      }




		  			        Cursor c = null;
		  			        if(Sqll!="")
		  			        {
		  			        	c = mDbHelper.RunSQLL(Sqll);
		  			        }
		  							if (c != null && c.moveToFirst()) 
		  							{

		  								do {


		  									resultCount++;





		  									// The row template is cloned so that each row starts
		  									// from unfilled tokens. The header list is not cloned;
		  									// set() writes into the descriptor's own list, so
		  									// tokens filled from the first row stay filled for
		  									// later rows.
		  									ArrayList<String> displayHTML_tt = (ArrayList<String>) gb.get_sg().get(tg).data_getdisplayHTML().clone() ;

		  									ArrayList<String> headerlist = gb.get_sg().get(tg).data_getHeaderHTML();

		  									int displayHTML_tt_size = displayHTML_tt.size();

		  									int headerlist_size = headerlist.size();

		  									boolean skipp = false;
		  									
		 									// Substitutes every column of the row into every
		 									// template entry. A null or empty value becomes the
		 									// placeholder first, so tokens for empty columns are
		 									// still replaced.
		 									for (int k = 0; k < c.getColumnCount(); k++)
		  									{
		 										String vv = uncategorized;

		 										if(c.getString(k)!=null)
		 										{
			  		            		        vv = c.getString(k);
			  		            		         
		  		            		        	if(vv.length()<1)
			  		            		        	{
			  		            		        		vv =uncategorized;
			  		            		        	}
		  		            		        }
		  		            		        
		 										

		  		            		        
		  		            		        	if(displayHTML_tt!=null)
		  		            		        	{
		  		            		        		if(!skipp)
		  		            		        		{
		  		            		        			
		  		            		        			for (int j = 0; j < displayHTML_tt_size; j++)
		  		            		        			{
		  		            		        				String mm = replacehtmllcolumnsanddata(displayHTML_tt.get(j), c.getColumnName(k),   vv,   resultCount.toString());
		  		            		        				
		  		            		        				displayHTML_tt.set(j,mm);
		  		            		        			}
		  		            		        			
		  		            		        			
		  		            		        		}
		  		            		        		
		  		            		        		 
		  		            		        	}
		  		            		        	
		  		            		        	
		  		            		        	if(headerlist!=null)
		  		            		        	{
		  		            		        		if(!skipp)
		  		            		        		{
		  		            		        			
		  		            		        			for (int j = 0; j < headerlist_size; j++)
		  		            		        			{
		  		            		        				String mm = replacehtmllcolumnsanddata(headerlist.get(j), c.getColumnName(k),   vv,   resultCount.toString());
		  		            		        				
		  		            		        				headerlist.set(j,mm);
		  		            		        				
		  		            		        			}
		  		            		        			
		  		            		        		}
		  		            		        		 
		  		            		        	}
		  		            		        	
		  									  
		  									}







		  									String headerr = "";


		  									if (headerlist != null) {
		  										for (int j = 0; j < headerlist_size; j++)
		  										{
		  									  	    
		  											String nsn = headerlist.get(j);
		  											
		  											
		  											// Only entries with no ## or #@ token left are
		  											// output, so an entry that names a column missing
		  											// from the result is dropped. With ignorenullobject,
		  											// an entry that contains the placeholder after its
		  											// first character is blanked.
		  											if (nsn.indexOf("##") < 0&&
		  													nsn.indexOf("#@")<0
		  													) 
		  											{


		  						
		  												if(gb.get_sg().get(tg).data_getignorenullobject())
		  												{
		  													if(nsn.indexOf(uncategorized)>0)
		  													{
		  														nsn = "";
		  													}
		  												}

		  												headerr += nsn;
		  											}
		  										}
		  									}







		  									String htmll = "";

		  									if(displayHTML_tt!=null)
		  									{
		  										for (int j = 0; j < displayHTML_tt_size; j++)
		  										{
		  	    
		  											String nsn = displayHTML_tt.get(j);
		  											if (nsn.indexOf("##") < 0&&
		  													nsn.indexOf("#@")<0
		  													) 
		  											{
 														if(gb.get_sg().get(tg).data_getignorenullobject())
		  												{
		  													if(nsn.indexOf(uncategorized)>0)
		  													{
		  														nsn = "";
		  													}
		  												}

		  												htmll += nsn;

		  											}
		  										}
		  									}







		  									String footerr = gb.get_sg().get(tg).data_getfooterHTML();



		  									// For example, with 3 rows, row 1 is preceded by the
		  									// header and the predisplay wrapper, and row 3 is
		  									// followed by the postdisplay wrapper and the footer.
		  									// The header is built for every row but used only on
		  									// the first.
		  									if (resultCount == 1) {


		  										htmll = headerr + gb.get_sg().get(tg).data_getPredisplayHTML() + htmll;


		  									}

		  									if (resultCount >= c.getCount()) {
		  										htmll  += gb.get_sg().get(tg).data_getPostdisplayHTML() + footerr  ;
		  									}



		  									// Odd rows swap colorA for colorB in their HTML,
		  									// including the header on row 1, which gives
		  									// alternating row backgrounds.
		  									if (resultCount % 2 != 0) {
		  										String mm[] = gb.get_sg().get(tg).data_getdisplayHTMLodd().split("<>");
		  										htmll = htmll.replaceAll(mm[0], mm[1]);
		  									}



		  									results += htmll;

		  								} while (c.moveToNext());
		  								
		  							c.close();
		  							}
		  							else if (c != null)
		  							{
		  							c.close();
		  							}
		  							
		  							// Each descriptor keeps its own HTML result, empty when it
		  							// matched no rows, and the results are joined in list order.
		  							if(resultCount < 1)
		  							{
 		  								gb.get_sg().get(tg).data_sethtmlresult("");
		  							}
		  							else
		  							{
		  								gb.get_sg().get(tg).data_sethtmlresult(results);
		  							}
		  	                       
		  							
		  	                       
		  							 allresults += gb.get_sg().get(tg).data_gethtmlresult();
		  							
		  					}

		 							mDbHelper.close();
		 							
		  							 
		  							String headerMenu = "";
		  							
		  							// Pages shown in the main view get a top bar with a go_home:
		  							// button and two external links. Dialog pages get no bar.
		  							if(!gb.get_sg().get(0).data_getshowmywebindialog())
		  							{
		  							
		  							 
		  							headerMenu += "<center>";
		
		  							 headerMenu += "<a href='go_home:'>";
		  							 headerMenu += "<button type='button' class='btn btn-default btn-lg'>";
		  							 headerMenu += "<span class='glyphicon glyphicon-home'></span>";
		  							 headerMenu += "</button>";
		  							 headerMenu += "</a>";
		  							 
		   							headerMenu += "<a href='https://play.google.com/store/apps/developer?id=SampleDev'>";
		   							 headerMenu += "<button type='button' class='btn btn-default btn-lg'>";
		   							 headerMenu += "<span class='glyphicon glyphicon-phone'></span>";
		   							 headerMenu += "</button>";
		   							 headerMenu += "</a>";
		   		                

		   							headerMenu += "<a href='http://sampledev.example'>";
		   							 headerMenu += "<button type='button' class='btn btn-default btn-lg'>";
		   							 headerMenu += "<span class='glyphicon glyphicon-globe'></span>";
		   							 headerMenu += "</button>";
		   							 headerMenu += "</a>";
		  							 
		  							 headerMenu += "</center>";
		  							}
		  							
		  					

		  					// When every descriptor came back empty, the result is the marker text
		  					// that onPostExecute and createwebviewordialog check for.
		  					if(allresults.length()<1)
		  					{
		  					allresults = "No Resutls Found";	
		  					}
		  					else
		  					{
		  					allresults = headerMenu + allresults;
		  					}

						Respon = allresults;

	        	return response;
	    	}


	    	@Override

	    	protected void onPostExecute(String result) 

	    	{

	        	try { 

	            	// Sleeps on the UI thread; the default tsleep of 0 adds no delay.
	            	Thread.sleep(tsleep); 

	        	} catch (InterruptedException e) {}

	        	// Ad handling and the progress dialog are dealt with before the results appear.
	        	CheckAllListerWithRotation(true);
	        	if(response.equalsIgnoreCase("Success"))
	        	{

 	        		 String searchResults= Respon;

	        	   // When the result is empty or the no-results marker, a toast is shown and the
	        	   // start page is reloaded. searchResults is then cleared, so nothing else is
	        	   // displayed.
	        	   if(searchResults.length() < 1 ||searchResults.contains("No Resutls Found"))
		  			{
		  			         Toast.makeText(MainActivity_jpa.this, noresult, Toast.LENGTH_LONG).show();
		  			       	 searchResults = "";
		  			        makestarterpage("jpa.html");



		  			}

	        	   // Setting conn back to false lets the next link try the main_ route again.
	        	   conn = false;
		   	      if(searchResults.length()>0)
		  			{
		        		    WebView mywebM = (WebView) findViewById(R.id.myweb);


		       			// A new dialog layout is inflated each time. The first descriptor's dialog
		       			// flag decides whether the page goes into that layout's WebView inside a
		       			// dialog or into the main WebView.
		       			View vvv = getLayoutInflater().inflate(
		       	 					R.layout.activity_answerdialog, null);
		       	 			WebView mywebD = (WebView) vvv.findViewById(R.id.myweb);

		   	  				if(gb.get_sg().get(0).data_getshowmywebindialog())
		   	  				{
		   	  					createwebviewordialog(searchResults,vvv,mywebD);
		   	  				}
		   	  				else
		   	  				{
		   	  					createwebviewordialog(searchResults,null,mywebM);
		   	  				}

		  			}

				}

	    	}

			}
	
	
}
