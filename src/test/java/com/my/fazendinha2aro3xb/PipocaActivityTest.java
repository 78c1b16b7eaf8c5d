/*
 * Covers the popcorn cart, which makes food from products and chest items after a delay, and the
 * build screen that opens the cart. Results are polled with waitFor because they arrive later.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;

/**
 * The popcorn cart, once built, and the screen that builds it.
 */
public class PipocaActivityTest extends FarmTest {
	
	/**
	 * Marks the cart as built, so the farm's popcorn tile opens the cart and not the build screen.
	 */
	private PipocaActivity open() {
		put("pipoca_tela", "tela", "ok");
		return enter(R.id.base_carrinho_de_pipoca, PipocaActivity.class);
	}
	
	/**
	 * Popcorn takes 2 corn and 1 salt (3 to 1 and 1 to 0); a hot dog takes one bread, one sausage
	 * and one tomato. A missing ingredient is refused with a toast naming it.
	 */
	@Test
	public void popcornAndHotDogsAreMadeFromTheirIngredients() throws Exception {
		put("produtos", "milho", "3");
		put("produtos", "pao frances", "1");
		put("objeto_do_bau", "salsicha", "1");
		PipocaActivity pipoca = open();
		click(pipoca, R.id.base_pipoca_1);
		assertEquals("Você não tem sal suficiente.", toast());
		click(pipoca, R.id.base_cachorro_quente_1);
		assertEquals("Você não tem tomate suficiente.", toast());
		put("objeto_do_bau", "sal", "1");
		put("produtos", "tomate", "1");
		pipoca = open();
		click(pipoca, R.id.base_pipoca_1);
		assertEquals("1", get("produtos", "milho"));
		assertEquals("0", get("objeto_do_bau", "sal"));
		PipocaActivity cachorro = open();
		click(cachorro, R.id.base_cachorro_quente_1);
		assertEquals("0", get("produtos", "pao frances"));
		assertEquals("0", get("objeto_do_bau", "salsicha"));
		assertEquals("0", get("produtos", "tomate"));
		// Waits up to 20 for the hot dog to reach the chest; by then one popcorn must be there
		// too.
		waitFor(() -> get("objeto_do_bau", "cachorro quente").equals("1"), 20);
		assertEquals("1", get("objeto_do_bau", "pipoca"));
	}
	
	/**
	 * Two popcorn batches started on separate visits must both land, giving 2 popcorn.
	 */
	@Test
	public void batchesFromTwoVisitsAreBothKept() throws Exception {
		put("produtos", "milho", "4");
		put("objeto_do_bau", "sal", "2");
		click(open(), R.id.base_pipoca_1);
		click(open(), R.id.base_pipoca_1);
		waitFor(() -> get("objeto_do_bau", "pipoca").equals("2"), 20);
	}
	
	/**
	 * The build screen finishes on its own showing the check mark, then opens the cart. If it is
	 * left with back and destroyed, nothing is started, even after 2 seconds and an idle looper.
	 */
	@Test
	public void theBuildingScreenOpensTheCart() throws Exception {
		CarregandoConstrucaoActivity obra = start(CarregandoConstrucaoActivity.class);
		waitFor(obra::isFinishing, 5);
		ImageView ferramenta = obra.findViewById(R.id.imag_ferramenta);
		assertEquals(R.drawable.certo, shadowOf(ferramenta.getDrawable()).getCreatedFromResId());
		follow(obra, PipocaActivity.class);
		obra = start(CarregandoConstrucaoActivity.class);
		obra.onBackPressed();
		controller(obra).pause().stop().destroy();
		Thread.sleep(2000);
		idle();
		assertNull(shadowOf(obra).getNextStartedActivity());
	}
}
