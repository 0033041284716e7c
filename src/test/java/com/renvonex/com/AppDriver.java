package com.renvonex.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives the screens as a user does: taps links and reads the pages that the WebViews show. */
final class AppDriver {

	private AppDriver() {
	}

	/** Runs each AsyncTask's work at once; its result arrives when the main looper idles. */
	static void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static WebView web(Activity activity) {
		return activity.findViewById(R.id.myweb);
	}

	/** The WebView of the dialog shown last. */
	static WebView dialogWeb() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog.findViewById(R.id.myweb);
	}

	static void tap(WebView web, String link) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		idle();
	}

	static String page(WebView web) {
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/** Text as the database stores it, encoded with the app's own method. */
	static String enc(String text) {
		return ((Globals) RuntimeEnvironment.getApplication()).dncNum(text, "$", true);
	}
}
