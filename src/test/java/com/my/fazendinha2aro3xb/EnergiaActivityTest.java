/*
 * Tests of buying energy, each opened from the farm's battery tile. A coin purchase costs 500 and
 * adds 30 energy, and at most three purchases are allowed, counted in num/numero. Balances outside
 * 500 to 100000 are refused. The ad path needs a connection, and two more tiles open outside
 * screens.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Buying energy, reached from the farm's battery tile.
 */
public class EnergiaActivityTest extends FarmTest {
	
	private EnergiaActivity open() {
		return enter(R.id.base_bateria, EnergiaActivity.class);
	}
	
	@Test
	public void energyIsBoughtAtMostThreeTimesADay() {
		put("moedas", "tem", "2000");
		put("energia", "minhas energias", "45");
		EnergiaActivity energia = open();
		for (int i = 0; i < 3; i++) {
			click(energia, R.id.base_moedas);
			assertEquals("Você acaba de adquirir 30 unidades de energia.", toast());
		}
		// Worked numbers: 2000 minus 3 × 500 leaves 500, and 45 plus 3 × 30 gives 135.
		assertEquals("500", get("moedas", "tem"));
		assertEquals("135", get("energia", "minhas energias"));
		assertEquals("3", get("num", "numero"));
		click(energia, R.id.base_moedas);
		assertEquals("Você adquiriu todas as energias disponíveis hoje. Volte amanhã para comprar mais.", toast());
		assertEquals("500", get("moedas", "tem"));
		// Reopening the screen does not reset the count, so a fourth purchase stays refused.
		energia = open();
		click(energia, R.id.base_moedas);
		assertEquals("135", get("energia", "minhas energias"));
	}
	
	@Test
	public void energyNeedsFrom500To100000Coins() {
		put("moedas", "tem", "499");
		EnergiaActivity energia = open();
		click(energia, R.id.base_moedas);
		assertEquals("Você não tem moedas suficientes para comprar mais energia. Vamos trabalhar um pouco mais.", toast());
		// A balance of 100001 is above the allowed 100000 and gets its own refusal, which leaves
		// the coins unchanged.
		put("moedas", "tem", "100001");
		energia = open();
		click(energia, R.id.base_moedas);
		assertEquals("Não é possível adquirir energia no momento, pois detectamos o uso do código de recuperação. Por favor, aguarde até que uma nova função esteja disponível.", toast());
		assertEquals("100001", get("moedas", "tem"));
		// Energy was never seeded, yet it reads "0", so the screen writes a value for it even when
		// refusing.
		assertEquals("0", get("energia", "minhas energias"));
	}
	
	@Test
	public void theAdNeedsAConnection() {
		EnergiaActivity energia = open();
		click(energia, R.id.base_ad);
		assertEquals("energia", get("ads_tela", "qual"));
		follow(energia, AdGanharActivity.class);
		// The reward key is cleared and the network removed. The key staying empty afterwards
		// shows that it is written only after the connection check passes.
		put("ads_tela", "qual", "");
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		energia = open();
		click(energia, R.id.base_ad);
		assertNull(shadowOf(energia).getNextStartedActivity());
		assertEquals("", get("ads_tela", "qual"));
	}
	
	@Test
	public void linksOpenWhatsAppAndThePackageRecovery() {
		EnergiaActivity energia = open();
		// base_verde starts an ACTION_VIEW intent with a whatsapp scheme, and base_recuperar opens
		// the package recovery screen.
		click(energia, R.id.base_verde);
		Intent whatsapp = shadowOf(energia).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
		assertEquals("whatsapp", whatsapp.getData().getScheme());
		click(energia, R.id.base_recuperar);
		follow(energia, RecuperarPacoteActivity.class);
	}
}
