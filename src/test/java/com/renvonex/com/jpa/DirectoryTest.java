package com.renvonex.com.jpa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.renvonex.com.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

	private MainActivity_jpa directory;
	private WebView web;

	@Before
	public void start() {
		AppDriver.runTasksInline();
		open(new Intent(Intent.ACTION_MAIN));
	}

	private void open(Intent intent) {
		directory = Robolectric.buildActivity(MainActivity_jpa.class, intent).setup().get();
		AppDriver.idle();
		web = AppDriver.web(directory);
	}

	private static void assertNoProgressShowing() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertFalse(d instanceof ProgressDialog && d.isShowing());
		}
	}

	@Test
	public void browseAndGalleryWorkAsOnTheHomeScreenAndTheFourthHitTriesAnAd() {
		AppDriver.tap(web, "dict->");
		assertNoProgressShowing();
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("health tips")));
		assertNoProgressShowing();
		WebView level = AppDriver.dialogWeb();
		AppDriver.tap(level, AppDriver.href(AppDriver.page(level), AppDriver.enc("sleep")));
		assertNoProgressShowing();
		level = AppDriver.dialogWeb();
		AppDriver.tap(level, AppDriver.href(AppDriver.page(level), AppDriver.enc("adults")));
		// the fourth hit tries an interstitial: with no ad the progress dialog still closes
		assertNoProgressShowing();
		assertTrue(AppDriver.page(AppDriver.dialogWeb()).contains("<h2>sleep seven to nine hours a night</h2>"));

		AppDriver.tap(web, "dict_gallery->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), "dict_cData->3"));
		assertTrue(AppDriver.page(AppDriver.dialogWeb()).contains("<h2>rest well</h2>"));
	}

	@Test
	public void pickedSuggestionListsThatEstablishment() {
		open(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"content://com.renvonex.com.jpa.DictionaryProvider/dictionary/" + Uri.encode("al noor pharmacy->irbid university street"))));
		String page = AppDriver.page(web);
		assertTrue(page.contains("al noor pharmacy") && page.contains("irbid university street"));
		assertFalse(page.contains("al shifa pharmacy"));
	}
}
