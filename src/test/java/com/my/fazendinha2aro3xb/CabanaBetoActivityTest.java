/*
 * Tests of Beto's cabin shop, each opened from the farm's linear79 tile. A purchase subtracts its
 * price from moedas/tem and adds one to the item's count in objeto_do_bau. Gasoline is earned by
 * ads, and a donation takes coins.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Beto's cabin shop, reached from the farm.
 */
public class CabanaBetoActivityTest extends FarmTest {
	
	private CabanaBetoActivity open() {
		return enter(R.id.linear79, CabanaBetoActivity.class);
	}
	
	@Test
	public void itemsAreBoughtWithCoins() {
		put("moedas", "tem", "180");
		put("objeto_do_bau", "sal", "2");
		CabanaBetoActivity cabana = open();
		// Worked numbers: 180 minus 80 leaves 100, and the salt count goes from 2 to 3. The orange
		// item then costs the remaining 100, and salsicha goes from unsaved to 1.
		click(cabana, R.id.base_azul);
		assertEquals("Você comprou uma unidade de sal.", toast());
		assertEquals("100", get("moedas", "tem"));
		assertEquals("3", get("objeto_do_bau", "sal"));
		click(cabana, R.id.base_laranja);
		assertEquals("0", get("moedas", "tem"));
		assertEquals("1", get("objeto_do_bau", "salsicha"));
		click(cabana, R.id.base_laranja_2);
		assertEquals("Você não tem moeda suficiente para comprar.", toast());
		// With 0 coins the purchase is refused and no chocolate count is written at all.
		assertEquals("", get("objeto_do_bau", "chocolate"));
	}
	
	@Test
	public void aPlayerWhoseCoinsWereNeverSavedIsToldSo() {
		// Unsaved coins count as too few, both for buying and for donating.
		CabanaBetoActivity cabana = open();
		click(cabana, R.id.base_marrom);
		assertEquals("Você não tem moeda suficiente para comprar.", toast());
		click(cabana, R.id.base_amarela);
		assertEquals("Você não tem moeda suficiente para doar para vila.", toast());
		assertEquals("", get("objeto_do_bau", "fertilizante"));
	}
	
	@Test
	public void gasolineComesAfter20AdsAndDonationsTake1000Coins() {
		CabanaBetoActivity cabana = open();
		// Below 20 ads, the tap records "gasolina" as the reward to grant and opens the ad screen.
		click(cabana, R.id.base_vermelha);
		assertEquals("gasolina", get("ads_tela", "qual"));
		follow(cabana, AdGanharActivity.class);
		put("contador_gasolina_sp", "contador", "20");
		put("moedas", "tem", "1500");
		cabana = open();
		assertEquals("Coletar", text(cabana, R.id.text_status_gasolina));
		// At 20 the tap collects one gasoline and sets the counter back to 0. A second tap is
		// refused and does not add another.
		click(cabana, R.id.base_vermelha);
		assertEquals("1", get("objeto_do_bau", "gasolina"));
		assertEquals("0", get("contador_gasolina_sp", "contador"));
		click(cabana, R.id.base_vermelha);
		assertEquals("Gasolina já foi coletada.", toast());
		assertEquals("1", get("objeto_do_bau", "gasolina"));
		// Worked number: the donation takes 1000 of the 1500 coins.
		click(cabana, R.id.base_amarela);
		assertEquals("Você fez uma doação para vila. Os cidadãos agradece.", toast());
		assertEquals("500", get("moedas", "tem"));
	}
}
