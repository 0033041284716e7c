/*
 * Runs the settings server as a separate Java process on port 443, serving a temporary file of
 * "key=>value" lines, then builds MainActivity_drugs so its first start fetches from that server.
 * Each test waits until the port accepts connections before starting the activity, and the server
 * is destroyed after every test. The checks read the stored preference, the live gb.adseveryhits
 * value and the web view of any dialog shown.
 */
package com.renvonex.com.drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.renvonex.com.AppDriver;
import com.renvonex.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** The drug guide's first start fetches its settings from the settings server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsServerTest {

	/**
	 * Set by firstStartWith in each test and destroyed in stopServer.
	 */
	private Process server;

	@After
	public void stopServer() throws Exception {
		// Waiting for the exit keeps the next test's server from finding port 443 still held by
		// this one.
		server.destroy();
		server.waitFor();
	}

	private MainActivity_drugs firstStartWith(String... settings) throws Exception {
		Path file = Files.createTempFile("mysettings", ".txt");
		// One setting per line; the server rereads the file on every request.
		Files.write(file, List.of(settings));
		// Starts the server source file with the running JVM's own java binary, and inheritIO puts
		// the server's output in the test log.
		server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/settings-server/SettingsServer.java", file.toString(), "443").inheritIO().start();
		// Polls up to 100 times with 100 ms sleeps, about ten seconds, before failing.
		for (int i = 0; !listening(); i++) {
			if (i == 100) {
				fail("the settings server did not start");
			}
			Thread.sleep(100);
		}
		// Called before the activity is built, so it already applies when the first start runs its
		// tasks.
		AppDriver.runTasksInline();
		MainActivity_drugs guide = Robolectric.buildActivity(MainActivity_drugs.class).setup().get();
		AppDriver.idle();
		return guide;
	}

	private static boolean listening() {
		// Any successful connection counts as listening; try-with-resources closes it at once.
		try (Socket s = new Socket("127.0.0.1", 443)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static String stored(MainActivity_drugs guide, String key) {
		SharedPreferences prefs = guide.getSharedPreferences(MainActivity_drugs.PREFS_NAME, 0);
		// Keys are stored with the app name and "_" in front, for example
		// "<app_name>_adseveryhits"; null means the key was never stored.
		return prefs.getString(guide.getString(R.string.app_name) + "_" + key, null);
	}

	@Test
	public void settingsAreStoredAppliedAndTheMessageShown() throws Exception {
		MainActivity_drugs guide = firstStartWith("site=>www.vendor-site.example", "adseveryhits=>2",
				"myhtml=><h3>Closed on friday</h3>");
		assertEquals("2", stored(guide, "adseveryhits"));
		assertEquals(2, guide.gb.adseveryhits);
		assertTrue(AppDriver.page(AppDriver.dialogWeb()).contains("<h3>Closed on friday</h3>"));
	}

	@Test
	public void replyWithoutTheVendorHostChangesNothing() throws Exception {
		// The same settings without the "site" line, so the reply lacks the host and must be
		// ignored.
		MainActivity_drugs guide = firstStartWith("adseveryhits=>2", "myhtml=><h3>Closed on friday</h3>");
		assertNull(stored(guide, "adseveryhits"));
		// 4 is the value the guide keeps when no settings are applied.
		assertEquals(4, guide.gb.adseveryhits);
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertNull(d.findViewById(R.id.myweb));
		}
	}
}
