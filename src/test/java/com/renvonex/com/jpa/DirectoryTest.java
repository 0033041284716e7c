/*
 * Opens MainActivity_jpa through Robolectric with main, view, search and link-tap inputs and
 * checks the HTML that its web views show. Every test starts from an activity opened with
 * ACTION_MAIN and tasks run inline. Tests that need another intent call open again, which replaces
 * both the activity and its web view. Navigation goes through AppDriver, which taps links in the
 * main page or in the web view of the dialog that a tap opens. NavigateUpShadow is installed for
 * every test.
 */
package com.renvonex.com.jpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.renvonex.com.AppDriver;
import com.renvonex.com.NavigateUpShadow;
import com.renvonex.com.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigateUpShadow.class)
public class DirectoryTest {

	/**
	 * Both fields are replaced by each open call, so code must read them after the last open.
	 */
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

	/**
	 * Only dialogs that are still showing fail the check, so dismissed progress dialogs pass.
	 */
	private static void assertNoProgressShowing() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertFalse(d instanceof ProgressDialog && d.isShowing());
		}
	}

	@Test
	public void browseAndGalleryWorkAsOnTheHomeScreenAndTheFourthHitTriesAnAd() {
		// This is the first of the four hits that lead to the interstitial attempt at the "adults"
		// tap.
		AppDriver.tap(web, "dict->");
		assertNoProgressShowing();
		// href picks the link whose target holds the encoded label in the current page.
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("health tips")));
		assertNoProgressShowing();
		// Each level opens a new dialog, so its web view is fetched again after every tap.
		WebView level = AppDriver.dialogWeb();
		AppDriver.tap(level, AppDriver.href(AppDriver.page(level), AppDriver.enc("sleep")));
		assertNoProgressShowing();
		level = AppDriver.dialogWeb();
		AppDriver.tap(level, AppDriver.href(AppDriver.page(level), AppDriver.enc("adults")));
		// the fourth hit tries an interstitial: with no ad the progress dialog still closes
		assertNoProgressShowing();
		assertTrue(AppDriver.page(AppDriver.dialogWeb()).contains("<h2>sleep seven to nine hours a night</h2>"));

		AppDriver.tap(web, "dict_gallery->");
		// This href is given literally and is not encoded.
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), "dict_cData->3"));
		assertTrue(AppDriver.page(AppDriver.dialogWeb()).contains("<h2>rest well</h2>"));
	}

	@Test
	public void pickedSuggestionListsThatEstablishment() {
		// The data path holds the encoded "name->address" of one suggestion, and only that
		// establishment should be listed.
		open(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"content://com.renvonex.com.jpa.DictionaryProvider/dictionary/" + Uri.encode("al noor pharmacy->irbid university street"))));
		String page = AppDriver.page(web);
		assertTrue(page.contains("al noor pharmacy") && page.contains("irbid university street"));
		assertFalse(page.contains("al shifa pharmacy"));
	}

	@Test
	public void opensOnItsStartPageWithSearchShareAndUp() throws Exception {
		AppDriver.assertSectionStart(directory, "jpa.html", R.xml.jpa_searchable);
	}

	private void search(String query) {
		// Reopens the activity with a search intent that carries the query.
		open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
	}

	@Test
	public void wordsInOrderAcrossNameAndAddressFindTheEstablishment() {
		// The words match only in order: "shifa" in the name, then "hussein" in the address. The
		// reversed query below finds nothing and shows a toast.
		search("shifa hussein");
		String page = AppDriver.page(web);
		assertTrue(page.contains("(1)-pharmacy al shifa pharmacy"));
		assertTrue(page.contains("الهاتف: 065000001</h4>") && page.contains("العنوان: amman jabal al hussein</h4>"));
		assertFalse(page.contains("noor"));

		search("hussein shifa");
		assertEquals("لم يتم العثور على نتائج مطابقة", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void allEstablishmentsLink() {
		// The link target is percent-encoded: "%3E" is ">" and "%25" is "%".
		AppDriver.tap(web, "main_alljpa-%3E%25");
		String page = AppDriver.page(web);
		assertTrue(page.contains("al shifa pharmacy") && page.contains("al noor pharmacy") && page.contains("amman medical store"));
		// an empty column leaves its detail line out
		assertFalse(page.contains("الفاكس: uncategorized"));
	}
}
