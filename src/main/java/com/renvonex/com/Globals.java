/*
 * Holds application-wide state and helper routines shared by the app's screens. The state includes
 * cached analytics trackers, ad objects and settings, URL and HTML history lists, a list of
 * GlobalsSqlData query states, the database file name and a premium flag. It also offers text
 * helpers: a password XOR cipher with its inverse, char-code lists, left/right splitting,
 * case-insensitive replacing and collapsible panel HTML. Further helpers report storage space,
 * build device ids, and run lookups that open a testAdapter, run one SQL string, close it and read
 * the returned cursor. State lives in plain fields with getters and setters, and only getTracker
 * is synchronized.
 */
package com.renvonex.com;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Globals extends Application {

	/**
	 * Each tracker is created lazily and cached in mTrackers, so each TrackerName gets one Tracker
	 * per application instance. The method is synchronized so that two concurrent first calls
	 * cannot both create one. Every branch passes the same PROPERTY_ID, so the three names differ
	 * only as cache keys.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			// The analytics logger is set to verbose each time a new tracker is created.
			analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

			Tracker t = null;
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
			} else {
				t = analytics.newTracker(PROPERTY_ID);
			}
			// Advertising-id collection is switched on for every new tracker before it is cached.
			t.enableAdvertisingIdCollection(true);

			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}

	/** start AnalyticsTracker Class */
	private String PROPERTY_ID = "UA-00000000-0";
	public static int GENERAL_TRACKER = 0;

	public enum TrackerName {
		APP_TRACKER, // Tracker used only in this app.
		GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg:
						// roll-up tracking.
		ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a
							// company.
	}

	/**
	 * Within this class the map is read and written only inside getTracker, which holds the lock.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/** end AnalyticsTracker Class */

	/** start Ads Class */
	private Integer Adscount = 0;// ads count

	public int adseveryhits = 4;// show ad every [4] hits

	public int RefreshEveryDay = 0;// refresh ads every [0] day...
	public int maxadsavailable = 1;// max no . of ads available

	public Boolean testdevice = false;// is test device...
	public String testdeviceid = "22EB7B0BBE9130D7AFC5EE9A009A6BE2";// id of test device

	public int admob_run = 1;
	public int mobfox_run = 0;
	public int mmedia_run = 0;

	private AdView adView;

	private InterstitialAd interstitial;

	private int interstitialStatus;
	private int mobfox_interstitialStatus;
	private int mmedia_interstitialStatus;

	public Globals() {
		super();
	}

	public Integer getAdscount() {
		return Adscount;
	}

	public void setAdscount(Integer d) {
		this.Adscount = d;
	}

	public AdView get_adView() {
		return adView;
	}

	public InterstitialAd get_interstitial() {
		return interstitial;
	}

	public void set_adView(AdView d) {
		this.adView = d;
	}

	public void set_interstitial(InterstitialAd d) {
		this.interstitial = d;
	}

	public void set_interstitialStatus(int d) {
		this.interstitialStatus = d;
	}

	public void set_mobfox_interstitialStatus(int d) {
		this.mobfox_interstitialStatus = d;
	}

	public void set_mmedia_interstitialStatus(int d) {
		this.mmedia_interstitialStatus = d;
	}

	public int get_interstitialStatus() {
		return interstitialStatus;
	}

	public int get_mobfox_interstitialStatus() {
		return mobfox_interstitialStatus;
	}

	public int get_mmedia_interstitialStatus() {
		return mmedia_interstitialStatus;
	}

	/** end Ads Class */

	/** start globals Class */

	private Boolean urlhistoryAllowInsert = true;
	private ArrayList<String> urlhistory = new ArrayList<String>();// http or https or anything urls history

	public Boolean get_urlhistoryAllowInsert() {
		return this.urlhistoryAllowInsert;
	}

	public void set_urlhistoryAllowInsert(Boolean d) {
		this.urlhistoryAllowInsert = d;
	}

	/**
	 * The live list is returned, not a copy, so a caller's additions change the shared history.
	 */
	public ArrayList<String> get_urlhistory() {
		return this.urlhistory;
	}

	public void set_urlhistory(ArrayList<String> d) {
		this.urlhistory = d;
	}

	/** start globals SqlData */
	private ArrayList<GlobalsSqlData> sg = new ArrayList<GlobalsSqlData>();// sql data

	public ArrayList<GlobalsSqlData> get_sg() {
		return this.sg;
	}

	public void set_sg(ArrayList<GlobalsSqlData> d) {
		this.sg = d;
	}

	/** end globals SqlData */

	private ArrayList<String> htmlBacksrc = new ArrayList<String>();// html page history

	public ArrayList<String> get_htmlBacksrc() {
		return this.htmlBacksrc;
	}

	public void set_htmlBacksrc(ArrayList<String> d) {
		this.htmlBacksrc = d;
	}

	private String DB_NAME = "dict2.db";
	public String get_DB_NAME() {
		return this.DB_NAME;
	}
	
	public void set_DB_NAME(String d) {
		this.DB_NAME = d;
	}
	/** end globals Class */
	/***
	 * start functions and sub
	 */
	public String dncNum(String SST, String PW, boolean aschar) {
		// XORs each char with the password and offsets it by 1000
		String nSST = "";

		// passNdx cycles through the password modulo its length. A 3-character password is used at
		// indexes 0, 1, 2, 0 and so on.
		int passNdx = 0;
		// An empty PW makes passChars[0] throw as soon as SST has a character, and a null PW
		// throws NullPointerException.
		char[] passChars = PW.toCharArray();
		int passLen = passChars.length - 1;

		// A null SST yields the empty string.
		if (SST != null) {
			for (int i = 0; i < SST.length(); i++) {
				// For example, 'A' (65) XOR 'k' (107) is 42. In char mode that appends (char)1042;
				// otherwise it appends the text ';1042'.
				long cc = passChars[passNdx];
				String fcc = String.valueOf(SST.charAt(i) ^ cc);
				if (aschar) {
					nSST += (char) (Integer.parseInt(fcc) + 1000);
				} else {
					nSST += ";" + (Integer.parseInt(fcc) + 1000);
				}

				passNdx = (passNdx + 1) % (passLen + 1);
			}
		}

		return nSST;
	}

	public String ddncNum(String SSTInput, String PW, boolean aschar) {
		// reverses dncNum

		String SSTOutput = "";
		int passNdx = 0;

		// A null or empty password returns the empty string without reading SSTInput.
		if (PW != null && !PW.isEmpty()) {
			char[] passChars = PW.toCharArray();
			int passLen = passChars.length - 1;
			if (SSTInput != null) {

				// Both arrays are built whatever the mode. The digit form starts with ';', which
				// is dropped before splitting, so ';1042;1033' gives 1042 and 1033. An empty or
				// all-blank input makes substring(1) throw.
				String[] ffChars = SSTInput.trim().substring(1).split(";");
				char[] ffCharsAsChar = SSTInput.toCharArray();

				if (aschar) {
					// In char mode, 1000 is subtracted from each code and the result is XORed with
					// the cycling password char. For example, (char)1042 with 'k' gives 42 XOR 107
					// = 65, which is 'A', reversing dncNum.
					for (int i = 0; i < ffCharsAsChar.length; i++) {
						int cc = ffCharsAsChar[i];
						cc -= 1000;
						long passChr = passChars[passNdx];
						SSTOutput += (char) (cc ^ passChr);

						// The index wraps to 0 after the last password character, matching
						// dncNum's modulo step.
						if (++passNdx > passLen) {
							passNdx = 0;
						}
					}
				} else {
					for (int i = 0; i < ffChars.length; i++) {
						// Empty pieces, such as those from ';;', are skipped by the length check.
						if (ffChars[i] != null && ffChars[i].trim() != ""
								&& ffChars[i].length() > 0) {
							// Subtracting 1000 before the XOR undoes the offset added by dncNum's
							// digit form.
							char cc = (char) ((Integer.parseInt(ffChars[i])) - 1000);
							long passChr = passChars[passNdx];
							SSTOutput += (char) (cc ^ passChr);

							if (++passNdx > passLen) {
								passNdx = 0;
							}
						}
					}

				}
			}
		} else {
			SSTOutput = "";
		}
		return SSTOutput;
	}

	/**
	 * Converts between text and a ';'-prefixed list of char codes. With asdigits, 'Hi' becomes
	 * ';72;105'; otherwise such a list is read back into characters. An empty input returns the
	 * empty string, and a null input throws.
	 */
	public String linkfromto(String SSTInput, boolean asdigits) {

		String ascharffCharstmp = "";
		if (SSTInput.length() > 0) {

			if (asdigits) {
				for (int i = 0; i < SSTInput.length(); i++) {
					String dd = "" + (int) SSTInput.charAt(i);
					ascharffCharstmp += ";" + dd;
				}
			} else {
				// The leading ';' written by the asdigits branch is dropped before splitting.
				String[] ffChars = SSTInput.trim().substring(1).split(";");
				for (int i = 0; i < ffChars.length; i++) {
					if (ffChars[i] != null && ffChars[i].trim() != ""
							&& ffChars[i].length() > 0) {
						char cc = (char) (Integer.parseInt(ffChars[i]));

						ascharffCharstmp += cc;
					}
				}
			}
		}
		return ascharffCharstmp;
	}

	private boolean prem = false;
	public boolean getprem() {
		return this.prem;
	}

	public void setprem(boolean d) {
		this.prem = d;
	}
	/**
	 * Both block count and block size are cast to long so the product cannot overflow int. For
	 * example, 1,000,000 blocks of 4096 bytes is 4,096,000,000, beyond the int range.
	 */
	public static long getAvailableSpaceInBytes() {
		long availableSpace = -1L;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		availableSpace = ((long) stat.getAvailableBlocks() * (long) stat
				.getBlockSize());
		return availableSpace;
	}

	public static long getAvailableSpaceInKB() {
		final long SIZE_KB = 1024L;
		long availableSpace = -1L;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Casting only the block count still makes the product long before the division. Integer
		// division truncates, so 1500 free bytes report 1 KB.
		availableSpace = (long) stat.getAvailableBlocks() * stat.getBlockSize()
				/ SIZE_KB;

		return availableSpace;
	}

	public static long getAvailableSpaceInMB() {
		final long SIZE_KB = 1024L;
		final long SIZE_MB = SIZE_KB * SIZE_KB;
		long availableSpace = -1L;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		availableSpace = (long) stat.getAvailableBlocks() * stat.getBlockSize()
				/ SIZE_MB;
		return availableSpace;
	}

	public static long getAvailableSpaceInGB() {
		final long SIZE_KB = 1024L;
		// SIZE_GB is 1,073,741,824, so less than one gigabyte of free space reports 0.
		final long SIZE_GB = SIZE_KB * SIZE_KB * SIZE_KB;
		long availableSpace = -1L;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		availableSpace = (long) stat.getAvailableBlocks() * stat.getBlockSize()
				/ SIZE_GB;

		return availableSpace;
	}

	/**
	 * The switch has only a default case, so every phone type takes the same path. A null or empty
	 * device id is replaced by 'PC' followed by the current time in yyyyMMdd_HHmmss form, so such
	 * values change from call to call.
	 */
	public String findDeviceID() {
		
		
		TelephonyManager m_telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		int deviceType = m_telephonyManager.getPhoneType();
		switch (deviceType) {
		default:

			String deviceID = m_telephonyManager.getDeviceId();


			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyyMMdd_HHmmss");

			String currentDateandTime = sdf.format(new Date());

			if(deviceID==null){
				deviceID="PC"+currentDateandTime;	
			}else if (deviceID.length()<1){deviceID="PC"+currentDateandTime;		}

			return deviceID;
			
		}

	}

	/**
	 * Each value is prefixed with "", so a null becomes the text 'null'. Missing ids therefore
	 * still hash to fixed numbers instead of throwing.
	 */
	public String findDeviceIDd() {

		final TelephonyManager tm = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();

		androidId = ""
				+ android.provider.Settings.Secure.getString(
						getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
		// The high 64 bits come from the ANDROID_ID hash; the low 64 bits hold the device-id hash
		// in the top half and the serial hash in the bottom half.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
		String deviceId = deviceUuid.toString();

		return deviceId;
	}

	/**
	 * Returns the trimmed pvalue column of the first row whose feild column equals feild. It
	 * returns the empty string when the cursor is null or has no rows. Quotes in feild are doubled
	 * and a null feild searches for the text 'null', but Table is concatenated as-is and must be a
	 * real table name.
	 */
	public String getSettinginfo(String Table, String feild) {
		testAdapter mDbHelper = new testAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		Integer resultCount = 0;
		String Sqll = "SELECT * FROM " + Table + " where feild = '" + String.valueOf(feild).replace("'", "''")
				+ "'" + " limit 1" + ";";
		Cursor c = mDbHelper.RunSQLL(Sqll);
		mDbHelper.close();

		if (c == null) {
			return "";
		} else if (c.moveToFirst()) {
			resultCount++;

			String pvalue = c.getString(c.getColumnIndex("pvalue")).trim();
			c.close();
			return pvalue;
		} else {
			if (resultCount < 1) {
				c.close();
				return "";
			} else {

				c.close();
			}
		}
		return "";
	}

	/**
	 * Collects up to 25 rows whose keysearch contains ';' plus the key, starts with the lowercased
	 * key, or contains ';all;'. Each value is the last '/' segment of src, a tab, then link, keyed
	 * by row position as text. For example, src 'img/ads/a.png' with link 'x' gives '0' ->
	 * 'a.png\tx'. A null cursor or no rows returns empty ContentValues.
	 */
	public ContentValues getADVinfo(String Table, String keysearch) {

		ContentValues values = new ContentValues();

		testAdapter mDbHelper = new testAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();

		Integer resultCount = 0;
		String Sqll = "SELECT * FROM " + Table + " where keysearch like '%;"
				+ keysearch.replace("'", "''") + "%' OR keysearch like '" + keysearch.toLowerCase().replace("'", "''")
				+ "%' OR keysearch like '%;all;%'" + " limit 25" + ";";
		Cursor c = mDbHelper.RunSQLL(Sqll);
		mDbHelper.close();

		if (c == null) {

		} else {

			if (c.moveToFirst()) {
				do {
					String[] mm = c.getString(c.getColumnIndex("src")).split(
							"/");
					String ss = mm[mm.length - 1];

					ss += "\t" + c.getString(c.getColumnIndex("link"));
					values.put(resultCount.toString(), ss);
					resultCount++;
					;

				} while (c.moveToNext());
			}
			if (resultCount < 1) {
			}
			{

				c.close();
			}
		}
		return values;
	}

	/**
	 * utilities functions
	 */

	public String getTxtRight(String url, String findtilTxt) {
		// Returns the text after the first occurrence of findtilTxt; for example, ('a=b=c', '=')
		// gives 'b=c'. When findtilTxt is absent, the whole input is returned.
		String ss = url;
		int ssint = ss.indexOf(findtilTxt);
		if (ssint > -1) {
			ss = ss.substring(findtilTxt.length() + ssint);
		} else {

		}

		return ss;
	}

	/**
	 * Returns the text before the first occurrence: ('a=b=c', '=') gives 'a'. The whole input is
	 * returned when findtilTxt is absent, and an empty findtilTxt returns ''.
	 */
	public String getTxtLeft(String url, String findtilTxt) {
		String ss = url;
		int ssint = ss.indexOf(findtilTxt);
		if (ssint > -1) {
			ss = ss.substring(0, ssint);
		} else {

		}
		return ss;
	}

	/**
	 * fWord is compiled as a regular expression, so characters such as '.' or '(' are not literal,
	 * and rWord may use $ group references. For example, ('Cat cat', 'cat', 'dog') gives 'dog
	 * dog'.
	 */
	public String replaceInsensetive(String txt, String fWord, String rWord) {
		Pattern p = Pattern.compile(fWord, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(txt);
		String result = m.replaceAll(rWord);

		return result;
	}

	/**
	 * Wraps the body lines in a panel. A heading link toggles the div whose id comes from
	 * collapse, inside the accordion named by accordion, and the div is labelled by the heading
	 * id.
	 */
	public ArrayList<String> hcollapse(String heading, String collapse,
			ArrayList<String> bodyy, boolean BodyasSingleString,
			String Panell, String accordion, Boolean CollapseIsOpen) {

		ArrayList<String> hhcollapse = new ArrayList<String>();
		// Ids replace '#@', spaces and '/' with '_', so 'My Topic/1' becomes 'My_Topic_1'.
		String headingid = heading.replaceAll("#@", "_").replaceAll(" ", "_").replaceAll("/", "_");
		;
		String collapseid = collapse.replaceAll("#@", "_").replaceAll(" ", "_").replaceAll("/", "_");

		String accordionid = accordion.replaceAll("#@", "_").replaceAll(" ", "_").replaceAll("/", "_");

		String PanelRGBA = Panell;

		// An empty Panell falls back to the RGBA components 255,255,254,0.5 for both the panel and
		// the link background.
		if (Panell.length() < 1) {
			PanelRGBA = "255,255,254,0.5";
		}

		hhcollapse.add("  <div class='panel' style='background-color: rgba("+ PanelRGBA + ");'>");

		hhcollapse.add(
				"        <a class='list-group-item' style='background-color: rgba("
						+ PanelRGBA + ");' data-toggle='collapse' data-parent='#" + accordionid + "' href='#" + collapseid + "' aria-expanded='false' aria-controls='" + collapseid
						+ "'>");
		hhcollapse.add("          <h3>");
		hhcollapse.add("          " + heading);
		hhcollapse.add("          </h3>");
		hhcollapse.add("        </a>");

		String cCollapse = "";
		// The extra ' in' class marks the collapse div as initially open.
		if (CollapseIsOpen) {
			cCollapse = " in";
		}

		hhcollapse
				.add("    <div id='" + collapseid + "' class='panel-collapse collapse"+ cCollapse + "' role='tabpanel' aria-labelledby='"
						+ headingid + "'>");
		hhcollapse.add("      <div class='panel-body'>");
		hhcollapse.addAll(bodyy);
		hhcollapse.add("      </div>");
		hhcollapse.add("    </div>");
		hhcollapse.add("  </div>");

		// In single-string mode, all lines are joined with no separator and the list is replaced
		// by that one element.
		if (BodyasSingleString) {
			String nn = "";
			for (int k = 0; k < hhcollapse.size(); k++) {
				nn += hhcollapse.get(k);
			}
			hhcollapse.clear();
			hhcollapse.add(nn);
		}
		return hhcollapse;
	}

	/**
	 * Returns true only when there is an active network that reports itself connected; a null
	 * NetworkInfo means no network.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public void shareme() {
		// Offers the sharetxt string resource as plain text through a system chooser titled 'Share
		// Application'.
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
	
		share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetxt));
		Intent chooser = Intent.createChooser(share, "Share Application");
		// started from the application context, so it needs its own task
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(chooser);
	}
}
