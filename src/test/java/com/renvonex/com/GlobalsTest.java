/*
 * Exercises helpers of Globals on the application that Robolectric builds: the reversible text
 * encoding, the collapsible-panel HTML builder, cutting text at a marker, and lookups in the
 * settings and adverts tables of the bundled database. Lookups on an unknown key or table give an
 * empty result instead of throwing.
 */
package com.renvonex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalsTest {

	private final Globals gb = (Globals) RuntimeEnvironment.getApplication();

	@Test
	public void encodingRoundTripsInBothForms() {
		// The text mixes a space, digits, a comma and an apostrophe, so the round trip covers more
		// than plain letters.
		String text = "Amoxil 500 mg, o'neil";
		// Each form of dncNum decodes back through ddncNum when given the same key and the same
		// form flag.
		assertEquals(text, gb.ddncNum(gb.dncNum(text, "$", true), "$", true));
		assertEquals(text, gb.ddncNum(gb.dncNum(text, "k3y", false), "k3y", false));
		assertEquals(";1069;1070", gb.dncNum("ab", "$", false));
		assertEquals("", gb.ddncNum(gb.dncNum(text, "$", true), "", true));

		// linkfromto with true turns each letter into a number after a ';', with false turns such
		// a list back, and empty input stays empty.
		assertEquals(";65;66", gb.linkfromto("AB", true));
		assertEquals("AB", gb.linkfromto(";65;66", false));
		assertEquals("", gb.linkfromto("", true));
	}

	@Test
	public void hcollapseMakesIdsAndOpensOnRequest() {
		List<String> body = List.of("<p>one</p>", "<p>two</p>");
		// Ids and parent names have characters such as space, '/', '#' and '@' replaced, so 'a
		// b/c' becomes 'a_b_c' and 'x#@y' becomes 'x_y'. The last argument true adds the 'in'
		// class that shows the panel open.
		ArrayList<String> open = gb.hcollapse("a b/c", "x#@y", new ArrayList<>(body), false, "", "acc 1", true);
		String html = String.join("", open);
		assertTrue(html.contains("id='x_y' class='panel-collapse collapse in'"));
		assertTrue(html.contains("aria-labelledby='a_b_c'") && html.contains("data-parent='#acc_1'"));
		// An empty colour argument gives the default rgba(255,255,254,0.5), and the body lines are
		// joined in their list order.
		assertTrue(html.contains("rgba(255,255,254,0.5)") && html.contains("<p>one</p><p>two</p>"));

		// With the fourth argument true the whole panel comes back as one list entry. The colour
		// '1,2,3,0.5' is wrapped in rgba(), and the last argument false leaves out the 'in' class.
		ArrayList<String> closed = gb.hcollapse("h", "c", new ArrayList<>(body), true, "1,2,3,0.5", "a", false);
		assertEquals(1, closed.size());
		assertTrue(closed.get(0).contains("class='panel-collapse collapse' ") && closed.get(0).contains("rgba(1,2,3,0.5)"));
	}

	@Test
	public void textIsCutAtTheFirstMarker() {
		// Both helpers split at the first '->' only, so later markers stay in the right part;
		// without a marker both return the text whole.
		assertEquals("x<>dict_ClassB->y", gb.getTxtRight("dict_ClassA->x<>dict_ClassB->y", "->"));
		assertEquals("dict_ClassA", gb.getTxtLeft("dict_ClassA->x<>dict_ClassB->y", "->"));
		assertEquals("no marker", gb.getTxtRight("no marker", "->"));
		assertEquals("no marker", gb.getTxtLeft("no marker", "->"));
	}

	@Test
	public void settingsAndAdvertsComeFromTheirTables() {
		assertEquals("welcome to the drug guide", gb.getSettinginfo("settings", "welcome"));
		assertEquals("", gb.getSettinginfo("settings", "missing"));
		assertEquals("", gb.getSettinginfo("nosuchtable", "welcome"));

		// An advert lookup returns entries keyed "0", "1" and so on, each an image and a target
		// joined by a tab. amoxil has two, panadol gets the single all.png row, and an unknown
		// table yields no entry "0".
		ContentValues amoxil = gb.getADVinfo("adv", "amoxil");
		assertEquals(2, amoxil.size());
		assertEquals("amoxil.png\thttp://vendor-site.example/amoxil", amoxil.getAsString("0"));
		ContentValues other = gb.getADVinfo("adv", "panadol");
		assertEquals(1, other.size());
		assertEquals("all.png\thttp://vendor-site.example/all", other.getAsString("0"));
		assertFalse(gb.getADVinfo("nosuchtable", "amoxil").containsKey("0"));
	}
}
