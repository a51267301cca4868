/*
 * Shows the static csidama layout; Culture opens it for the first calendar item.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Csidama extends Activity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.csidama);
    }
}
