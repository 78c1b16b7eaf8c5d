/*
 * Covers the slot machine's prizes and daily limit, the cave's gems, each of which stays collected
 * on a later start, and the two books, whose exit button appears only on the last page.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The slot machine reached from the farm, and the screens that the host starts: the cave and
 * the two books.
 */
public class ScreensTest extends FarmTest {
	
	/**
	 * The machine shows three prizes, and after returning home the same day the tile refuses.
	 */
	@Test
	public void theSlotMachineGivesThreePrizesOnceADay() {
		put("fazenda", "fada", "ok");
		put("area_vip", "comprou", "sim");
		HomeActivity home = launch();
		click(home, R.id.base_caca_niquel);
		CacaNiquel_2Activity caca = follow(home, CacaNiquel_2Activity.class);
		assertFalse(text(caca, R.id.text_item_1).isEmpty());
		assertFalse(text(caca, R.id.text_item_2).isEmpty());
		assertFalse(text(caca, R.id.text_item_3).isEmpty());
		click(caca, R.id.linear39);
		home = follow(caca, HomeActivity.class);
		click(home, R.id.base_caca_niquel);
		assertEquals("Você já coletou sua recompensa diária. Retorne amanhã para obter mais.", toast());
	}
	
	/**
	 * Gem 1 gives an amethyst and gem 2 a ruby (2 to 3). A collected gem is hidden and a second
	 * click only toasts; after a restart gem 1 stays hidden while gem 3 still shows.
	 */
	@Test
	public void eachCaveGemIsCollectedOnce() {
		put("pedra", "rubi", "2");
		CavernaActivity caverna = start(CavernaActivity.class);
		click(caverna, R.id.base_pedra_1);
		click(caverna, R.id.base_pedra_2);
		assertEquals("Pedra coletada.", toast());
		assertEquals("1", get("pedra", "ametista"));
		assertEquals("3", get("pedra", "rubi"));
		assertFalse(shown(caverna, R.id.base_pedra_2));
		click(caverna, R.id.base_pedra_2);
		assertEquals("Você já coletou essa pedra.", toast());
		assertEquals("3", get("pedra", "rubi"));
		caverna = start(CavernaActivity.class);
		assertFalse(shown(caverna, R.id.base_pedra_1));
		assertTrue(shown(caverna, R.id.base_pedra_3));
	}
	
	/**
	 * Book 4 shows its exit only after the 8th page turn, together with "Fim do capítulo."; book 5
	 * shows it after the 10th. Both exits open the book list.
	 */
	@Test
	public void theBooksAreReadToTheirLastPage() {
		Livro4Activity livro4 = start(Livro4Activity.class);
		for (int page = 1; page < 8; page++) {
			click(livro4, R.id.linear2);
			assertFalse(shown(livro4, R.id.bt_sair));
		}
		click(livro4, R.id.linear2);
		assertEquals("Fim do capítulo.", text(livro4, R.id.text_continua));
		assertTrue(shown(livro4, R.id.bt_sair));
		click(livro4, R.id.bt_sair);
		follow(livro4, MeuslivrosActivity.class);
		Livro5Activity livro5 = start(Livro5Activity.class);
		for (int page = 1; page < 10; page++) {
			click(livro5, R.id.linear2);
			assertFalse(shown(livro5, R.id.bt_sair));
		}
		click(livro5, R.id.linear2);
		assertTrue(shown(livro5, R.id.bt_sair));
		click(livro5, R.id.bt_sair);
		follow(livro5, MeuslivrosActivity.class);
	}
}
