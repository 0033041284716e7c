/*
 * Drives MainActivity, the home screen, as a user would. Each test taps links in the WebView, or
 * starts the activity with a search or view intent, then reads the HTML that the page or the
 * latest dialog shows. runTasksInline makes AsyncTask work run at once, and its results are posted
 * when the main looper idles, which tap and startWith both do. Names such as amoxil or hikma
 * pharma are rows of the bundled database.
 */
package com.renvonex.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;
import com.renvonex.com.drugs.MainActivity_drugs;
import com.renvonex.com.jpa.MainActivity_jpa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private MainActivity home;
	private WebView web;

	@Before
	public void start() {
		// Set before the activity is built, so any task it starts during setup also runs inline.
		AppDriver.runTasksInline();
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		web = AppDriver.web(home);
	}

	@Test
	public void launcherOpensHomePageCopiesDatabaseAndShowsBanner() {
		// A non-empty dict2.db in the database folder shows that the asset database was copied at
		// launch.
		File db = home.getDatabasePath("dict2.db");
		assertEquals("file:/android_asset/htmldata/index.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(db.length() > 0);
		ViewGroup banner = home.findViewById(R.id.bannarlayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void placeholdersTakeDollarsAndBackslashesAsWritten() {
		// ##column takes the raw value and #@column takes the encoded value decoded. '$3' and the
		// backslash must come out literally, because in a regex replacement string '$' and '\' are
		// special.
		assertEquals("<h3>20 caps, $3</h3>", home.replacehtmllcolumnsanddata("<h3>##package</h3>", "package", "20 caps, $3", "1"));
		assertEquals("<h3>1\\2 tablet</h3>", home.replacehtmllcolumnsanddata("<h3>#@Dosage</h3>", "Dosage", AppDriver.enc("1\\2 tablet"), "1"));
	}

	@Test
	public void dictLinkListsTheClassAValuesOfTableDict() {
		// 'dict->' lists the ClassA values of dict, each linking to 'dict_ClassA->' plus the
		// encoded value.
		AppDriver.tap(web, "dict->");
		String page = AppDriver.page(web);
		assertTrue(page.contains("<h3>health tips</h3>"));
		assertTrue(page.contains("<h3>medicines</h3>"));
		assertTrue(page.contains("href='dict_ClassA->" + AppDriver.enc("health tips") + "'"));
	}

	@Test
	public void browseGoesDownTheClassesToTheTextAndSharesIt() {
		// Each level opens in a dialog: ClassA leads to ClassB, then to ClassC, then to the text
		// of one row. Links are found by the encoded value that they carry.
		AppDriver.tap(web, "dict->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("health tips")));
		String classB = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(classB.contains("nutrition") && classB.contains("sleep"));
		AppDriver.tap(AppDriver.dialogWeb(), AppDriver.href(classB, AppDriver.enc("nutrition")));
		String classC = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(classC.contains("breakfast") && classC.contains("water"));
		AppDriver.tap(AppDriver.dialogWeb(), AppDriver.href(classC, AppDriver.enc("water")));
		String text = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(text.contains("<h2>drink eight glasses of water a day</h2>"));
		assertTrue(!text.contains("breakfast"));

		// The sharetxt: link offers, through a chooser, the title, a CRLF, then the text.
		AppDriver.tap(AppDriver.dialogWeb(), AppDriver.href(text, "sharetxt:"));
		assertTrue(AppDriver.chosen(home).getStringExtra(Intent.EXTRA_TEXT)
				.startsWith("water:\r\ndrink eight glasses of water a day"));
	}

	@Test
	public void galleryListsPicturesAndSharesOneOfThem() throws Exception {
		AppDriver.tap(web, "dict_gallery->");
		String gallery = AppDriver.page(web);
		assertTrue(gallery.contains("<img src='imgsrc/4.jpg'"));
		AppDriver.tap(web, AppDriver.href(gallery, "dict_cData->2"));
		String picture = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(picture.contains("<h2>water keeps you well</h2>"));

		// shareimg: offers the image as a stream URI, and the file behind it must hold the same
		// bytes as the asset.
		AppDriver.tap(AppDriver.dialogWeb(), AppDriver.href(picture, "shareimg:imgsrc/2.jpg"));
		Uri shared = AppDriver.chosen(home).getParcelableExtra(Intent.EXTRA_STREAM);
		byte[] asset = home.getAssets().open("htmldata/imgsrc/2.jpg").readAllBytes();
		assertArrayEquals(asset, Files.readAllBytes(new File(shared.getPath()).toPath()));
	}

	@Test
	public void allClassesLinkListsEveryDrugClass() {
		AppDriver.tap(web, "allclass_");
		String classes = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(classes.contains("anti-infectives") && classes.contains("nervous system"));
		assertTrue(classes.contains("paracetamol group"));
	}

	@Test
	public void homeLinksOpenTheDrugGuideAndTheDirectory() {
		// 'drugs->' finishes the home screen, so a second MainActivity is built to try 'jpa->'.
		AppDriver.tap(web, "drugs->");
		assertEquals(MainActivity_drugs.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
		MainActivity other = startWith(new Intent(Intent.ACTION_MAIN));
		AppDriver.tap(AppDriver.web(other), "jpa->");
		assertEquals(MainActivity_jpa.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Idling after setup lets the page posted by tasks started from the intent arrive before the
	 * page is read.
	 */
	private MainActivity startWith(Intent intent) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		AppDriver.idle();
		return activity;
	}

	@Test
	public void searchListsMatchesAcrossTables() {
		// 'amox' fills one h2 section for each source, with matching drugs as h3 entries; panadol
		// does not match.
		Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "amox");
		String page = AppDriver.page(AppDriver.web(startWith(search)));
		for (String section : new String[] {"Drugs Info", "Jordanian Drugs", "Dosage Info", "Pharmacodynamic Info"}) {
			assertTrue(section, page.contains("<h2>" + section + "</h2>"));
		}
		assertTrue(page.contains("<h3>amoxil</h3>") && page.contains("<h3>amoxiclav</h3>"));
		assertFalse(page.contains("panadol"));
	}

	@Test
	public void pickedSuggestionListsThatDrug() {
		// A picked suggestion arrives as a VIEW intent on providerlink plus 'name->class', and
		// only that drug is listed.
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.providerlink) + "panadol->analgesics"));
		String page = AppDriver.page(AppDriver.web(startWith(view)));
		assertTrue(page.contains("<h3>panadol</h3>"));
		assertFalse(page.contains("amoxil"));
	}

	@Test
	public void searchWithoutHitsToastsAndShowsTheHomePage() {
		MainActivity activity = startWith(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "zzz"));
		assertEquals("لم يتم العثور على نتائج مطابقة", ShadowToast.getTextOfLatestToast());
		assertEquals("file:/android_asset/htmldata/index.html", shadowOf(AppDriver.web(activity)).getLastLoadedUrl());
	}

	@Test
	public void resultLinksShowDetailsAndACompanysDrugs() {
		// From a result, 'main_drugsprices->' opens the details in a dialog, and its 'comp_->'
		// link lists that company's drugs. They are numbered on one page here, so the count
		// reaches (22).
		WebView results = AppDriver.web(startWith(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "amoxil")));
		AppDriver.tap(results, AppDriver.href(AppDriver.page(results), "main_drugsprices->"));
		String details = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(details.contains("Component: amoxicillin</h3>") && details.contains("Concentration: 500 mg</h3>"));

		AppDriver.tap(AppDriver.dialogWeb(), AppDriver.href(details, "comp_->"));
		String company = AppDriver.page(AppDriver.dialogWeb());
		assertTrue(company.contains("<h2>hikma pharma</h2>"));
		assertTrue(company.contains("(1)-amoxil") && company.contains("(22)-cefhik 20"));
		assertFalse(company.contains("panadol"));
	}

	@Test
	public void shareAndOutsideLinks() {
		// The share menu item, the second child of the WebView's parent and the 'share:' link each
		// offer the sharetxt string; 'sharetxt:' offers the text after the colon.
		Menu menu = new PopupMenu(home, web).getMenu();
		home.onCreateOptionsMenu(menu);
		home.onOptionsItemSelected(menu.findItem(R.id.menu_item_share));
		assertEquals(home.getString(R.string.sharetxt), AppDriver.chosen(home).getStringExtra(Intent.EXTRA_TEXT));
		((ViewGroup) web.getParent()).getChildAt(1).performClick();
		assertEquals(home.getString(R.string.sharetxt), AppDriver.chosen(home).getStringExtra(Intent.EXTRA_TEXT));
		AppDriver.tap(web, "share:");
		assertEquals(home.getString(R.string.sharetxt), AppDriver.chosen(home).getStringExtra(Intent.EXTRA_TEXT));
		AppDriver.tap(web, "sharetxt:a tip");
		assertEquals("a tip", AppDriver.chosen(home).getStringExtra(Intent.EXTRA_TEXT));

		AppDriver.tap(web, "http://site.example/page");
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://site.example/page", browser.getDataString());

		// 'go_home:' starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this one.
		AppDriver.tap(web, "go_home:");
		Intent again = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(home.isFinishing());
	}

	@Test
	public void backClosesDialogsThenGoesHomeThenLeaves() {
		// Back works in steps. It first dismisses an open dialog, then reloads index.html when the
		// WebView shows another page, and only on the home page does it finish the activity.
		AppDriver.tap(web, "dict->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("medicines")));
		Dialog dialog = ShadowDialog.getLatestDialog();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(dialog.isShowing());
		// Loading about:blank moves the WebView off the home page, so the next back takes the
		// reload branch.
		web.loadUrl("about:blank");
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("file:/android_asset/htmldata/index.html", shadowOf(web).getLastLoadedUrl());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}
}
