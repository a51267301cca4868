/*
 * Looks up the meaning, sound and picture of a typed or suggested word in a local database and on
 * a remote server. onCreate reads the server base from preferences and binds the views. It opens
 * two Dictionary helpers: one gives db for lookups and the other fills the autocomplete list.
 * onClick and the suggestion listener then query the Amharic table by its english column. Sound
 * streams from voiceurl through a MediaPlayer, and pictures download in an AsyncTask through
 * LoadImageFromWebOperations, with a bundled placeholder as the fallback; onDestroy closes both
 * helpers.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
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

@SuppressLint({ "DefaultLocale", "NewApi", "CutPasteId" })
public class EnglishToAmharic extends Activity implements OnClickListener
{
	
	// wd labels a picked word and textAmh shows its meaning; info only receives a font here.
	protected TextView wd,info,tv;
	// imejurl and voiceurl are the server base plus images/ and audio/, set in onCreate before any
	// click can use them; imageFile holds the last file name read from the Image table.
	protected String va,imageFile,ve,imejurl,voiceurl;
	protected EditText txtenglish;
	protected EditText textAmh;
	protected Button searchButton,ext,hom;
	protected Dictionary myDBHelper;
	protected Drawable drawable; 
	protected SQLiteDatabase db;
	// This second helper is opened with openDB() only to build the suggestion list.
	private Dictionary suggestionsHelper;
	
    @Override
    @SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // Remote server directory for image
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server", "http://10.140.102.100/");
        imejurl=server+"images/";
        //Remote server directory for sound
        voiceurl=server+"audio/";
        
        // The theme is set before setContentView so that the inflated views pick it up.
        setTheme(android.R.style.Theme);
        setContentView(R.layout.e2a);
        // Allow network access on the main thread
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
          }
        
        txtenglish = findViewById(R.id.autocompleteitem);
        txtenglish.requestFocus();
        searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(this);
        textAmh = findViewById(R.id.textAmharic);
        wd = findViewById(R.id.word);
        // The meaning field is output only, so it cannot take focus or typing.
        textAmh.setFocusable(false);
        info = findViewById(R.id.inform);
        Typeface tface =Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/DroidSans.ttf");
    	textAmh.setTypeface(tface,Typeface.BOLD);
    	info.setTypeface(tface,Typeface.BOLD_ITALIC);
    	searchButton.setTypeface(tface,Typeface.BOLD);
    	// ext is bound to id home and hom to id Exit, so the Exit button returns to Home and the
    	// home button opens the launcher.
    	ext = findViewById(R.id.home);
        hom = findViewById(R.id.Exit);
    	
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
		// Every suggestion string is loaded once, here, and the adapter filters it as the user
		// types.
		String[] suggestions = suggestionsHelper.getAllamharicText();
				
		final ArrayAdapter <String> adapter = new ArrayAdapter<String> (this,android.R.layout.simple_dropdown_item_1line, suggestions);
		actv.setAdapter(adapter);
		// A threshold of 1 starts suggesting after the first typed character.
		actv.setThreshold(1);
		// Exit button goes back to the Home activity
        hom.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(EnglishToAmharic.this, Home.class);
	            startActivity(i);
	            finish();
			}
		});
        
        
        ext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_HOME brings up the device home screen, and this
                // activity is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
			}
		});
        
        actv.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The picked suggestion is queried exactly as listed, without the trimming and
				// lowercasing that onClick applies.
				String selected = adapter.getItem(arg2);
				String query = "SELECT * FROM Amharic where english = ?";
				Log.i("-----search table Amharic---- ", query);
			Cursor cr = db.rawQuery(query, new String[] { selected });
			// Only the first matching row is used; column 1 is the meaning, shown next to a
			// "selected:" label.
			if (cr.getCount() != 0) {
				cr.moveToFirst();
				wd.setText(" "+selected+":");
				textAmh.setText(" " + cr.getString(1).toString());
				
			} else {
				Toast.makeText(getApplicationContext(), "The word'" + selected + "' is not availabe", Toast.LENGTH_SHORT).show();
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
    		// The typed text is trimmed and lowercased before the lookup, so "  Water " is
    		// searched as "water", and the result line repeats that normalised word.
    		case R.id.search:
    			
    			// Code for search for meaning of Amharic word from database//
    			String amhar = txtenglish.getText().toString().trim().toLowerCase();
    				
    			String query = "SELECT * FROM Amharic where english = ?";
    			Log.i("-----search table Amharic---- ", query);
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
    			// Finish Amharic Text Search section//
    			break;
    			// Sound section//
    			
    			case R.id.btnsebutan:
    				// A new player is made on each tap and is released either at once when there
    				// is nothing to play or by the completion listener after playback.
    				MediaPlayer mp = new MediaPlayer();
    				try {
    					String amhar1 = txtenglish.getText().toString().trim().toLowerCase();
    					
    					String audio = "SELECT * FROM Amharic where english = ?";
    					Log.i("-----search table Amharic---- ", audio);
    					Cursor cr = db.rawQuery(audio, new String[] { amhar1 });
					    if (cr.getCount() != 0) 
    					{
						    cr.moveToFirst();
   						    // Column 2 of the matching row is the audio file name, so a row
   						    // holding f.mp3 streams from voiceurl + "f.mp3".
   						    String mp3 = cr.getString(2).toString();
   						    mp.setDataSource(voiceurl+mp3);
						    // prepareAsync() returns at once and the player starts when the remote
						    // stream is ready; a failure shows a toast, then ends in the completion listener.
						    mp.setOnErrorListener(new OnErrorListener() {
						    	public boolean onError(MediaPlayer arg0, int what, int extra) {
						    		Toast.makeText(EnglishToAmharic.this,"Sorry, the sound is not yet available!!! ", Toast.LENGTH_SHORT).show();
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
					    	// With no row there is nothing to stream, so the unused player is
					    	// released at once and only a toast is shown.
					    	mp.release();
					    	Toast.makeText(getApplicationContext(), "Sorry, the sound is not yet available.", Toast.LENGTH_SHORT).show();
					    	}
					    cr.close();
					    }
    					 catch (IOException e)
    					  {
    					mp.release();
    					Toast.makeText(this,"Sorry, the sound is not yet available!!! ", Toast.LENGTH_SHORT).show();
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
        		   // The picture is looked up in the separate Image table, using the same trimmed
        		   // and lowercased word.
        		   String ami1 = txtenglish.getText().toString().trim().toLowerCase();
     				
    				String va = "SELECT * FROM Image where english = ?";
    				Log.i("-----search table Image---- ", va);
    				Cursor im = db.rawQuery(va, new String[] { ami1 });
      				if (im.getCount() != 0) { 
       					im.moveToFirst();
       					// Column 1 of the Image row is the file name that is appended to imejurl.
       					imageFile=im.getString(1).toString();

       					// The download runs in the background, and its image shows when it ends.
       					new AsyncTask<String, Void, Drawable>() {
       						// This runs off the UI thread. If even the placeholder cannot be read
       						// it returns null, and onPostExecute then sets a null drawable, which
       						// clears the view.
       						protected Drawable doInBackground(String... url) {
       							try {
       								return LoadImageFromWebOperations(url[0]);
       							} catch (IOException e) {
       								e.printStackTrace();
       								return null;
       							}
       						}
       						// This runs on the UI thread, so it can touch the view; the result is
       						// also kept in drawable.
       						protected void onPostExecute(Drawable d) {
       							drawable=d;
       							((ImageView) findViewById(R.id.image)).setImageDrawable(drawable);
       						}
       					}.execute(imejurl+imageFile);
   				}
   				else 
      					 {           
      					 // With no Image row, the bundled notavailable.png is shown without any
      					 // network call; if that asset cannot be read, the previously shown
      					 // drawable is set again.
      					 try {
       						InputStream ims = getAssets().open("notavailable.png");
       				        drawable=Drawable.createFromStream(ims, null);
       				        ims.close();
       					} catch (IOException e) {
       						e.printStackTrace();
       					}
           	 ((ImageView) findViewById(R.id.image)).setImageDrawable(drawable);
      				   }
      				im.close();
           	 break;
           	// Finish the image section  
            default:
                   break;
    	}
    }
// Download image from the Host
    private Drawable LoadImageFromWebOperations(String url) throws IOException   {
        // Any failure of the download, including a bad URL or content that is not a stream, falls
        // back to the bundled placeholder; only an IOException from reading that asset reaches the
        // caller.
        Drawable d;
        try {
        InputStream is = (InputStream) new URL(url).getContent();
        d = Drawable.createFromStream(is, url);
        is.close();
        } catch (Exception e) {
        		InputStream ims = getAssets().open("notavailable.png");
    	        d = Drawable.createFromStream(ims, null);
    	        ims.close();
        }
        return d;
    }            

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both helpers opened in onCreate are closed here; db came from myDBHelper, so no lookup
        // may run after this.
        myDBHelper.close();
        suggestionsHelper.close();
    }
   }
