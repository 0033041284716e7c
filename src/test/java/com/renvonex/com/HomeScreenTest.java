package com.renvonex.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private MainActivity home;
	private WebView web;

	@Before
	public void start() {
		AppDriver.runTasksInline();
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		web = AppDriver.web(home);
	}

	@Test
	public void launcherOpensHomePageCopiesDatabaseAndShowsBanner() {
		File db = home.getDatabasePath("dict2.db");
		assertEquals("file:/android_asset/htmldata/index.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(db.length() > 0);
		ViewGroup banner = home.findViewById(R.id.bannarlayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void dictLinkListsTheClassAValuesOfTableDict() {
		AppDriver.tap(web, "dict->");
		String page = AppDriver.page(web);
		assertTrue(page.contains("<h3>health tips</h3>"));
		assertTrue(page.contains("<h3>medicines</h3>"));
		assertTrue(page.contains("href='dict_ClassA->" + AppDriver.enc("health tips") + "'"));
	}

	@Test
	public void browseGoesDownTheClassesToTheTextAndSharesIt() {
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
}
