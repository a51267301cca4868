/*
 * Displays the pronun layout, opened from Home's btnpro button, and sets up nothing else.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Pronun extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pronun);
	}
}
