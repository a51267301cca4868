/*
 * Checks the four translation screens end to end through Device. screen(i) replays the launcher
 * taps for row i of TABS. Each test then types, picks or taps Search and reads the result fields
 * of the top activity. TABS and PICKS are indexed together, and MediaTest opens screens by these
 * same indices, so reordering a row changes which screen those tests reach. The last test calls
 * Dictionary directly, with no screen.
 */
package com.project.Dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Word lookup on the four translation screens, and the dictionary's getAll calls. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {
	/**
	 * Each row names the button on the dictionary home, then the tab on that screen; index 0 is
	 * the Sidamic-English tab.
	 */
	static final String[][] TABS = { { "English", "Sidamic-English" }, { "English", "English-Sidamic" },
			{ "Amharic", "Sidamic-Amharic" }, { "Amharic", "Amharic-Sidamic" } };
	/** For each tab: what is typed, the suggestion picked and its translation. */
	static final String[][] PICKS = { { "la", "lame", "two" }, { "t", "three", "sase" }, { "mi", "mite", "አንድ" },
			{ "ሁ", "ሁለት", "lame" } };

	/** Opens the translation screen of tab i of TABS from the launcher. */
	static Device screen(int i) throws Exception {
		// Each call starts a new Device and app, so screens opened by earlier calls do not carry
		// over.
		return ScreensTest.play("tap Dictionary", "tap " + TABS[i][0], "tap " + TABS[i][1]);
	}

	static String shown(Device device, int id) {
		// The view with this id must be a TextView on the top screen; its text is compared
		// trimmed.
		return ((TextView) device.top().findViewById(id)).getText().toString().trim();
	}

	@Test
	public void searchTrimsAndLowerCasesTheTypedWordAndShowsItsTranslation() throws Exception {
		// Each typed word pairs with the result expected on the tab of the same index. The stray
		// spaces and capitals check that lookup trims and lower-cases: " Mite " on tab 0 expects
		// 'mite' : one.
		String[][] searches = { { " Mite ", "'mite' : one" }, { "TWO", "'two' : lame" }, { " Sase", "ሶስት" },
				{ "አንድ ", "mite" } };
		for (int i = 0; i < TABS.length; i++) {
			Device device = screen(i);
			device.step("type " + searches[i][0]);
			device.step("tap Search");
			assertEquals(searches[i][1], shown(device, R.id.textAmharic));
		}
	}

	@Test
	public void aWordThatIsNotThereShowsDoesNotExist() throws Exception {
		for (int i = 0; i < TABS.length; i++) {
			Device device = screen(i);
			device.step("type " + PICKS[i][0]);
			// A suggestion is picked first so that both result fields hold text before the missing
			// word is searched.
			device.step("pick " + PICKS[i][1]);
			device.step("type Tree");
			device.step("tap Search");
			// The typed Tree comes back lower-cased in the message.
			assertEquals("'tree' Does Not Exist", ShadowToast.getTextOfLatestToast().trim());
			// The Amharic screens blank their result fields on a miss; the English ones keep them.
			boolean blanks = TABS[i][0].equals("Amharic");
			assertEquals(blanks, shown(device, R.id.word).isEmpty());
			assertEquals(blanks, shown(device, R.id.textAmharic).isEmpty());
		}
	}

	@Test
	public void pickingASuggestionShowsItsTranslation() throws Exception {
		for (int i = 0; i < TABS.length; i++) {
			Device device = screen(i);
			device.step("type " + PICKS[i][0]);
			device.step("pick " + PICKS[i][1]);
			// The word field shows the picked suggestion followed by a colon, for example lame: on
			// tab 0, and the other field shows its translation from PICKS.
			assertEquals(PICKS[i][1] + ":", shown(device, R.id.word));
			assertEquals(PICKS[i][2], shown(device, R.id.textAmharic));
		}
	}

	@Test
	public void getAllCallsReturnOneColumnOfEveryRowInCursorOrder() {
		Dictionary dictionary = new Dictionary(RuntimeEnvironment.getApplication());
		// openDB must come before any getAll call.
		dictionary.openDB();
		assertArrayEquals(new String[] { "mite", "lame", "sase" }, dictionary.getAllamharicText());
		assertArrayEquals(new String[] { "one", "two", "three" }, dictionary.getAllTigrignaText());
		assertArrayEquals(new String[] { "mite", "lame", "sase" }, dictionary.getAllAmharicEnglishText());
		assertArrayEquals(new String[] { "አንድ", "ሁለት", "ሶስት" }, dictionary.getAllAmharicTigrignaText());
		// The other ten getAll calls must return empty arrays, not null, since length is read on
		// each one.
		String[][] empty = { dictionary.getAllOromiffaText(), dictionary.getAllEnglishText(),
				dictionary.getAllAmharicOromiffaText(), dictionary.getAllTigrignaOromiffaText(),
				dictionary.getAllTigrignaAmharicText(), dictionary.getAllTigrignaEnglishText(),
				dictionary.getAllOromifEnglishText(), dictionary.getAllOromiffaAmharicText(),
				dictionary.getAllOromiffaTigrignaText(), dictionary.getAllOromiffaEnglishText() };
		for (String[] column : empty) {
			assertEquals(0, column.length);
		}
		// A new version drops the tables and fills them again.
		dictionary.onUpgrade(dictionary.getWritableDatabase(), 1, 2);
		// The same words come back in the same order, so the upgrade leaves this column as it was.
		assertArrayEquals(new String[] { "mite", "lame", "sase" }, dictionary.getAllamharicText());
	}
}
