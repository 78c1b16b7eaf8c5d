/*
 * Tests of the bread factory, entered from the farm's linear64 tile after open seeds the
 * preferences it needs. A recipe takes its ingredients from produtos at once. The finished product
 * arrives later from a java.util.Timer, so waitFor polls on the real clock. The batch size of each
 * recipe ranges from 1 to 22.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bread factory, entered from the farm.
 */
public class FabricaDePaesActivityTest extends FarmTest {
	
	/**
	 * The reform flag is what shows the batch size controls; without it botao_pao_quantidade is
	 * hidden.
	 */
	private FabricaDePaesActivity open() {
		put("fazenda", "fabrica de paes", "ok");
		put("reforma", "padaria", "ok");
		put("energia", "minhas energias", "3");
		return enter(R.id.linear64, FabricaDePaesActivity.class);
	}
	
	@Test
	public void frenchBreadIsBakedInTenSeconds() throws Exception {
		put("produtos", "ovo", "4");
		put("produtos", "trigo", "2");
		FabricaDePaesActivity fabrica = open();
		// A dialog opens with the screen; its linear1 is tagged custon17.
		assertEquals("custon17", ShadowDialog.getLatestDialog().findViewById(R.id.linear1).getTag());
		// linear73 raises the bread batch to 2. Worked numbers: the batch uses all 4 eggs and 2
		// wheat, that is 2 eggs and 1 wheat per loaf.
		click(fabrica, R.id.linear73);
		assertEquals("2", text(fabrica, R.id.text_unidade_pao));
		click(fabrica, R.id.base_verde_1);
		assertEquals("0", get("produtos", "ovo"));
		assertEquals("0", get("produtos", "trigo"));
		// The bread tile is hidden while the batch bakes.
		assertFalse(shown(fabrica, R.id.base_pao_1));
		// The loaves arrive within 15 seconds, and the bread tutorial flag is set with them.
		waitFor(() -> get("produtos", "pao frances").equals("2"), 15);
		assertEquals("ok", get("tutorial", "pao"));
		click(fabrica, R.id.linear4);
		follow(fabrica, HomeActivity.class);
	}
	
	@Test
	public void aMissingIngredientIsNamed() throws Exception {
		put("produtos", "ovo", "3");
		FabricaDePaesActivity fabrica = open();
		// With no wheat saved, nothing is consumed: the eggs stay at 3 and the bread tile stays
		// visible.
		click(fabrica, R.id.base_verde_1);
		assertEquals("Você não tem trigo suficiente.", toast());
		click(fabrica, R.id.base_verde_2);
		assertEquals("Você não tem trigo suficiente.", toast());
		click(fabrica, R.id.base_verde_3);
		assertEquals("Você não tem mel suficiente.", toast());
		assertEquals("3", get("produtos", "ovo"));
		assertTrue(shown(fabrica, R.id.base_pao_1));
		fabrica.onBackPressed();
		controller(fabrica).pause().stop().destroy();
		// After back and destroy, the bakery's media player must be in the END state.
		assertReleased(fabrica, "padaria_sp");
	}
	
	@Test
	public void theBatchSizeStaysFrom1To22() {
		FabricaDePaesActivity fabrica = open();
		// At 1 the batch cannot go lower. Twenty-one taps raise it from 1 to 22, and the next tap
		// is refused.
		click(fabrica, R.id.linear77);
		assertEquals("O número de unidades não pode ser reduzido.", toast());
		for (int i = 0; i < 21; i++) {
			click(fabrica, R.id.linear85);
		}
		assertEquals("22", text(fabrica, R.id.text_unidade_biscoito));
		click(fabrica, R.id.linear85);
		assertEquals("Não é possível aumentar o número de unidades.", toast());
		assertEquals("22", text(fabrica, R.id.text_unidade_biscoito));
		put("reforma", "padaria", "");
		fabrica = start(FabricaDePaesActivity.class);
		assertFalse(shown(fabrica, R.id.botao_pao_quantidade));
	}
	
	@Test
	public void loavesAndTheFirstBiscuitsWithTheirTrophy() throws Exception {
		put("produtos", "ovo", "4");
		put("produtos", "trigo", "1");
		put("produtos", "leite", "3");
		put("produtos", "mel", "1");
		FabricaDePaesActivity forma = open();
		click(forma, R.id.base_verde_2);
		// Two factory screens bake at once, the loaf in one and the biscuits in the other;
		// together they use up all four ingredients.
		FabricaDePaesActivity biscoito = start(FabricaDePaesActivity.class);
		click(biscoito, R.id.base_verde_3);
		assertEquals("0", get("produtos", "ovo"));
		assertEquals("0", get("produtos", "trigo"));
		assertEquals("0", get("produtos", "leite"));
		assertEquals("0", get("produtos", "mel"));
		// Up to 60 seconds are allowed for the biscuit. The first biscuit also sets its trophy and
		// an event counter of 1.
		waitFor(() -> get("produtos", "biscoito").equals("1"), 60);
		assertEquals("1", get("produtos", "pao de forma"));
		assertEquals("ok", get("trofeu", "biscoito"));
		assertEquals("1", get("evento", "biscoito2"));
	}
}
