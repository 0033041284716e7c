package com.renvonex.com;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/** Does the host's part of Up, which Robolectric on SDK 35 leaves out: starts the parent and finishes. */
@Implements(Activity.class)
public class NavigateUpShadow extends ShadowActivity {

	@RealObject
	private Activity activity;

	@Implementation
	protected boolean navigateUpTo(Intent upIntent) {
		activity.startActivity(upIntent);
		activity.finish();
		return true;
	}
}
