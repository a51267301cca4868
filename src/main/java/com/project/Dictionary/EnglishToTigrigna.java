/*
 * Looks up a word's meaning, sound and picture. The meaning and the file names come from the
 * Tigrigna and Image tables through db; sounds stream from voiceurl and pictures download in an
 * AsyncTask. onCreate reads the server base, binds the views, opens two Dictionary helpers and
 * sets the listeners: db serves the lookups and suggestionsHelper serves the autocomplete list.
 * onDestroy closes both helpers, and a missing or failed picture only raises a toast, with no
 * placeholder.
 */
package com.project.Dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
public class EnglishToTigrigna extends Activity implements OnClickListener
{
	
	// wd shows a picked word's label and textAmh its meaning.
	protected TextView wd,info,tv;
	// imejurl and voiceurl are set in onCreate before any click can use them; imageFile is the
	// last name read from the Image table.
	protected String va,imageFile,ve,imejurl,voiceurl;
	protected EditText txtenglish;
	protected EditText textAmh;
	protected Button searchButton, hom,ext;
	protected Dictionary myDBHelper;
	protected Drawable drawable; 
	protected SQLiteDatabase db;
	// This helper is opened with openDB() only to load the suggestion words.
	private Dictionary suggestionsHelper;
	
    
	@Override
	public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // Remote server directory for image
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server", "http://10.140.102.100/");
        imejurl=server+"images/";
        //Remote server directory for sound
        voiceurl=server+"audio/";
        
        setContentView(R.layout.e2t);
        txtenglish = findViewById(R.id.autocompleteitem);
        txtenglish.requestFocus();
        searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(this);
        
        textAmh = findViewById(R.id.textAmharic);
        wd = findViewById(R.id.word);
        info = findViewById(R.id.inform);
        Typeface tface =Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/DroidSans.ttf");
    	textAmh.setTypeface(tface,Typeface.BOLD);
    	info.setTypeface(tface,Typeface.BOLD_ITALIC);
    	searchButton.setTypeface(tface,Typeface.BOLD);
    	
    	// Here the exit id drives ext, which shows the launcher home screen, and the home id
    	// drives hom, which returns to Home.
    	ext = findViewById(R.id.exit);
        hom = findViewById(R.id.home);
        
        try {
			InputStream ims = getAssets().open("icon.png");
			Drawable.createFromStream(ims, null);
			ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
		AutoCompleteTextView actv = findViewById(R.id.autocompleteitem);
		
		myDBHelper = new Dictionary(this);
		// Every lookup in this class runs on this database until onDestroy closes its helper.
		db = myDBHelper.getReadableDatabase();		
		suggestionsHelper = new Dictionary(this);
		suggestionsHelper.openDB();
		
     // Home button goes back to the Home activity
        hom.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(EnglishToTigrigna.this, Home.class);
	            startActivity(i);
	            finish();
			}
		});
        
        
        ext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // CATEGORY_HOME sends the user to the device home screen without finishing this
                // activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
			}
		});
        
		// The suggestions are read once, and with a threshold of 1 the dropdown appears after a
		// single character.
		String[] suggestions = suggestionsHelper.getAllTigrignaText();
		final ArrayAdapter <String> adapter = new ArrayAdapter<String> (this,android.R.layout.simple_dropdown_item_1line, suggestions);
		actv.setAdapter(adapter);
		actv.setThreshold(1);
        
        actv.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The picked suggestion is queried as listed, without the trimming and lowercasing
				// that onClick applies.
				String sel = adapter.getItem(arg2);
				String query = "SELECT * FROM Tigrigna where english = ?";
				Log.i("-----search table Tigrigna---- ", query);
			Cursor cr = db.rawQuery(query, new String[] { sel });
			// Only the first match is used; column 1 is its meaning.
			if (cr.getCount() != 0) {
				cr.moveToFirst();
				wd.setText(" "+sel+":");
				textAmh.setText(" " + cr.getString(1).toString());
			
			} else {
				Toast.makeText(getApplicationContext(), "The word'" + sel + "' is not availabe", Toast.LENGTH_SHORT).show();
			}
			cr.close();
				
				
			}
        });    
        
    }

    // Eventlistenr for button actions
    @SuppressLint("DefaultLocale")
	@Override
    public void onClick(View v)
    {
                                                                                               
    	switch(v.getId())
    	{
    	
    
    	// The input is trimmed and lowercased first, so " Hello" is looked up as "hello".
    	case R.id.search:
			
			// Code for search for meaning of the word from database//
			String amhar = txtenglish.getText().toString().trim().toLowerCase();
				
			String query = "SELECT * FROM Tigrigna where english = ?";
			Log.i("-----search table Tigrigna---- ", query);
			// The word is bound as a parameter, so quotes in it need no escaping.
			Cursor cursor = db.rawQuery(query, new String[] { amhar });
			if (cursor.getCount() != 0) { 
				cursor.moveToFirst();
				// The result names the word, so a picked word's label goes.
				wd.setText(" ");
				textAmh.setText(" '" +amhar + "' : " + cursor.getString(1).toString());
			} else {
				Toast.makeText(getApplicationContext(), " '" + amhar + "' Does Not Exist", Toast.LENGTH_SHORT).show();
			}
			cursor.close();
			// Finish Text Search section//
			break;
			// Sound section//
			
			case R.id.btnsebutan:
				// One player is made per tap; it is released at once when no row exists, or by the
				// completion listener after playback.
				MediaPlayer mp = new MediaPlayer();
				try {
					String amhar1 = txtenglish.getText().toString().trim().toLowerCase();
					
					String audio = "SELECT * FROM Tigrigna where english = ?";
					Log.i("-----search table Tigrigna---- ", audio);
					Cursor cr = db.rawQuery(audio, new String[] { amhar1 });
				    if (cr.getCount() != 0) 
					{
					    cr.moveToFirst();
					    // Column 2 names the audio file, which is streamed from voiceurl plus that
					    // name.
					    String mp3 = cr.getString(2).toString();
					    mp.setDataSource(voiceurl+mp3);
					    // prepareAsync() returns at once and the player starts when the remote
					    // stream is ready; a failure shows a toast, then ends in the completion listener.
					    mp.setOnErrorListener(new OnErrorListener() {
					    	public boolean onError(MediaPlayer arg0, int what, int extra) {
					    		Toast.makeText(EnglishToTigrigna.this,"Download error!!! ", Toast.LENGTH_SHORT).show();
					    		return false;
					    	}
					    });
					    mp.setOnPreparedListener(new OnPreparedListener() {
					    	public void onPrepared(MediaPlayer arg0) {
					    		arg0.start();
					    	}
					    });
					    mp.prepareAsync();
					}
				    else{
				    	// With no matching row there is nothing to stream, so the player is
				    	// released now and the user is told.
				    	mp.release();
				    	Toast.makeText(getApplicationContext(), "Sorry, the sound is not yet available.", Toast.LENGTH_SHORT).show();
				    	}
				    cr.close();
				    }
				 catch (IOException e)
				  {
				mp.release();
				Toast.makeText(this,"Download error!!! ", Toast.LENGTH_SHORT).show();
			    Log.i("------------", e.toString());
				 }
				mp.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
				// Playback ended or failed: the player is done.
				arg0.release();
			}
				});
			break;
   	// Finish the sound section
	 case R.id.btndownimej:
		   // Pictures come from the Image table, keyed by the same normalised word.
		   String ami1 = txtenglish.getText().toString().trim().toLowerCase();
			
			String va = "SELECT * FROM Image where english = ?";
			Log.i("-----search table Image---- ", va);
			Cursor im = db.rawQuery(va, new String[] { ami1 });
			if (im.getCount() != 0) { 
				im.moveToFirst();
				// Column 1 is the picture file name under imejurl.
				imageFile=im.getString(1).toString();

				// The download runs in the background, and its image shows when it ends. When it
				// fails this stores null, and the loader has already shown a toast.
				new AsyncTask<String, Void, Drawable>() {
					// This runs off the UI thread; the loader never throws and returns null on
					// failure.
					protected Drawable doInBackground(String... url) {
						return LoadImageFromWebOperations(url[0]);
					}
					// Back on the UI thread, a null result clears the image view.
					protected void onPostExecute(Drawable d) {
						drawable=d;
						((ImageView) findViewById(R.id.image)).setImageDrawable(drawable);
					}
				}.execute(imejurl+imageFile);
			}
			else 
			 {           
			   // With no row only a toast is shown, so the previous picture stays in place.
			   Toast.makeText(getApplicationContext(), "Sorry, the image is not yet available.", Toast.LENGTH_SHORT).show();
			 }
			im.close();
	break;
   	// Finish the image section  
            default:
                   break;
    	}
    }
    
// Download method
    private Drawable LoadImageFromWebOperations(String url)  {
    	// d starts as null, so a failure of any kind returns null to onPostExecute.
    	Drawable  d = null;
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			
			// The URL is passed as the drawable's source name.
			d = Drawable.createFromStream(is, url);
			is.close();
		} catch (Exception e) {

			System.out.println("Exc=" + e);

			// It runs in the background, so the toast goes to the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplicationContext(), "Download error", Toast.LENGTH_SHORT).show();
				}
			});
			d = null;

		}
    	return d;
  

}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes both helpers opened in onCreate; db came from myDBHelper, so no lookup may
        // follow.
        myDBHelper.close();
        suggestionsHelper.close();
    }
}
