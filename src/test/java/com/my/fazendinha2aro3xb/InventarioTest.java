/*
 * Covers the inventory's fairy statue and fire items and the fairy reward screen. The inventory is
 * reached by launching home, entering the chest and clicking its inventory tile. The current
 * selection is stored under selecionado/em, and clicking an inventory item acts on it together
 * with whatever is selected.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inventory's special items, reached through the chest, and the fairy's reward screen.
 */
public class InventarioTest extends FarmTest {
	
	/**
	 * Goes from home to the chest to the inventory, so each call starts from a fresh home screen
	 * built from the current stored state.
	 */
	private InventarioActivity open() {
		BauActivity bau = enter(R.id.linear58, BauActivity.class);
		click(bau, R.id.linear64);
		return follow(bau, InventarioActivity.class);
	}
	
	/**
	 * With the pickaxe selected, the statue takes one pickaxe (2 to 1) and stores the flag "s",
	 * which the fairy screen reads and clears; on this path coins stay at 5. Confirming stores the
	 * fairy as owned and returns home, and after that the statue opens the fairy screen directly.
	 */
	@Test
	public void theFairyStatueWithAPickaxeGivesAPrize() {
		put("estatua", "qual", "fada");
		put("objeto_do_bau", "picareta", "2");
		put("moedas", "tem", "5");
		put("selecionado", "em", "picareta");
		InventarioActivity inventario = open();
		assertTrue(shown(inventario, R.id.base_fada));
		click(inventario, R.id.base_fada);
		assertEquals("1", get("objeto_do_bau", "picareta"));
		assertEquals("s", get("tela_picareta", "ativada"));
		AlternativaFadaActivity fada = follow(inventario, AlternativaFadaActivity.class);
		assertTrue(text(fada, R.id.text_fada).contains("segredo por trás da estátua"));
		assertEquals("", get("tela_picareta", "ativada"));
		assertEquals("5", get("moedas", "tem"));
		click(fada, R.id.linear5);
		assertEquals("ok", get("fazenda", "fada"));
		follow(fada, HomeActivity.class);
		inventario = open();
		click(inventario, R.id.base_fada);
		follow(inventario, FadaInActivity.class);
	}
	
	/**
	 * Started without that flag, the fairy screen gives 40 coins from none, and linear32 opens the
	 * sheet tagged "custon12".
	 */
	@Test
	public void theFairyOtherwiseGives40CoinsAndAnInfoSheet() {
		AlternativaFadaActivity fada = start(AlternativaFadaActivity.class);
		assertEquals("40", get("moedas", "tem"));
		click(fada, R.id.linear32);
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		assertEquals("custon12", sheet.findViewById(R.id.linear1).getTag());
	}
	
	/**
	 * Clicking the fire with nothing selected selects the fire. With the boot selected it uses one
	 * fire and the boot (2 to 1 and 1 to 0) and clears the selection.
	 */
	@Test
	public void theFireIsClearedWithABootOrSelected() {
		put("objeto_do_bau", "fogo", "2");
		put("objeto_do_bau", "bota", "1");
		InventarioActivity inventario = open();
		assertTrue(shown(inventario, R.id.base_fogo));
		click(inventario, R.id.base_fogo);
		assertEquals("Selecionado.", toast());
		assertEquals("fogo", get("selecionado", "em"));
		put("selecionado", "em", "bota");
		click(inventario, R.id.base_fogo);
		assertEquals("Recuperação limpada.", toast());
		assertEquals("1", get("objeto_do_bau", "fogo"));
		assertEquals("0", get("objeto_do_bau", "bota"));
		assertEquals("", get("selecionado", "em"));
	}
}
