/*
 * Clears parts of the VIP plot, each paid for with energy and tools and recorded under
 * terreno_desbloqueado, so it stays done on a later visit.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Clearing the new plot's areas, reached from the farm by a VIP player.
 */
public class LimpezaDaAreaActivityTest extends FarmTest {
	
	/**
	 * Stores VIP as bought before entering, because without it linear69 opens the VIP offer.
	 */
	private LimpezaDaAreaActivity open() {
		put("area_vip", "comprou", "sim");
		return enter(R.id.linear69, LimpezaDaAreaActivity.class);
	}
	
	@Test
	public void areasAreClearedWithEnergyAndTools() {
		put("energia", "minhas energias", "110");
		put("objeto_do_bau", "picareta", "14");
		put("objeto_do_bau", "serrote", "39");
		LimpezaDaAreaActivity limpeza = open();
		// The first part costs 30 energy and 5 pickaxes, taking 110 to 80 and 14 to 9.
		click(limpeza, R.id.linear10);
		assertEquals("ok", get("terreno_desbloqueado", "t1"));
		assertEquals("80", get("energia", "minhas energias"));
		assertEquals("9", get("objeto_do_bau", "picareta"));
		assertTrue(shown(limpeza, R.id.base_1_concluida));
		click(limpeza, R.id.linear10);
		assertEquals("Você já limpou essa parte", toast());
		// The next parts are refused with 9 pickaxes and with 80 energy. At 150 energy the saw
		// part still refuses 39 saws and stores nothing under t4.
		click(limpeza, R.id.linear40);
		assertEquals("Você não tem picareta suficiente", toast());
		click(limpeza, R.id.linear47);
		assertEquals("Você não tem energia suficiente", toast());
		put("energia", "minhas energias", "150");
		limpeza = open();
		assertTrue(shown(limpeza, R.id.base_1_concluida));
		click(limpeza, R.id.linear54);
		assertEquals("Você não tem serrote suficiente", toast());
		assertEquals("", get("terreno_desbloqueado", "t4"));
		click(limpeza, R.id.linear62);
		follow(limpeza, PetsActivity.class);
		click(limpeza, R.id.linear39);
		follow(limpeza, HomeActivity.class);
	}
}
