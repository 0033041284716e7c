package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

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
}
