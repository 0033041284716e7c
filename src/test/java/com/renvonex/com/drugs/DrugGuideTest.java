/*
 * Drives MainActivity_drugs, the drug guide, as HomeScreenTest drives the home screen, but most
 * links here load into the main WebView instead of a dialog. It covers browsing, search from a
 * picked suggestion or typed text, drug details, company lists paged by twenty, the classification
 * tree, back navigation, placeholder filling, and the banner and interstitial ads.
 * NavigateUpShadow does the host's part of Up, so the section-start check can see MainActivity
 * started.
 */
package com.renvonex.com.drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigateUpShadow.class)
public class DrugGuideTest {

	private MainActivity_drugs guide;
	private WebView web;

	@Before
	public void start() {
		AppDriver.runTasksInline();
		guide = Robolectric.buildActivity(MainActivity_drugs.class).setup().get();
		// Idling after setup lets the start page, posted by tasks from creation, arrive before
		// tests read it.
		AppDriver.idle();
		web = AppDriver.web(guide);
	}

	@Test
	public void browseAndGalleryWorkAsOnTheHomeScreen() {
		// This is the dict, ClassA, ClassB, ClassC route of the home screen, but each page
		// replaces the last one in the main WebView and the text sits in h3.
		AppDriver.tap(web, "dict->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("medicines")));
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("storage")));
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("heat")));
		assertTrue(AppDriver.page(web).contains("<h3>keep medicines away from heat and light</h3>"));

		AppDriver.tap(web, "dict_gallery->");
		// 'dict_cData->1' opens row 1 of the gallery in the same WebView.
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), "dict_cData->1"));
		assertTrue(AppDriver.page(web).contains("<h3>a good breakfast starts the day</h3>"));
	}

	@Test
	public void opensOnItsStartPageWithSearchShareAndUp() throws Exception {
		AppDriver.assertSectionStart(guide, "drugs.html", R.xml.drugs_searchable);
	}

	/**
	 * Rebuilds the guide with the intent, replacing the field so later calls use the new activity,
	 * and returns its page after idling.
	 */
	private String startWith(Intent intent) {
		guide = Robolectric.buildActivity(MainActivity_drugs.class, intent).setup().get();
		AppDriver.idle();
		return AppDriver.page(AppDriver.web(guide));
	}

	@Test
	public void searchListsItsSectionsAndThePickedDrug() {
		// A picked suggestion arrives as a VIEW intent on the drug provider's
		// '/dictionary/name->class' URI. The page then has a Selected Drug section among six h3
		// section headers, and it also lists augmentin.
		String page = startWith(new Intent(Intent.ACTION_VIEW,
				Uri.parse("content://com.renvonex.com.drugs.DictionaryProvider/dictionary/amoxil->penicillins")));
		for (String section : new String[] {"Selected Drug", "Drugs Info", "Jordanian Drugs", "International Drugs",
				"Dosage Info", "Pharmacodynamic Info"}) {
			assertTrue(section, page.contains("<h3>" + section + "<span"));
		}
		assertTrue(page.contains("<h3>augmentin</h3>"));

		// A typed search has no Selected Drug section, and 'Amox' in capitals still matches
		// amoxiclav.
		page = startWith(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Amox"));
		assertFalse(page.contains("Selected Drug"));
		assertTrue(page.contains("<h3>amoxiclav</h3>") && !page.contains("panadol"));
	}

	@Test
	public void detailsAndCompaniesInPagesOfTwenty() {
		// 'main_drugsinfo->' plus an encoded name shows that drug's fields, here under the heading
		// 'Indication:' and not 'Indications:'.
		AppDriver.tap(web, "main_drugsinfo->" + AppDriver.enc("panadol"));
		String details = AppDriver.page(web);
		assertTrue(details.contains("Indication: pain and fever</h4>") && !details.contains("Indications:"));

		// 'allcomp_->' lists the companies together with a filter box.
		AppDriver.tap(web, "allcomp_->");
		String companies = AppDriver.page(web);
		assertTrue(companies.contains("<input id='filter'") && companies.contains("<h4>gsk</h4>"));
		AppDriver.tap(web, AppDriver.href(companies, "comp_->" + AppDriver.enc("hikma pharma")));
		String first = AppDriver.page(web);
		assertTrue(first.contains("(20)-cefhik 18") && !first.contains("cefhik 19"));
		// 'limit 20,20' skips 20 rows and takes 20. Hikma's 22 drugs therefore give (1) to (20)
		// ending at cefhik 18, then (1)-cefhik 19 and (2)-cefhik 20. Only the second page links
		// back to 'limit 0,20'.
		assertFalse(first.contains("nextpage:limit 0,20"));

		AppDriver.tap(web, AppDriver.href(first, "nextpage:limit 20,20"));
		String second = AppDriver.page(web);
		assertTrue(second.contains("(1)-cefhik 19") && second.contains("(2)-cefhik 20"));
		assertTrue(second.contains("href='nextpage:limit 0,20'"));
	}

	@Test
	public void placeholdersTakeDollarsAndBackslashesAsWritten() {
		// Same placeholder rules as on the home screen, shown with the guide's h4 markup.
		assertEquals("<h4>20 caps, $3</h4>", guide.replacehtmllcolumnsanddata("<h4>##package</h4>", "package", "20 caps, $3", "1"));
		assertEquals("<h4>1\\2 tablet</h4>", guide.replacehtmllcolumnsanddata("<h4>#@Dosage</h4>", "Dosage", AppDriver.enc("1\\2 tablet"), "1"));
	}

	@Test
	public void classificationsLeadToTheDrugsOfAClass() {
		// Each level links by its column name plus the encoded value, and only the picked branch
		// shows, so nucleoside is absent from this ClassC list.
		AppDriver.tap(web, "drugclass_->");
		String classA = AppDriver.page(web);
		assertTrue(classA.contains("<h4>anti-infectives</h4>") && classA.contains("<h4>nervous system</h4>"));
		AppDriver.tap(web, AppDriver.href(classA, "ClassA->" + AppDriver.enc("anti-infectives")));
		String classB = AppDriver.page(web);
		assertTrue(classB.contains("<h4>antibacterials</h4>") && classB.contains("<h4>antivirals</h4>"));
		AppDriver.tap(web, AppDriver.href(classB, "ClassB->" + AppDriver.enc("antibacterials")));
		String classC = AppDriver.page(web);
		assertTrue(classC.contains("<h4>penicillins</h4>") && classC.contains("<h4>cephalosporins</h4>"));
		assertFalse(classC.contains("nucleoside"));
		// 'snameclassid_snameclassid->1' narrows the list to penicillins, whose 'dict_alldrugs_'
		// link lists that class's drugs.
		AppDriver.tap(web, "snameclassid_snameclassid->1");
		String names = AppDriver.page(web);
		assertTrue(names.contains("<h4>penicillins</h4>") && !names.contains("cephalosporins"));
		AppDriver.tap(web, AppDriver.href(names, "dict_alldrugs_"));
		String drugs = AppDriver.page(web);
		assertTrue(drugs.contains("<h3>amoxil</h3>") && drugs.contains("<h3>augmentin</h3>") && !drugs.contains("panadol"));
	}

	@Test
	public void backReturnsToThePreviousPageAndHtmlLinksOpenThatPage() {
		AppDriver.tap(web, "allcomp_->");
		AppDriver.tap(web, "comp_->" + AppDriver.enc("gsk"));
		assertTrue(AppDriver.page(web).contains("(1)-panadol"));
		// The in-page 'back->' link and the back key both return to the company list; the test
		// idles after the key before reading the page.
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), "back->"));
		assertTrue(AppDriver.page(web).contains("Drugs by Company"));

		AppDriver.tap(web, "comp_->" + AppDriver.enc("gsk"));
		guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppDriver.idle();
		assertTrue(AppDriver.page(web).contains("Drugs by Company"));

		AppDriver.tap(web, "file:///android_asset/htmldata/drugs.html");
		assertEquals("file:/android_asset/htmldata/drugs.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void bannerIsAddedAndInterstitialsAreTriedWithoutKeepingTheProgress() {
		ViewGroup banner = guide.findViewById(R.id.bannarlayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// Keeps the interstitial from before any tap: it must stay the same object for hits 1 to 4
		// and be replaced on hit 5.
		InterstitialAd first = guide.gb.get_interstitial();
		for (int hit = 1; hit <= 5; hit++) {
			AppDriver.tap(web, "comp_->" + AppDriver.enc("gsk"));
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// No ProgressDialog may still be showing after a tap.
				assertFalse(d instanceof ProgressDialog && d.isShowing());
			}
			// after adseveryhits hits the next one asks for a new interstitial
			assertEquals(hit == 5, guide.gb.get_interstitial() != first);
		}
	}
}
