/*
 * Menu screen that applies a bundled font to some of its labels and wires four buttons. Three of
 * them open AmharicHome, EnglishHome and Pronun, and the fourth sends the user to the device home
 * screen.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Home extends Activity {

	TextView textA, textT, textO, textE, textX;
	protected Button amh, ext, eng, btnpro;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		amh = findViewById(R.id.b1);

		textA = findViewById(R.id.a);
		textT = findViewById(R.id.t);

		textO = findViewById(R.id.o);
		textE = findViewById(R.id.e);
		textX = findViewById(R.id.x);
		ext = findViewById(R.id.exit);
		btnpro = findViewById(R.id.bpro);
		eng = findViewById(R.id.b4);
		// Loaded from the app's assets. Only amh, textA, textO, textT and textX receive it, so
		// textE and the other buttons keep the font set in the layout.
		Typeface tface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "fonts/DroidSans.ttf");

		amh.setTypeface(tface, Typeface.ITALIC);
		textA.setTypeface(tface, Typeface.NORMAL);

		textO.setTypeface(tface, Typeface.ITALIC);
		textT.setTypeface(tface, Typeface.NORMAL);
		textX.setTypeface(tface, Typeface.NORMAL);
		amh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Home.this, AmharicHome.class);
				startActivity(i);

			}
		});

		ext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts the system home screen in a new task instead of finishing this activity,
				// so the app goes to the background with its back stack intact.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		eng.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Home.this, EnglishHome.class);
				startActivity(i);

			}
		});
		btnpro.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Home.this, Pronun.class);
				startActivity(i);

			}
		});

	}

}
