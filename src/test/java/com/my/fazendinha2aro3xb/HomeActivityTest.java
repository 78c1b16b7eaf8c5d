/*
 * Drives the farm's home screen through the shared base's helpers, which, as used here, seed and
 * read stored values by file and key, launch the screen, click views, read the last toast and
 * check which screen was started next. Each test seeds state with put, launches a fresh
 * HomeActivity, clicks a tile and checks the toast, the stored values that changed and the next
 * screen. A test that changes stored values mid-way launches the screen again before clicking, so
 * the new screen starts from those values. Costs show up as the difference between seeded and
 * stored numbers.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The farm's hub, started from the launcher.
 */
public class HomeActivityTest extends FarmTest {
	
	/**
	 * Gives today's date in day/month/year form, the form the slot machine's draw date is seeded
	 * in so the screen sees today's draw as already taken.
	 */
	private static String today() {
		return new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
	}
	
	/**
	 * A first start with nothing stored shows zero coins and energy, level 1, and the first
	 * tutorial sheet, recognised by the tag "custon1" on its root layout.
	 */
	@Test
	public void freshInstallOpensTheFarmWithTheTutorialSheet() {
		HomeActivity home = launch();
		assertEquals("0", text(home, R.id.text_numeros_moedas));
		assertEquals("0", text(home, R.id.text_num_energias));
		assertEquals("1", text(home, R.id.text_num_meu_nivel));
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		assertEquals("custon1", sheet.findViewById(R.id.linear1).getTag());
	}
	
	/**
	 * Seeded values appear in their counters. With the first tutorial step marked done, no sheet
	 * opens and the introduction is stored as finished. The plot label reads "4 energias", which
	 * is what an owned plot costs to enter.
	 */
	@Test
	public void savedProgressIsShownAndTheTutorialEnds() {
		put("moedas", "tem", "500");
		put("energia", "minhas energias", "20");
		put("pedra", "ametista", "3");
		put("meu_xp", "nivel", "4");
		put("produtos", "ovo", "2");
		put("produtos", "trigo", "5");
		put("produtos", "racao_galinha", "7");
		put("objeto_do_bau", "madeira", "6");
		put("fazenda", "plantio", "ok");
		put("tutorial", "inicio 1", "ok");
		HomeActivity home = launch();
		assertEquals("500", text(home, R.id.text_numeros_moedas));
		assertEquals("20", text(home, R.id.text_num_energias));
		assertEquals("3", text(home, R.id.text_num_pedras_ametistas));
		assertEquals("4", text(home, R.id.text_num_meu_nivel));
		assertEquals("7", text(home, R.id.text_numero_itens));
		assertEquals("7", text(home, R.id.text_num_racao));
		assertEquals("6", text(home, R.id.text_num_bau));
		assertEquals("4 energias", text(home, R.id.text_plantio_desbloquear));
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("ok", get("introducao", "concluída"));
	}
	
	/**
	 * With 100 coins the bakery is refused and nothing is recorded. The plot costs 9 coins, so 100
	 * becomes 91 in storage and on the counter, and the plot is marked owned.
	 */
	@Test
	public void buyingABuildingTakesItsPriceOnlyWhenTheCoinsSuffice() {
		put("moedas", "tem", "100");
		HomeActivity home = launch();
		click(home, R.id.linear64);
		assertEquals("Você não tem moeda suficiente para comprar a fábrica de pães.", toast());
		assertEquals("", get("fazenda", "fabrica de paes"));
		click(home, R.id.linear13);
		assertEquals("Você desbloqueou o plantio.", toast());
		assertEquals("91", get("moedas", "tem"));
		assertEquals("91", text(home, R.id.text_numeros_moedas));
		assertEquals("ok", get("fazenda", "plantio"));
	}
	
	/**
	 * The henhouse costs 80 coins and 4 energy. With no energy stored the coins stay at 80; with 5
	 * energy, coins go from 80 to 0 and energy from 5 to 1 before the fairy screen opens.
	 */
	@Test
	public void theHenhouseCostsCoinsAndEnergyAndOpensTheFairy() {
		put("moedas", "tem", "80");
		HomeActivity home = launch();
		click(home, R.id.linear14);
		assertEquals("Você não tem energia suficiente.", toast());
		assertEquals("80", get("moedas", "tem"));
		put("energia", "minhas energias", "5");
		home = launch();
		click(home, R.id.linear14);
		assertEquals("0", get("moedas", "tem"));
		assertEquals("1", get("energia", "minhas energias"));
		assertEquals("ok", get("fazenda", "galinheiro"));
		follow(home, FadaInActivity.class);
	}
	
	/**
	 * Entering the plot costs 4 energy and the bakery 3. With 3 energy the plot is refused and the
	 * bakery takes all 3; it opens the renovation screen while the bakery is unrenovated. Once the
	 * bakery is renovated and energy is 7, the plot leaves 3 and opens the beds screen.
	 */
	@Test
	public void enteringAnOwnedBuildingSpendsEnergy() {
		put("fazenda", "plantio", "ok");
		put("fazenda", "fabrica de paes", "ok");
		put("energia", "minhas energias", "3");
		HomeActivity home = launch();
		click(home, R.id.linear13);
		assertEquals("Você não tem energia suficiente.", toast());
		assertEquals("3", get("energia", "minhas energias"));
		click(home, R.id.linear64);
		assertEquals("0", get("energia", "minhas energias"));
		follow(home, ReformaActivity.class);
		put("reforma", "padaria", "ok");
		put("energia", "minhas energias", "7");
		home = launch();
		click(home, R.id.linear13);
		assertEquals("3", get("energia", "minhas energias"));
		follow(home, CanteirosActivity.class);
	}
	
	/**
	 * The daily reward adds 30 energy, taking 12 to 42; a second click in the same day is refused
	 * and leaves 42.
	 */
	@Test
	public void theDailyEnergyIsGivenOnceADay() {
		put("energia", "minhas energias", "12");
		HomeActivity home = launch();
		click(home, R.id.linear98);
		assertEquals("42", get("energia", "minhas energias"));
		assertEquals("Você ganhou 30 energia.", toast());
		click(home, R.id.linear98);
		assertEquals("Você já coletou sua recompensa diária.", toast());
		assertEquals("42", get("energia", "minhas energias"));
	}
	
	/**
	 * With the fairy owned but nothing selected, the pets open the VIP offer. With a sausage
	 * selected they trade it for an amethyst: sausages go from 2 to 1, amethysts to 1, and the
	 * selection is cleared. With VIP bought and nothing selected, they open the pets screen.
	 */
	@Test
	public void thePetsGiveAnAmethystForASelectedSausage() {
		put("fazenda", "fada", "ok");
		put("objeto_do_bau", "salsicha", "2");
		HomeActivity home = launch();
		click(home, R.id.base_casa_pets);
		follow(home, VipPacoteActivity.class);
		put("selecionado", "em", "salsicha");
		home = launch();
		click(home, R.id.base_casa_pets);
		assertEquals("Você ganhou uma pedra ametista", toast());
		assertEquals("1", get("pedra", "ametista"));
		assertEquals("1", get("objeto_do_bau", "salsicha"));
		assertEquals("", get("selecionado", "em"));
		put("area_vip", "comprou", "sim");
		click(home, R.id.base_casa_pets);
		follow(home, PetsActivity.class);
	}
	
	/**
	 * Without VIP the new plot opens the VIP offer and the 16500 coins stay. With VIP the plot
	 * costs 16000, leaving 500 and marking area2; the next click, with 500, is refused.
	 */
	@Test
	public void aNewPlotNeedsVipAnd16000Coins() {
		put("moedas", "tem", "16500");
		HomeActivity home = launch();
		click(home, R.id.base_divida_da_fazenda);
		follow(home, VipPacoteActivity.class);
		assertEquals("16500", get("moedas", "tem"));
		put("area_vip", "comprou", "sim");
		home = launch();
		click(home, R.id.base_divida_da_fazenda);
		assertEquals("500", get("moedas", "tem"));
		assertEquals("ok", get("desbloquear_area", "area2"));
		click(home, R.id.base_divida_da_fazenda);
		assertEquals("Você não tem moeda suficiente para comprar um novo terreno.", toast());
	}
	
	/**
	 * Until VIP is bought the slot machine tile opens the VIP offer, and after that it opens the
	 * machine. Once today's date is stored as the draw date, it only toasts and starts no screen.
	 */
	@Test
	public void theSlotMachineOpensOnceADayForVip() {
		put("fazenda", "fada", "ok");
		HomeActivity home = launch();
		click(home, R.id.base_caca_niquel);
		follow(home, VipPacoteActivity.class);
		put("area_vip", "comprou", "sim");
		home = launch();
		click(home, R.id.base_caca_niquel);
		follow(home, CacaNiquel_2Activity.class);
		put("data_caca_nique", "data do sorteio", today());
		home = launch();
		click(home, R.id.base_caca_niquel);
		assertEquals("Você já coletou sua recompensa diária. Retorne amanhã para obter mais.", toast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}
	
	/**
	 * The post office is refused until the tractor is owned. The tractor costs 2000 coins, taking
	 * 2000 to 0, and then asks for gasoline. The post office opens registration until
	 * cadastro/finalizado4 is stored. With that entry and one gasoline, the tractor opens the
	 * transport route and the post office opens the mail screen, leaving the boot count stored as
	 * "0".
	 */
	@Test
	public void theTractorAndThePostOfficeCheckTheirGates() {
		put("moedas", "tem", "2000");
		HomeActivity home = launch();
		click(home, R.id.linear74);
		assertEquals("Você deve desbloquear o trator primeiro.", toast());
		click(home, R.id.base_trator);
		assertEquals("Você desbloqueou o trator.", toast());
		assertEquals("0", get("moedas", "tem"));
		click(home, R.id.base_trator);
		assertEquals("Você não tem gasolina suficiente.", toast());
		click(home, R.id.linear74);
		follow(home, CadastroActivity.class);
		put("cadastro", "finalizado4", "ok");
		put("objeto_do_bau", "gasolina", "1");
		home = launch();
		click(home, R.id.base_trator);
		follow(home, RotaTransporteActivity.class);
		click(home, R.id.linear74);
		assertEquals("0", get("objeto_do_bau", "bota"));
		follow(home, CorrespondenciaActivity.class);
	}
	
	/**
	 * The channel button starts a view intent. Replay clears the introduction and shop tutorial
	 * marks and opens the info screen, and exit finishes the screen. After destroy, the three
	 * named sounds must be released.
	 */
	@Test
	public void theMenuReplaysTheTutorialOpensLinksAndExits() throws Exception {
		put("introducao", "concluída", "ok");
		put("tutorial", "loja", "ok");
		HomeActivity home = launch();
		click(home, R.id.base_canal);
		Intent channel = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, channel.getAction());
		click(home, R.id.bt_rever);
		assertEquals("", get("introducao", "concluída"));
		assertEquals("", get("tutorial", "loja"));
		follow(home, InformacaoActivity.class);
		home = launch();
		click(home, R.id.bt_credito);
		follow(home, CreditoActivity.class);
		home = launch();
		click(home, R.id.bt_sair);
		assertTrue(home.isFinishing());
		controller(home).pause().stop().destroy();
		assertReleased(home, "mucisp", "som_comp", "somlevel");
	}
	
	@Test
	public void tilesOpenTheirScreens() {
		// Each row pairs a tile id with the screen it opens when nothing special is stored.
		Object[][] tiles = {
			{R.id.base_bateria, EnergiaActivity.class}, {R.id.base_meu_nivel, MissoesXpActivity.class},
			{R.id.linear79, CabanaBetoActivity.class}, {R.id.linear58, BauActivity.class},
			{R.id.linear7, LojaActivity.class}, {R.id.linear53, PocoActivity.class},
			{R.id.linear55, CeleiroActivity.class}, {R.id.base_pedras_preciosas, PedrasDoInfinitoActivity.class},
			{R.id.linear6, MinhasmoedasActivity.class}, {R.id.bt_doar, MenuDeDoacaoActivity.class},
			{R.id.linear65, ReiDoTomateActivity.class}, {R.id.base_evento_1, EventosActivity.class},
			{R.id.base_carrinho_de_pipoca, Construir_1Activity.class}, {R.id.linear69, VipPacoteActivity.class},
		};
		// Each tile is clicked on its own fresh launch, so each follow sees only the screen
		// started by that one click.
		for (Object[] tile : tiles) {
			HomeActivity home = launch();
			click(home, (Integer) tile[0]);
			follow(home, (Class<? extends Activity>) tile[1]);
		}
		// Visiting the well leaves "home" stored under tela/poco.
		assertEquals("home", get("tela", "poco"));
		// With the cart built and VIP bought, the popcorn tile opens the cart instead of the build
		// screen, and linear69 opens area clearing instead of the VIP offer.
		put("pipoca_tela", "tela", "ok");
		put("area_vip", "comprou", "sim");
		HomeActivity home = launch();
		click(home, R.id.base_carrinho_de_pipoca);
		follow(home, PipocaActivity.class);
		home = launch();
		click(home, R.id.linear69);
		follow(home, LimpezaDaAreaActivity.class);
	}
}
