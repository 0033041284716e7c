/*
 * Checks how GlobalsSqlData builds a SELECT from its parts. The search text fills the 'searchtxt'
 * placeholder of the WHERE text, with single quotes doubled, and a WHERE text without that
 * placeholder passes through unchanged.
 */
package com.renvonex.com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlobalsSqlDataTest {

	/**
	 * Each descriptor selects * from dict with limit 1, so only the WHERE text and search text
	 * differ between tests.
	 */
	private static GlobalsSqlData descriptor(String where, String searchTxt) {
		GlobalsSqlData g = new GlobalsSqlData();
		g.data_setSelectedColoumn("*");
		g.data_setTableName("dict");
		g.data_setWhereTxt(where);
		g.data_setSearchTxt(searchTxt);
		g.data_setsqlLimit("limit 1");
		return g;
	}

	@Test
	public void placeholderTakesTheSearchTextWithQuotesDoubled() {
		assertEquals("Select * from dict where ClassA like 'o''neil%'   limit 1",
				descriptor("where ClassA like 'searchtxt%'", "o'neil").data_makeSQLstateFromGlobal());
	}

	@Test
	public void whereWithoutPlaceholderStaysAsWritten() {
		assertEquals("Select * from dict where ClassA like 'x'   limit 1",
				descriptor("where ClassA like 'x'", "o'neil").data_makeSQLstateFromGlobal());
	}
}
