package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.SearchView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drives the screens as a user does: taps links and reads the pages that the WebViews show. */
public final class AppDriver {

	private AppDriver() {
	}

	/** Runs each AsyncTask's work at once; its result arrives when the main looper idles. */
	public static void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static WebView web(Activity activity) {
		return activity.findViewById(R.id.myweb);
	}

	/** The WebView of the dialog shown last. */
	public static WebView dialogWeb() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog.findViewById(R.id.myweb);
	}

	public static void tap(WebView web, String link) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		idle();
	}

	public static String page(WebView web) {
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/** Text as the database stores it, encoded with the app's own method. */
	public static String enc(String text) {
		return ((Globals) RuntimeEnvironment.getApplication()).dncNum(text, "$", true);
	}

	/** The first link of the page that contains part. */
	public static String href(String page, String part) {
		Matcher m = Pattern.compile("href='([^']*" + Pattern.quote(part) + "[^']*)'").matcher(page);
		assertTrue("no link with " + part, m.find());
		return m.group(1);
	}

	/** The intent offered by the chooser that the activity started last. */
	public static Intent chosen(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * A section opens on its start page, binds its SearchView to its searchable, shares from the
	 * menu and goes Up to the home screen (with NavigateUpShadow doing the host's part).
	 */
	public static void assertSectionStart(Activity section, String startPage, int searchable) throws Exception {
		WebView web = web(section);
		assertEquals("file:/android_asset/htmldata/" + startPage, shadowOf(web).getLastLoadedUrl());
		ActivityInfo info = section.getPackageManager().getActivityInfo(section.getComponentName(), PackageManager.GET_META_DATA);
		assertEquals(searchable, info.metaData.getInt("android.app.searchable"));

		Menu menu = new PopupMenu(section, web).getMenu();
		section.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.search).getActionView() instanceof SearchView);
		section.onOptionsItemSelected(menu.findItem(R.id.menu_item_share));
		assertEquals(section.getString(R.string.sharetxt), chosen(section).getStringExtra(Intent.EXTRA_TEXT));

		section.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals(MainActivity.class.getName(), shadowOf(section).getNextStartedActivity().getComponent().getClassName());
		assertTrue(section.isFinishing());
	}
}
