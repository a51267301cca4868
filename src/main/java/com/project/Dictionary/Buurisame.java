/*
 * Shows the static buur layout; Culture opens it for the first food item.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Buurisame extends Activity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buur);
    }
}
