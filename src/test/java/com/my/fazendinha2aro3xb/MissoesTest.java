/*
 * Covers levelling and missions. The level screen spends XP on a level and opens the prize screen,
 * which adds 10 XP and grants items only once. The mission screen takes a mission's products when
 * stock is enough, and otherwise sends the player to the screen that makes what is missing.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.function.Supplier;

/**
 * XP and levels (MissoesXp), the missions (Missao_1) and their prize screen (ConcluidoMissao).
 */
public class MissoesTest extends FarmTest {
	
	private MissoesXpActivity openXp() {
		return enter(R.id.base_meu_nivel, MissoesXpActivity.class);
	}
	
	/**
	 * With 250 XP at level 3 the screen shows "250%" and the level-up button. Levelling takes 100,
	 * leaving 150 at level 4, and the prize adds 10 for 160.
	 */
	@Test
	public void aLevelCosts100XpAndGivesAPrize() {
		put("meu_xp", "xp", "250");
		put("meu_xp", "nivel", "3");
		MissoesXpActivity xp = openXp();
		assertEquals("250%", text(xp, R.id.text_porcentagem_cofrinho_1));
		assertTrue(shown(xp, R.id.base_sub_nivel));
		click(xp, R.id.base_sub_nivel);
		assertEquals("150", get("meu_xp", "xp"));
		assertEquals("4", get("meu_xp", "nivel"));
		ConcluidoMissaoActivity prize = follow(xp, ConcluidoMissaoActivity.class);
		assertEquals("160", get("meu_xp", "xp"));
		assertFalse(text(prize, R.id.text_item_2).isEmpty());
		// Snapshots the three stores that prizes can go to, so the test can check that recreating
		// the prize screen grants no items and no XP a second time.
		Supplier<String> prizes = () -> prefs("produtos").getAll() + " " + prefs("pedra").getAll() + " " + prefs("objeto_do_bau").getAll();
		String granted = prizes.get();
		prize = (ConcluidoMissaoActivity) controller(prize).recreate().get();
		assertEquals("160", get("meu_xp", "xp"));
		assertEquals(granted, prizes.get());
		click(prize, R.id.linear39);
		follow(prize, MissoesXpActivity.class);
	}
	
	/**
	 * With 45 XP the button is hidden, and a click anyway only toasts and keeps 45.
	 */
	@Test
	public void withoutEnoughXpTheLevelStays() {
		put("meu_xp", "xp", "45");
		MissoesXpActivity xp = openXp();
		assertEquals("45%", text(xp, R.id.text_porcentagem_cofrinho_1));
		assertEquals("Você está no nível 1.", text(xp, R.id.text_status_meu_nivel));
		assertFalse(shown(xp, R.id.base_sub_nivel));
		click(xp, R.id.base_sub_nivel);
		assertEquals("Você não tem XP suficiente.", toast());
		assertEquals("45", get("meu_xp", "xp"));
	}
	
	/**
	 * Mission 1 takes 5 eggs and 3 milk (7 to 2 and 3 to 0) and marks m1 done. Its prize takes XP
	 * from 0 to 10, and back on the list the mission shows as done with both buttons hidden.
	 */
	@Test
	public void aMissionInStockIsDeliveredAndThenShownDone() {
		put("produtos", "ovo", "7");
		put("produtos", "leite", "3");
		MissoesXpActivity xp = openXp();
		click(xp, R.id.base_missao_1);
		Missao_1Activity missoes = follow(xp, Missao_1Activity.class);
		assertTrue(shown(missoes, R.id.base_v_1));
		assertFalse(shown(missoes, R.id.base_v_2));
		click(missoes, R.id.base_v_1);
		assertEquals("2", get("produtos", "ovo"));
		assertEquals("0", get("produtos", "leite"));
		assertEquals("ok", get("missao", "m1"));
		ConcluidoMissaoActivity prize = follow(missoes, ConcluidoMissaoActivity.class);
		assertEquals("10", get("meu_xp", "xp"));
		click(prize, R.id.linear39);
		missoes = follow(prize, Missao_1Activity.class);
		assertTrue(shown(missoes, R.id.base_status_concluido_1));
		assertFalse(shown(missoes, R.id.base_v_1));
		assertFalse(shown(missoes, R.id.base_1));
	}
	
	/**
	 * Short stock marks m1 as in progress. With 5 eggs and no milk it opens the corral, with 4
	 * eggs and 3 milk it opens the hens, and no eggs are taken.
	 */
	@Test
	public void aMissionShortOfStockSendsToTheProducer() {
		put("produtos", "ovo", "5");
		Missao_1Activity missoes = start(Missao_1Activity.class);
		click(missoes, R.id.base_1);
		assertEquals("andamento", get("missao", "m1"));
		follow(missoes, CurralActivity.class);
		put("produtos", "ovo", "4");
		put("produtos", "leite", "3");
		missoes = start(Missao_1Activity.class);
		click(missoes, R.id.base_1);
		follow(missoes, GalinhasActivity.class);
		assertEquals("4", get("produtos", "ovo"));
	}
}
