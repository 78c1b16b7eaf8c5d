package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts screens as the launcher and the app's own intents do, and reads back what they show
 * and save.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FarmTest {
	
	private final HashMap<Activity, ActivityController<?>> controllers = new HashMap<>();
	
	@Before
	public void registerMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}
	
	/** The sign-in and database stand-ins live for the process: each test starts them empty. */
	@Before
	public void emptyTheServices() throws Exception {
		for (String field : new String[] {"passwords", "users"}) {
			((Map<?, ?>) field(FirebaseAuth.getInstance(), field)).clear();
		}
		Field user = FirebaseAuth.class.getDeclaredField("currentUser");
		user.setAccessible(true);
		user.set(FirebaseAuth.getInstance(), null);
		((Map<?, ?>) field(FirebaseDatabase.getInstance(), "root")).clear();
		((List<?>) field(FirebaseDatabase.getInstance(), "childListeners")).clear();
		FirebaseDatabase.getInstance().goOnline();
	}
	
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
	
	/** Starts the manifest's launcher activity. */
	protected HomeActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.my.fazendinha2aro3xb");
		return (HomeActivity) start(HomeActivity.class, intent);
	}
	
	/** Starts a screen as the host does. */
	protected <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent());
	}
	
	private <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		controllers.put(controller.get(), controller);
		idle();
		return controller.get();
	}
	
	/** Drives a started screen on through Android's lifecycle: destroy, recreate. */
	protected ActivityController<?> controller(Activity screen) {
		return controllers.get(screen);
	}
	
	/** Asserts that the screen's players, named by their fields, were released. */
	protected static void assertReleased(Activity screen, String... players) throws Exception {
		for (String player : players) {
			assertEquals(player, ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field(screen, player)).getState());
		}
	}
	
	/** How many child listeners the screens keep on the database stand-in. */
	protected static int databaseListeners() throws Exception {
		return ((List<?>) field(FirebaseDatabase.getInstance(), "childListeners")).size();
	}
	
	/** Starts the screen that the given one opened last, as Android would. */
	protected <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return start(screen, next);
	}
	
	/** Starts the farm, taps one of its tiles and starts the screen that the tap opens. */
	protected <T extends Activity> T enter(int tile, Class<T> screen) {
		HomeActivity home = launch();
		click(home, tile);
		return follow(home, screen);
	}
	
	protected void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}
	
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Waits, on the clock, for work that the screens schedule on a java.util.Timer. */
	protected void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}
	
	protected static boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}
	
	/** Reads a node of the database stand-in as the app's listeners do. */
	protected DataSnapshot read(DatabaseReference node) {
		DataSnapshot[] read = new DataSnapshot[1];
		node.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				read[0] = snapshot;
			}
			
			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		idle();
		return read[0];
	}
	
	protected static SharedPreferences prefs(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}
	
	protected static void put(String file, String key, String value) {
		prefs(file).edit().putString(key, value).commit();
	}
	
	protected static String get(String file, String key) {
		return prefs(file).getString(key, "");
	}
	
	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
	
	protected static String text(Activity screen, int id) {
		return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
	}
}
