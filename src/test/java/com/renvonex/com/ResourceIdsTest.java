/*
 * Compares each R field outside R.styleable with the id that the packaged resources give the same
 * type and name. It counts the fields found in the package.
 */
package com.renvonex.com;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void everyDefinedResourceHasTheIdThatRJavaGivesIt() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int defined = 0;
		for (Class<?> type : R.class.getClasses()) {
			// styleable fields hold attribute arrays and indexes rather than resource ids, so
			// getIdentifier has nothing to match them against.
			if (type == R.styleable.class) {
				continue;
			}
			for (Field f : type.getFields()) {
				int packaged = res.getIdentifier(f.getName(), type.getSimpleName(), "com.renvonex.com");
				if (packaged != 0) {
					assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null), packaged);
					defined++;
				}
			}
		}
		// Exactly 18 resources are expected, so adding or removing one changes this count.
		assertEquals(18, defined);
	}
}
