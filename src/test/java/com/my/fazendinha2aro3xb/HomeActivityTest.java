package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The farm's hub, started from the launcher.
 */
public class HomeActivityTest extends FarmTest {
	
	@Test
	public void freshInstallOpensTheFarmWithTheTutorialSheet() {
		HomeActivity home = launch();
		assertEquals("0", ((TextView) home.findViewById(R.id.text_numeros_moedas)).getText().toString());
		assertEquals("0", ((TextView) home.findViewById(R.id.text_num_energias)).getText().toString());
		assertEquals("1", ((TextView) home.findViewById(R.id.text_num_meu_nivel)).getText().toString());
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		assertEquals("custon1", sheet.findViewById(R.id.linear1).getTag());
	}
}
