/*
 * Robolectric tests that check the generated resource class against the loaded app. Each resource
 * id must resolve back to the name of its nested class and field. The app's label, icon and banner
 * must match the expected values. Styleable index arrays must read values from a built attribute
 * set.
 */
package com.veldavia.off.road.chingchi.rickshaw.sim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	@Test
	public void everyIdNamesItsResource() throws Exception
	{
		for (var type : R.class.getClasses())
		{
			// Styleable is skipped because its fields hold attribute arrays and indices rather
			// than resource ids.
			for (var field : type == R.styleable.class ? new java.lang.reflect.Field[0] : type.getFields())
			{
				// The resource name has the form "package:type/entry". The part after the colon
				// has its dots replaced by underscores to match field names, so
				// "pkg:style/Theme.App" becomes "style/Theme_App".
				assertEquals(type.getSimpleName() + "/" + field.getName(), getApplication().getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
			}
		}
	}

	@Test
	public void hostShowsTheApp()
	{
		var info = getApplication().getApplicationInfo();
		assertEquals("Program", getApplication().getPackageManager().getApplicationLabel(info));
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
	}

	@Test
	public void styleablesReadAttributes()
	{
		var set = Robolectric.buildAttributeSet().addAttribute(R.attr.spanCount, "3").addAttribute(R.attr.adUnitId, "unit").build();
		assertEquals(3, getApplication().obtainStyledAttributes(set, R.styleable.RecyclerView).getInt(R.styleable.RecyclerView_spanCount, 0));
		assertEquals("unit", getApplication().obtainStyledAttributes(set, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
	}
}
