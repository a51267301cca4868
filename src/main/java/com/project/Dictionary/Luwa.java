/*
 * Displays the luwa layout only; it sets up no views, listeners or data.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Luwa extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luwa);
	}
}
