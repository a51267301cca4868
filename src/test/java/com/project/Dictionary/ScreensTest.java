/*
 * Walks the menus and screens through Device and checks which activity ends up on top. play gives
 * every call a new Device started from the launcher, so each assertion begins at the start menu.
 * Tests that look inside a screen read its views or the text from Device.screen. Only
 * staticPagesShowTheirOwnTitles builds activities directly, without the launcher or taps.
 */
package com.project.Dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menus, static pages, tab screens and the buttons that move between them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Starts the app from its launcher, as the device does, and plays the steps. */
	static Device play(String... steps) throws Exception {
		// A new Device means a new screens stack; a step that fails throws
		// IllegalArgumentException and fails the test.
		Device device = new Device();
		device.start();
		for (String step : steps) {
			device.step(step);
		}
		return device;
	}

	@Test
	public void startMenuShowsFourRowsThatOpenTheirScreens() throws Exception {
		// With no steps, the top screen is the start menu.
		ListView list = play().top().findViewById(R.id.listV_main);
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals(Arrays.asList("Culture", "ባህል", "Woga"), Device.texts(row));
		// The photo must have a drawable, so this row's image number lies within 1 to 4.
		assertNotNull(((ImageView) row.findViewById(R.id.photo)).getDrawable());

		// Each play starts over, so these four taps do not build on one another.
		assertEquals(Greeting.class, play("tap Greeting").top().getClass());
		assertEquals(Numbers.class, play("tap Numbers").top().getClass());
		assertEquals(Home.class, play("tap Dictionary").top().getClass());
		assertEquals(Culture.class, play("tap Culture").top().getClass());
	}

	@Test
	public void greetingHeaderExpandsToItsSidaamaForms() throws Exception {
		// Tapping a header row clicks that group, which expands it; Good Morning is the group at
		// position 1.
		Device device = play("tap Greeting", "tap Good Morning");
		ExpandableListView list = device.top().findViewById(R.id.lvExp2);
		assertEquals(54, list.getExpandableListAdapter().getGroupCount());
		assertTrue(list.isGroupExpanded(1));
		// The child row appears in the printed screen only because its group is expanded.
		assertTrue(device.screen().contains("row: Keere gallitta? (For Female)\n"));
	}

	@Test
	public void numbersHeaderExpandsToItsNumberWord() throws Exception {
		Device device = play("tap Numbers", "tap Ten Thousand");
		ExpandableListView list = device.top().findViewById(R.id.lvExp2);
		assertEquals(24, list.getExpandableListAdapter().getGroupCount());
		// The header row followed directly by its child row shows that the child belongs to Ten
		// Thousand.
		assertTrue(device.screen().contains("row: Ten Thousand\n  row: Tonne Kume\n"));
	}

	@Test
	public void cultureChildrenOpenTheirTopicScreens() throws Exception {
		// Each topic is the group header to tap, the child to tap and the activity expected on
		// top.
		Object[][] topics = { { "Cultural Food", "Buurisame", Buurisame.class },
				{ "Cultural Food", "Koofame", Koofame.class }, { "Cultural Food", "Cuukkame", Cuukkame.class },
				{ "Cultural Food", "Finxirame", Finxirame.class }, { "Cultural Ceremony", "Fichee", Fichee.class },
				{ "Cultural Ceremony", "Luwa System", Luwa.class },
				{ "Cultural Ceremony", "Traditional Judiciary", Judiciary.class },
				{ "Cultural Song", "Faaro", Faaro.class },
				{ "Cultural Calendar", "Calendar Of Sidama People", Csidama.class },
				{ "Cultural Calendar", "Dates And Their Counting Methods in Sidama", Dsidama.class },
				{ "Cultural Calendar", "Months Of The Year", Msidama.class } };
		for (Object[] topic : topics) {
			assertEquals(topic[2], play("tap Culture", "tap " + topic[0], "tap " + topic[1]).top().getClass());
		}
	}

	@Test
	public void staticPagesShowTheirOwnTitles() {
		Object[][] pages = { { Buurisame.class, "Buurisame" }, { Koofame.class, "Koofame" },
				{ Cuukkame.class, "Cuukkame" }, { Finxirame.class, "Finxirame" }, { Fichee.class, "Fichee" },
				{ Luwa.class, "Luwa System" }, { Judiciary.class, "Traditional Judiciary" },
				{ Faaro.class, "Faaro" }, { Csidama.class, "Calendar Of Sidama People" },
				{ Dsidama.class, "Dates And Their Counting Methods in Sidama" },
				{ Msidama.class, "Months Of The Year" }, { Pronun.class, "Pronunciation" } };
		for (Object[] page : pages) {
			// Each page is built directly, without the launcher, so it is checked on its own.
			Activity activity = Robolectric.buildActivity(((Class<?>) page[0]).asSubclass(Activity.class))
					.setup().get();
			View content = activity.findViewById(android.R.id.content);
			// The title must be a TextView and the first child of the content view.
			assertEquals(page[1], ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText());
		}
	}

	@Test
	public void dictionaryHomeButtonsOpenTheirScreensAndExitLeaves() throws Exception {
		assertEquals(AmharicHome.class, play("tap Dictionary", "tap Amharic").top().getClass());
		assertEquals(EnglishHome.class, play("tap Dictionary", "tap English").top().getClass());
		assertEquals(Pronun.class, play("tap Dictionary", "tap Pronunciation").top().getClass());
		// Exit starts the home screen, which Device does not open, so left is set and Home stays
		// on top.
		Device device = play("tap Dictionary", "tap Exit");
		assertTrue(device.left);
		assertEquals(Home.class, device.top().getClass());
	}

	@Test
	public void tabsOpenTheirTranslationScreens() throws Exception {
		assertEquals(AmharicEnglish.class, play("tap Dictionary", "tap Amharic", "tap Sidamic-Amharic").top().getClass());
		assertEquals(AmharicTigrigna.class, play("tap Dictionary", "tap Amharic", "tap Amharic-Sidamic").top().getClass());
		assertEquals(EnglishToAmharic.class, play("tap Dictionary", "tap English", "tap Sidamic-English").top().getClass());
		assertEquals(EnglishToTigrigna.class, play("tap Dictionary", "tap English", "tap English-Sidamic").top().getClass());
	}

	@Test
	public void translationScreensGoHomeOrLeave() throws Exception {
		String[][] tabs = { { "Amharic", "Sidamic-Amharic" }, { "Amharic", "Amharic-Sidamic" },
				{ "English", "Sidamic-English" }, { "English", "English-Sidamic" } };
		for (String[] tab : tabs) {
			Device device = play("tap Dictionary", "tap " + tab[0], "tap " + tab[1]);
			Activity screen = device.top();
			// Exit leaves to the device home screen without finishing the translation screen,
			// which stays on top.
			device.step("tap Exit");
			assertTrue(device.left);
			assertEquals(screen, device.top());
			// Home must open the Home screen and finish this one, after which follow has dropped
			// it from the stack.
			device.step("tap Home");
			assertEquals(Home.class, device.top().getClass());
			assertTrue(screen.isFinishing());
			assertFalse(device.screens.contains(screen));
		}
	}
}
