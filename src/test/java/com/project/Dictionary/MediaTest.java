package com.project.Dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Pronunciation audio and word images, from the media stand-in that the "server" setting names. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	private HttpServer media;

	@Before
	public void serveMedia() throws Exception {
		media = Device.serveMedia();
	}

	@After
	public void stopMedia() {
		media.stop(0);
	}

	private static Drawable image(Device device) {
		return ((ImageView) device.top().findViewById(R.id.image)).getDrawable();
	}

	@Test
	public void soundPlaysTheWordsAudioFromTheMediaServer() throws Exception {
		Device device = LookupTest.screen(0);
		device.step("type mite");
		device.step("tap Sound");
		String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/audio/mite.mp3";
		assertEquals(DataSource.toDataSource(url), Device.player.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, Device.player.getState());
	}

	@Test
	public void soundOfAWordWithNoRowIsNotAvailable() throws Exception {
		Device device = LookupTest.screen(3);
		device.step("type tree");
		device.step("tap Sound");
		assertEquals("Sorry, the sound is not yet available.", ShadowToast.getTextOfLatestToast());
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
		assertEquals(64, image(device).getIntrinsicWidth());

		device = LookupTest.screen(1);
		device.step("type three");
		device.step("tap Image");
		assertNull(image(device));
		assertEquals("Download error", ShadowToast.getTextOfLatestToast());
	}
}
