/*
 * Checks that the HTML shell each of the three screens wraps its generated pages in refers only to
 * asset files that exist. For each screen it taps a route, collects the href or src of each link
 * and script tag, and opens that path under htmldata/. Stylesheets are also read, and each file
 * their url(...) entries name is opened relative to the stylesheet.
 */
package com.renvonex.com;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.renvonex.com.drugs.MainActivity_drugs;
import com.renvonex.com.jpa.MainActivity_jpa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PageShellAssetsTest {

	/**
	 * Matches only single-quoted href or src attributes of link and script tags.
	 */
	private static final Pattern SHELL_LINK = Pattern.compile("<(?:link|script)[^>]* (?:href|src)='([^']*)'");
	/**
	 * The capture stops at '?' or '#', so a query or fragment after a font path is not part of the
	 * asset name.
	 */
	private static final Pattern CSS_URL = Pattern.compile("url\\('([^'?#]*)");

	@Test
	public void everyFileThatThePageShellLinksOpensFromTheAssets() throws IOException {
		AppDriver.runTasksInline();
		assertShellFilesOpen(Robolectric.buildActivity(MainActivity.class).setup().get(), "dict->");
		assertShellFilesOpen(Robolectric.buildActivity(MainActivity_drugs.class).setup().get(), "allcomp_->");
		assertShellFilesOpen(Robolectric.buildActivity(MainActivity_jpa.class).setup().get(), "dict->");
	}

	/** Opens each file of the screen's shell, and each file that its stylesheets load, such as the glyphicons. */
	private static void assertShellFilesOpen(Activity screen, String route) throws IOException {
		WebView web = AppDriver.web(screen);
		// Idling first lets any page posted by tasks from setup arrive before the route is tapped.
		AppDriver.idle();
		AppDriver.tap(web, route);
		Matcher link = SHELL_LINK.matcher(AppDriver.page(web));
		int files = 0;
		while (link.find()) {
			String path = "htmldata/" + link.group(1);
			try (InputStream in = screen.getAssets().open(path)) {
				if (path.endsWith(".css")) {
					Matcher url = CSS_URL.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (url.find()) {
						// resolve works against the stylesheet's path, so '../fonts/a.woff' in
						// 'htmldata/css/b.css' becomes 'htmldata/fonts/a.woff'.
						screen.getAssets().open(URI.create(path).resolve(url.group(1)).toString()).close();
					}
				}
			}
			files++;
		}
		// Requiring at least six files makes a page without its shell fail here instead of passing
		// with nothing checked.
		assertTrue(files >= 6);
	}
}
