/*
 * Throttles touch input for a WebView: move events within 40 ms of the last move passed on are
 * dropped, while all other actions go straight to WebView.
 */
package com.renvonex.com;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {
	private long lastMoveEventTime = -1;// 最后移动事件
	private int eventTimeInterval = 40;// 事件执行的间隔时间
	// 构造函数
	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Move events arriving faster than eventTimeInterval are swallowed
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		long eventTime = event.getEventTime();
		// Dropped moves still return true, so they count as handled.
		boolean r = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
		default:
			r = super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_MOVE:
			// The gap is measured from the last forwarded move, not the last received one: moves
			// at 100, 120 and 145 ms forward 100, drop 120 (20 ≤ 40) and forward 145 (45 > 40).
			if (eventTime - lastMoveEventTime > eventTimeInterval) {
				lastMoveEventTime = eventTime;// 记录最后一次事件的执行时间
				r = super.onTouchEvent(event);
			}
			break;
		}
		return r;
	}

}
