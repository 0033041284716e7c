package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

	@Test
	public void launcherOpensHomePageCopiesDatabaseAndShowsBanner() {
		File db = RuntimeEnvironment.getApplication().getDatabasePath("dict2.db");
		assertTrue(!db.exists());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView web = activity.findViewById(R.id.myweb);
		assertEquals("file:/android_asset/htmldata/index.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(db.length() > 0);
		ViewGroup banner = activity.findViewById(R.id.bannarlayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}
}
