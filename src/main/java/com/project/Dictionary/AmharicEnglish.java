/*
 * Looks up a word typed or picked in an autocomplete field in the AmharicEnglish table and fills
 * the word and translation views from the matching row. onClick handles three view ids, and each
 * one queries db again using the trimmed, lower-cased text, so none of them needs an earlier
 * search. The search case shows column 1. The sound case streams the file named in column 2 from
 * the server's audio folder. The image case downloads the file named in column 3 from the images
 * folder. db and the suggestion helper are opened in onCreate and closed in onDestroy.
 */
package com.project.Dictionary;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

@SuppressLint({ "DefaultLocale", "CutPasteId" })
public class AmharicEnglish extends Activity implements View.OnClickListener {
	// txtenglish is the input field (the same view as the autocomplete field below); textAmh
	// receives the translation text.
	protected EditText txtenglish, textAmh;
	protected Button searchButton, hm, ext;
	protected SQLiteDatabase db;
	// imageFile keeps the image file name from the most recent image lookup.
	protected String imageFile;protected String ve,va;
	protected String imejurl,voiceurl;
	// Holds whichever image was shown last: a download result (null if the download failed) or the
	// notavailable asset.
	protected Drawable drawable;
	protected TextView tv, wd, info;
	// Two separate Dictionary helpers: myDBHelper supplies db for every lookup, while
	// suggestionsHelper only supplies the autocomplete word list. onDestroy closes both.
	private Dictionary suggestionsHelper;
	protected Dictionary myDBHelper;

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The stored value must end with a slash, because "images/" and "audio/" are appended to
		// it directly.
		String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server", "http://10.140.102.100/");
		this.imejurl = server + "images/";
		this.voiceurl= server + "audio/";
		setContentView(R.layout.a2e);
		// Above Gingerbread the thread policy is replaced with permitAll. The image download and
		// audio prepare run off the UI thread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// txtenglish and actv are found by the same id, so the typed text and the picked text live
		// in one field.
		txtenglish = findViewById(R.id.autocompleteitem);
		txtenglish.requestFocus();
		txtenglish.setText("");

		searchButton = this.findViewById(R.id.search);
		searchButton.setOnClickListener(this);
		textAmh = this.findViewById(R.id.textAmharic);
		wd = this.findViewById(R.id.word);
		info = this.findViewById(R.id.inform);

		Typeface tface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "fonts/DroidSans.ttf");
		textAmh.setTypeface(tface, Typeface.NORMAL);
		info.setTypeface(tface, Typeface.BOLD_ITALIC);
		searchButton.setTypeface(tface, Typeface.BOLD);
		// ext is bound to R.id.home and hm to R.id.Exit. ext's listener sends the user to the
		// launcher home screen; hm's opens the Home activity and finishes this one.
		ext = findViewById(R.id.home);
		hm = findViewById(R.id.Exit);

		try {
			InputStream ims = getAssets().open("icon.png");
			Drawable.createFromStream(ims, null);
			ims.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		AutoCompleteTextView actv = findViewById(R.id.autocompleteitem);

		myDBHelper = new Dictionary(this);
		db = myDBHelper.getReadableDatabase();

		suggestionsHelper = new Dictionary(this);
		suggestionsHelper.openDB();

		ext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

		});

		hm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AmharicEnglish.this, Home.class);
				startActivity(i);
				finish();
			}
		});

		// The suggestion list is loaded once here, so words added to the table later appear only
		// after the activity is created again.
		String[] suggestions = suggestionsHelper.getAllAmharicEnglishText();
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, suggestions);
		actv.setAdapter(adapter);
		// Suggestions drop down after a single typed character.
		actv.setThreshold(1);
		actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// arg2 is the position in the adapter's current filtered list, so getItem returns
				// the chosen word itself.
				String selected = adapter.getItem(arg2);
				String query = "SELECT * FROM AmharicEnglish where amharic = ?;";
				Log.i("-----search table English---- ", query);

				// The picked word is matched exactly as listed, without the lower-casing the
				// search case applies.
				Cursor cr = db.rawQuery(query, new String[] { selected });
				// Only the first matching row is used. With no match, the previous word and
				// translation stay on screen, whereas the search case blanks them.
				if (cr.getCount() != 0) {
					cr.moveToFirst();
					wd.setText(" " + selected + ":");
					textAmh.setText(" " + cr.getString(1).toString());
				} else {
					Toast.makeText(getApplicationContext(),
							" " + selected + "' is not availabe",
							Toast.LENGTH_SHORT).show();

				}
				cr.close();
			}
		});
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search: {

			// Retrieve the values that user has entered
			String amhar = txtenglish.getText().toString().trim().toLowerCase();
			String query = "SELECT * FROM AmharicEnglish where amharic = ?;";
			Log.i("-----search table English---- ", query);

			// The typed text is bound to the ? parameter rather than spliced into the SQL. For
			// example, "  Word " is matched as "word".
			Cursor cursor = db.rawQuery(query, new String[] { amhar });
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				wd.setText(" " + amhar + ":");
				textAmh.setText("  " + cursor.getString(1).toString());
			} else {
				wd.setText(" ");
				textAmh.setText("  ");
				Toast.makeText(getApplicationContext(),
						" '" + amhar + "' Does Not Exist", Toast.LENGTH_SHORT)
						.show();
			}
			cursor.close();
			break;
		}
		case R.id.btnsebutan: {
			// A fresh MediaPlayer is created on each click and is released when no row matches, on
			// IOException, or in the completion listener.
			final MediaPlayer mp = new MediaPlayer();

			try {
				String amhar = txtenglish.getText().toString().trim()
						.toLowerCase();
				String audio = "SELECT * FROM AmharicEnglish where amharic = ?;";
				Log.i("-----search table English---- ", audio);

				Cursor cr = db.rawQuery(audio, new String[] { amhar });

				if (cr.getCount() != 0) {
					cr.moveToFirst();
					// Column 2 of the row holds the audio file name, which is appended to
					// voiceurl.
					String mp3 = cr.getString(2).toString();
					mp.setDataSource(voiceurl + mp3);
					// prepareAsync returns at once, and the player starts when the stream is ready.
					// A failure to prepare shows a toast, then ends in the completion listener.
					mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						@Override
						public boolean onError(MediaPlayer arg0, int what, int extra) {
							Toast.makeText(AmharicEnglish.this, "Sorry, the sound is not yet available!!! ",
									Toast.LENGTH_SHORT).show();
							return false;
						}
					});
					mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer arg0) {
							arg0.start();
						}
					});
					mp.prepareAsync();
				} else {
					// With no row there is nothing to play, so the player is released at once.
					mp.release();
					Toast.makeText(getApplicationContext(),
							"Sorry, the sound is not yet available.",
							Toast.LENGTH_SHORT).show();
				}
				cr.close();
			} catch (IOException e) {
				mp.release();

				Toast.makeText(this, "Sorry, the sound is not yet available!!! ",
						Toast.LENGTH_SHORT).show();

				Log.i("------------", e.toString());
			}
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// Playback ended or failed: the player is done.
					arg0.release();
				}

			});

			break;
		}
		case R.id.btndownimej: // Download or open image

			// Column 3 names the image file. When a row is found the file is fetched from imejurl;
			// otherwise the bundled notavailable.png asset is shown.
			String amhar = txtenglish.getText().toString().trim().toLowerCase();
			String va = "SELECT * FROM AmharicEnglish where amharic = ?;";
			Log.i("-----search table Image---- ", va);

			Cursor im = db.rawQuery(va, new String[] { amhar });
			if (im.getCount() != 0) {
				im.moveToFirst();
				// imageFile is overwritten on each lookup, before the download starts.
				imageFile = im.getString(3).toString();
				try {
					// The download runs in the background, and its image shows when it ends.
					new AsyncTask<String, Void, Drawable>() {
						@Override
						protected Drawable doInBackground(String... url) {
							return LoadImageFromWebOperations(url[0]);
						}

						@Override
						protected void onPostExecute(Drawable d) {
							// onPostExecute runs on the UI thread, so the ImageView can be set
							// here. A null d from a failed download clears the image.
							drawable = d;
							((ImageView) findViewById(R.id.image)).setImageDrawable(drawable);
						}
					}.execute(imejurl+ imageFile);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					InputStream ims = getAssets().open("notavailable.png");
					// If the asset cannot be opened, drawable keeps its previous value and that
					// image is shown again.
					drawable = Drawable.createFromStream(ims, null);
					ims.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
				((ImageView) findViewById(R.id.image)).setImageDrawable(drawable);
			}
			im.close();
		}
	}

	// Fetches url through URL.getContent and decodes the stream into a Drawable, using the url as
	// its source name. Any exception yields null after a toast. It blocks, so it is called from
	// doInBackground.
	private Drawable LoadImageFromWebOperations(String url) {
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			Drawable d = Drawable.createFromStream(is, url);
			is.close();
			return d;
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			// It runs in the background, so the toast goes to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "Download error",
							Toast.LENGTH_SHORT).show();
				}
			});
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes both helpers created in onCreate.
		myDBHelper.close();
		suggestionsHelper.close();
	}

	

}
