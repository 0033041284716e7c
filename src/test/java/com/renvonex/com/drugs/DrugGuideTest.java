package com.renvonex.com.drugs;

import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.renvonex.com.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugGuideTest {

	private MainActivity_drugs guide;
	private WebView web;

	@Before
	public void start() {
		AppDriver.runTasksInline();
		guide = Robolectric.buildActivity(MainActivity_drugs.class).setup().get();
		AppDriver.idle();
		web = AppDriver.web(guide);
	}

	@Test
	public void browseAndGalleryWorkAsOnTheHomeScreen() {
		AppDriver.tap(web, "dict->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("medicines")));
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("storage")));
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), AppDriver.enc("heat")));
		assertTrue(AppDriver.page(web).contains("<h3>keep medicines away from heat and light</h3>"));

		AppDriver.tap(web, "dict_gallery->");
		AppDriver.tap(web, AppDriver.href(AppDriver.page(web), "dict_cData->1"));
		assertTrue(AppDriver.page(web).contains("<h3>a good breakfast starts the day</h3>"));
	}
}
