/*
 * Checks that MyWebView thins out move events. A move within 40 ms of the last move it passed on
 * is consumed, while later moves and a cancel get the WebView's own answer.
 */
package com.renvonex.com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {

	private static MotionEvent moveAt(long time) {
		return MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 1, 1, 0);
	}

	@Test
	public void movesWithin40msOfTheLastPassedOneAreDropped() {
		MyWebView web = new MyWebView(RuntimeEnvironment.getApplication());
		// a passed move gets the WebView's own answer (false here); a dropped one is consumed (true)
		assertFalse(web.onTouchEvent(moveAt(1000)));
		assertTrue(web.onTouchEvent(moveAt(1040)));
		// Tracing the times: 1040 is exactly 40 ms after 1000 and is dropped. 1041 passes and
		// becomes the new reference, so 1060, only 19 ms later, is dropped.
		assertFalse(web.onTouchEvent(moveAt(1041)));
		assertTrue(web.onTouchEvent(moveAt(1060)));
	}

	@Test
	public void aCancelReachesTheWebView() {
		MyWebView web = new MyWebView(RuntimeEnvironment.getApplication());
		assertFalse(web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0)));
	}
}
