/*
 * Shows the static cuuk layout; Culture opens it for the third food item.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Cuukkame extends Activity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cuuk);
    }
}
