/*
 * Displays the finx layout as a screen; it keeps no state and handles nothing.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;

public class Finxirame extends Activity {
	
	@Override
    protected void onCreate(Bundle icicle)
    {
		 super.onCreate(icicle);
         setContentView(R.layout.finx);
         
    }
}
