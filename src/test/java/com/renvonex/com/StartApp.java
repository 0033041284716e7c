package com.renvonex.com;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app: Robolectric, the app's host here, launches MainActivity and this prints the page
 * that the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		String url = shadowOf((WebView) home.findViewById(R.id.myweb)).getLastLoadedUrl();
		System.out.println("Home screen shows " + url);
		InputStream page = home.getAssets().open(url.replace("file:/android_asset/", ""));
		System.out.println(new String(page.readAllBytes(), StandardCharsets.UTF_8));
	}
}
