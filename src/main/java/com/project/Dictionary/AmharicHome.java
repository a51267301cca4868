/*
 * Hosts the two dictionary screens as tabs, each running its own embedded activity: the tab
 * labeled "Sidamic-Amharic" runs AmharicEnglish, and the tab labeled "Amharic-Sidamic" runs
 * AmharicTigrigna.
 */
package com.project.Dictionary;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TabHost;

public class AmharicHome extends TabActivity {
	protected TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabHost = getTabHost();
		newTabIntent("Sidamic-Amharic", null, AmharicEnglish.class);
		newTabIntent("Amharic-Sidamic", null, AmharicTigrigna.class);
	
	}

	/**
	 * The label serves as both the tab's tag and its visible text; the tab's content is a new
	 * instance of pageClass.
	 */
	protected void newTabIntent(String label, Drawable icon, Class<?> pageClass) {
		TabHost.TabSpec tabSpec = this.tabHost.newTabSpec(label);
		tabSpec.setIndicator(label, icon);
		tabSpec.setContent(new Intent(this, pageClass));
		tabHost.addTab(tabSpec);
	}
}
