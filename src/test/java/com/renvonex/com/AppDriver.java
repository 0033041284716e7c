package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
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
}
