/*
 * Builds a two-tab screen in which each tab hosts its own activity: "Sidamic-English" runs
 * EnglishToAmharic and "English-Sidamic" runs EnglishToTigrigna. The tab host is stored before any
 * tab is added because newTabIntent reads that field.
 */
package com.project.Dictionary;

import android.app.TabActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TabHost;

public class EnglishHome extends TabActivity {
	protected TabHost tabHost;
	protected SQLiteDatabase db;
	protected Dictionary myDBHelper;
	protected Cursor cursor;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHost = getTabHost();
        // One tab per translation direction
        newTabIntent("Sidamic-English", null, EnglishToAmharic.class);
        newTabIntent("English-Sidamic", null, EnglishToTigrigna.class);
      
    }
    /**
     * The title serves as both the tag and the label, and each tab's content is a new activity
     * intent for pageclass.
     */
    protected void newTabIntent(String title, Drawable icon, Class<?> pageclass)
	{
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(title);
        tabSpec.setIndicator(title, icon);
        tabSpec.setContent(new Intent(this, pageclass));
        tabHost.addTab(tabSpec);
    }
}
