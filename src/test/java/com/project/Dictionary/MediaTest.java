/*
 * Checks pronunciation audio and word pictures on the translation screens, with a local HTTP file
 * server started before and stopped after each test. Device.serveMedia registers every audio file
 * with Robolectric's MediaPlayer and points the app's server setting at the new port, so each
 * expected URL is rebuilt from media's port. Screens open through LookupTest.screen, whose index
 * picks the tab. Device.player gives the player that the last step created.
 */
package com.project.Dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Pronunciation audio and word images, from the media stand-in that the "server" setting names. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	private HttpServer media;

	@Before
	public void serveMedia() throws Exception {
		// Each test gets a fresh port, so URLs from one test never match those of another.
		media = Device.serveMedia();
	}

	@After
	public void stopMedia() {
		media.stop(0);
	}

	private static Drawable image(Device device) {
		// The ImageView with id image on the top screen; this returns null while nothing has been
		// set on it.
		return ((ImageView) device.top().findViewById(R.id.image)).getDrawable();
	}

	@Test
	public void soundPlaysTheWordsAudioFromTheMediaServer() throws Exception {
		Device device = LookupTest.screen(0);
		device.step("type mite");
		device.step("tap Sound");
		String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/audio/mite.mp3";
		// serveMedia gives no preparation delay, so the player has already started when the tap
		// step returns.
		assertEquals(DataSource.toDataSource(url), Device.player.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, Device.player.getState());
	}

	@Test
	public void soundOfAWordWithNoRowIsNotAvailable() throws Exception {
		Device device = LookupTest.screen(3);
		device.step("type tree");
		device.step("tap Sound");
		assertEquals("Sorry, the sound is not yet available.", ShadowToast.getTextOfLatestToast());
		// END means the player was released after the miss.
		assertEquals(ShadowMediaPlayer.State.END, Device.player.getState());
	}

	@Test
	public void soundAndImageLoadWithoutHoldingTheScreenAndThePlayerIsReleasedWhenItEnds() throws Exception {
		// Each pair is the word typed on tab i and the audio file expected; for example, typing
		// one on tab 1 plays mite.mp3.
		String[][] words = { { "mite", "mite" }, { "one", "mite" }, { "lame", "lame" }, { "ሁለት", "lame" } };
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < words.length; i++) {
			Device device = LookupTest.screen(i);
			device.step("type " + words[i][0]);
			// The stream takes two seconds to get ready and plays for one.
			String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/audio/" + words[i][1] + ".mp3";
			// Registering the URL again replaces the entry that serveMedia made for it.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 2000));
			long tapped = SystemClock.uptimeMillis();
			device.step("tap Sound");
			// The clock has not moved, so the tap step returned without waiting for the player to
			// get ready.
			assertEquals(tapped, SystemClock.uptimeMillis());
			main.idleFor(Duration.ofSeconds(2));
			assertEquals(ShadowMediaPlayer.State.STARTED, Device.player.getState());
			main.idleFor(Duration.ofSeconds(1));
			// Reaching END one second later means the player was released when playback completed.
			assertEquals(ShadowMediaPlayer.State.END, Device.player.getState());

			// The image shows once its download, held back here, has run on a thread of its own.
			List<Runnable> downloads = new ArrayList<>();
			// Tasks are collected instead of run, so the picture cannot arrive before the assert
			// below; the next iteration's Device.start puts the background executor back.
			ShadowPausedAsyncTask.overrideExecutor(downloads::add);
			device.step("tap Image");
			assertNull(image(device));
			// Only the first queued task runs, on a new thread, and it is joined before the main
			// looper delivers its result.
			Thread download = new Thread(downloads.get(0));
			download.start();
			download.join();
			main.idle();
			assertEquals(96, image(device).getIntrinsicWidth());
		}
	}

	@Test
	public void imageShowsTheWordsPictureFromTheMediaServer() throws Exception {
		Device device = LookupTest.screen(2);
		device.step("type lame");
		device.step("tap Image");
		// The stand-in's pictures are 96 pixels wide, the app's notavailable.png 64.
		assertEquals(96, image(device).getIntrinsicWidth());
	}

	@Test
	public void imageTheServerLacksTakesTheScreensOwnFallback() throws Exception {
		Device device = LookupTest.screen(0);
		device.step("type sase");
		device.step("tap Image");
		// Tab 0 falls back to a picture of its own, 64 pixels wide, when the server lacks the
		// file.
		assertEquals(64, image(device).getIntrinsicWidth());

		device = LookupTest.screen(1);
		device.step("type three");
		device.step("tap Image");
		// Tab 1 shows no picture and a toast instead.
		assertNull(image(device));
		assertEquals("Download error", ShadowToast.getTextOfLatestToast());
	}
}
