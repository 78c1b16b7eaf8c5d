/*
 * Starts the launcher's activity with its own launch intent on a 411 by 891 dp screen with native
 * graphics. It prints the activity's class and the text of its visible views, does the same for
 * any sheet showing on top, and saves the decor view as a PNG. It asserts nothing and is run to
 * look at the opening screen.
 */
package com.my.fazendinha2aro3xb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, prints the screen that opened with the text of its
 * visible views, and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
	
	@Test
	public void start() throws Exception {
		// Gives every data source empty media info, so the game's sound players can be set up
		// without real audio files.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		// Looks up the launcher activity through the package manager instead of naming it; setup
		// then takes the activity through create, start and resume.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.my.fazendinha2aro3xb");
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Runs any work still posted to the main looper before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Tela aberta: " + screen.getClass().getSimpleName());
		View root = screen.getWindow().getDecorView();
		print(root);
		Dialog sheet = ShadowDialog.getLatestDialog();
		if (sheet != null && sheet.isShowing()) {
			View content = sheet.getWindow().getDecorView().findViewById(R.id.linear1);
			System.out.println("Folha aberta: " + (content == null ? "" : content.getTag()));
			print(sheet.getWindow().getDecorView());
		}
		// The decor view has been laid out by this point, so its width and height give the
		// bitmap's size.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Imagem da tela: " + file.getAbsolutePath());
	}
	
	/**
	 * Walks the tree depth first and skips any view that is not shown, together with its children.
	 * It prints each text view with non-empty text, prefixed by its id's name when it has an id.
	 */
	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
			System.out.println("  " + name + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
