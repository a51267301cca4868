/*
 * Acts on the app the way a user on a device would and prints what each screen shows. run starts
 * the file server and the app, then hands each step to step. step acts on the top screen and ends
 * in follow, which waits for background tasks, runs the main looper, pushes the activities the app
 * started and drops the finished ones. screen then renders the top activity as text. The screens
 * stack and the toast count are shared by these calls; the static audio map and player are also
 * read by MediaTest.
 */
package com.project.Dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.MediaServer;

/**
 * The start, not a test: it does the device's part under Robolectric. It launches the activity
 * that the manifest names as MAIN/LAUNCHER, prints the screen, then plays the steps of -Dsteps,
 * separated by ';': "tap TEXT", "type TEXT", "pick TEXT" and "back", printing the screen after
 * each. Run: mvn -q test -Dtest=Device -Dsteps="tap Dictionary;tap Exit"
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	/** The media stand-in's audio URLs, by the data source registered for each. */
	static final Map<DataSource, String> audio = new HashMap<>();
	/**
	 * Shadow of the newest MediaPlayer the app created, set by the create listener in serveMedia.
	 * step clears it first, so screen prints a player only when the current step made one.
	 */
	static ShadowMediaPlayer player;
	/** The thread that the app's AsyncTasks run on; each step waits for them. */
	static final ExecutorService background = Executors.newSingleThreadExecutor();

	/**
	 * Open screens, newest on top: open pushes each activity it builds and follow removes those
	 * that are finishing, so peek gives the screen the user sees.
	 */
	final Deque<Activity> screens = new ArrayDeque<>();
	/** Whether the app has left to the device home screen. */
	boolean left;
	/**
	 * How many toasts screen has already seen; only a count above this prints the newest toast, so
	 * a toast is printed once.
	 */
	private int toasts;

	@Test
	public void run() throws Exception {
		// The server runs for the whole session; the finally block stops it with no delay, even
		// when a step throws something other than IllegalArgumentException.
		HttpServer media = serveMedia();
		try {
			start();
			System.out.println(screen());
			// With no -Dsteps, the empty default splits into one blank step, which is skipped, so
			// only the first screen is printed.
			for (String step : System.getProperty("steps", "").split(";")) {
				if (step.trim().isEmpty()) {
					continue;
				}
				System.out.println("> " + step.trim());
				try {
					step(step.trim());
				} catch (IllegalArgumentException e) {
					// An unknown step or a text that is not on screen ends the session after
					// printing why. The remaining steps are not played, and the test still passes.
					System.out.println(e.getMessage());
					return;
				}
				System.out.println(screen());
				// Once every screen has finished there is nothing left to act on, so the later
				// steps are dropped.
				if (top() == null) {
					return;
				}
			}
		} finally {
			media.stop(0);
		}
	}

	/**
	 * Starts the media stand-in on a free port, points the app's "server" setting at it and lets
	 * Robolectric's MediaPlayer take each audio file it serves.
	 */
	static HttpServer serveMedia() throws Exception {
		// The folder path is relative to the working directory, so this must run from the project
		// folder. Port 0 lets the system choose a free port, which the next line reads back.
		HttpServer server = MediaServer.start(new File("stubs/media").toPath(), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		// commit writes synchronously, so the setting is in place before start launches any
		// screen.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("server", base).commit();
		// Each audio file gets its URL registered with a 1000 ms duration and no preparation
		// delay. The map keeps the URL, so screen can print it back from the player's data source.
		for (String file : new File("stubs/media/audio").list()) {
			DataSource source = DataSource.toDataSource(base + "audio/" + file);
			ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
			audio.put(source, base + "audio/" + file);
		}
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		return server;
	}

	/** Starts the activity that the manifest names as the launcher. */
	Activity start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// AsyncTasks the app starts from now on run on the single background thread, which follow
		// can wait on; MediaTest swaps in its own executor after this.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Takes the first activity in this package that answers MAIN with the LAUNCHER category;
		// if there is none, get(0) throws.
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
		return open(main.setClassName(app, launcher.activityInfo.name));
	}

	private Activity open(Intent intent) throws Exception {
		// The intent must name its component, because an implicit intent has a null component and
		// fails here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through create, start, resume and visible, so its views are
		// laid out and shown before the next step looks for them.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		screens.push(activity);
		return activity;
	}

	Activity top() {
		return screens.peek();
	}

	/** Plays one step; an unknown step or a TEXT that is not on screen throws. */
	void step(String step) throws Exception {
		// The text typed stays as it is; the texts looked for are compared trimmed.
		String text = step.contains(" ") ? step.substring(step.indexOf(' ') + 1) : "";
		player = null;
		if (step.startsWith("tap ")) {
			tap(text.trim());
		} else if (step.startsWith("type ")) {
			// Typing goes to whichever view has the focus, as a keyboard would, and the text
			// replaces the field's content rather than being appended.
			View field = focus();
			if (!(field instanceof EditText)) {
				throw new IllegalArgumentException("No text field has the focus");
			}
			((EditText) field).setText(text);
			// For an autocomplete field, this waits until its suggestions match the new text, so
			// screen and a later pick see them.
			filter(field);
		} else if (step.startsWith("pick ")) {
			pick(text.trim());
		} else if (step.equals("back")) {
			// back goes to the activity's own handler; follow then drops the screen if that
			// handler finished it.
			top().onBackPressed();
		} else {
			throw new IllegalArgumentException("Unknown step: " + step);
		}
		// Every kind of step ends here, so the next step or screen sees the app after its
		// background work and its new screens.
		follow();
	}

	private void tap(String text) throws Exception {
		// Tabs are matched by tag before any view, and a matching tab's content intent opens as a
		// new screen on top of the tab activity.
		if (top() instanceof TabActivity) {
			TabHost.TabSpec tab = shadowOf(((TabActivity) top()).getTabHost()).getSpecByTag(text);
			if (tab != null) {
				open(shadowOf(tab).getContentAsIntent());
				return;
			}
		}
		// Views are searched in layout order and the first match wins, so a list row is preferred
		// over a later button with the same text.
		for (View view : shown()) {
			if (view instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view;
				Adapter adapter = list.getAdapter();
				for (int i = 0; i < adapter.getCount(); i++) {
					// Each row is built fresh from the adapter rather than taken from the list, so
					// rows that are not laid out can still be tapped. A row matches when any of
					// its trimmed texts equals the text.
					View row = adapter.getView(i, null, list);
					if (texts(row).contains(text)) {
						list.performItemClick(row, i, adapter.getItemId(i));
						return;
					}
				}
			} else if (view instanceof TextView && view.isClickable()
					&& ((TextView) view).getText().toString().trim().equals(text)) {
				// Only clickable text views count here, and buttons are text views, so a plain
				// label with the same text is passed over.
				view.performClick();
				return;
			}
		}
		throw new IllegalArgumentException("Not on screen: " + text);
	}

	/** The view that has the focus. */
	private View focus() {
		// Returns the first focused view in layout order, or null when nothing has the focus,
		// which makes type and pick fail.
		for (View view : shown()) {
			if (view.isFocused()) {
				return view;
			}
		}
		return null;
	}

	/** Hands the suggestion TEXT to the field's item-click listener, as its dropdown does. */
	private void pick(String text) throws Exception {
		View focus = focus();
		if (focus instanceof AutoCompleteTextView) {
			AutoCompleteTextView field = (AutoCompleteTextView) focus;
			// Filtering first makes the adapter hold the suggestions for the text now in the
			// field, so the index i found below is the one the listener expects.
			filter(field);
			Adapter adapter = field.getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				// Suggestions are compared exactly and untrimmed, unlike in tap.
				if (adapter.getItem(i).toString().equals(text)) {
					// false keeps setText from filtering again.
					field.setText(text, false);
					// The listener gets null for the list and for the row, so it must work from
					// the position and the id alone.
					field.getOnItemClickListener().onItemClick(null, null, i, adapter.getItemId(i));
					return;
				}
			}
		}
		throw new IllegalArgumentException("Not on screen: " + text);
	}

	/** Waits until the field's suggestions are filtered for its text. */
	private static void filter(View view) throws InterruptedException {
		if (!(view instanceof AutoCompleteTextView)) {
			return;
		}
		AutoCompleteTextView field = (AutoCompleteTextView) view;
		// An array, because the lambda cannot assign a local variable.
		boolean[] done = { false };
		((Filterable) field.getAdapter()).getFilter().filter(field.getText(), count -> done[0] = true);
		// At most 500 rounds of 10 ms, about 5 seconds. The main looper is idled each round
		// because filter results arrive on the main thread. If the filter never finishes, the loop
		// just ends and nothing fails here.
		for (int i = 0; i < 500 && !done[0]; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Waits for the app's background work, follows what the app started, and drops the screens
	 * that it finished.
	 */
	private void follow() throws Exception {
		// background has one thread, so an empty task submitted now finishes only after every task
		// queued before it, and get blocks until then.
		background.submit(() -> { }).get();
		// Idling the main looper afterwards runs what those tasks posted back, such as
		// onPostExecute, along with any activity start that follows from it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next;
		// Drains every activity started since the last step, in start order.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (next.hasCategory(Intent.CATEGORY_HOME)) {
				// A home intent is not opened as a screen, so the activity that sent it stays on
				// top.
				left = true;
				System.out.println("The app left to the device home screen.");
			} else {
				open(next);
			}
		}
		// This runs last, so an activity that started another and finished itself is gone once the
		// new one has been pushed.
		screens.removeIf(Activity::isFinishing);
	}

	/** The screen: its activity, visible texts, list rows, newest toast, player and image. */
	String screen() {
		StringBuilder out = new StringBuilder();
		if (top() == null) {
			return "The app is closed.";
		}
		out.append("[").append(top().getClass().getName()).append("]\n");
		if (top() instanceof TabActivity) {
			// Robolectric's TabHost keeps its tabs to itself and puts none in the TabWidget.
			List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(
					shadowOf(((TabActivity) top()).getTabHost()), "tabSpecs");
			for (TabHost.TabSpec tab : tabs) {
				out.append("  tab: ").append(shadowOf(tab).getIndicatorLabel()).append('\n');
			}
		}
		// AutoCompleteTextView is a TextView, so it is checked before the plain text branch;
		// buttons take that branch and only get a different label.
		for (View view : shown()) {
			if (view instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view;
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					// Each row is built from the adapter and its texts are joined with " | ", so a
					// start menu row prints as one line of its three texts.
					out.append("  row: ").append(String.join(" | ", texts(list.getAdapter().getView(i, null, list))))
							.append('\n');
				}
			} else if (view instanceof AutoCompleteTextView) {
				AutoCompleteTextView field = (AutoCompleteTextView) view;
				out.append("  field: ").append(field.getText()).append('\n');
				for (int i = 0; field.length() > 0 && i < field.getAdapter().getCount(); i++) {
					out.append("    suggestion: ").append(field.getAdapter().getItem(i)).append('\n');
				}
			} else if (view instanceof TextView && ((TextView) view).length() > 0) {
				// Text views with no text were excluded by the condition above, so an empty label
				// prints nothing.
				String kind = view instanceof Button ? "  button: " : "  text: ";
				out.append(kind).append(((TextView) view).getText().toString().trim()).append('\n');
			} else if (view instanceof ImageView && view.getId() == R.id.image) {
				Drawable image = ((ImageView) view).getDrawable();
				// The width tells the pictures apart: MediaTest expects 96 for a downloaded
				// picture and 64 for the app's fallback.
				out.append("  image: ").append(image != null ? "shows a drawable " + image.getIntrinsicWidth() + " px wide" : "empty")
						.append('\n');
			}
		}
		// Only the newest toast is printed, so two toasts in one step show as one.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		if (player != null) {
			out.append("  player: ").append(audio.get(player.getDataSource())).append(' ')
					.append(player.getState()).append('\n');
		}
		return out.toString();
	}

	/** The views that the top screen shows, in layout order. */
	private List<View> shown() {
		List<View> views = new ArrayList<>();
		collect(top().getWindow().getDecorView(), views);
		return views;
	}

	/** The views shown, in layout order; a list's rows are left to the list. */
	private static void collect(View view, List<View> views) {
		// isShown is false when the view or any ancestor is not visible, so a hidden subtree is
		// skipped as a whole.
		if (!view.isShown()) {
			return;
		}
		views.add(view);
		// An AdapterView's children are its current row views, so they are not walked; tap and
		// screen ask its adapter instead.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), views);
			}
		}
	}

	/** The trimmed texts of a view and its children. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// A TextView is taken as a leaf; views that are neither text views nor groups, such as
		// images, add nothing.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString().trim());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
