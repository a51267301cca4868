/*
 * Displays the koof layout only; it sets up no views, listeners or data.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Koofame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.koof);
	}
}
