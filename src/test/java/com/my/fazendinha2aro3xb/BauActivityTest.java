/*
 * Tests of the chest screen, each opened fresh from the farm's tile through enter. The tests seed
 * preferences with put before opening, and those values are what the screen shows. Then they tap
 * its tiles and check the saved preferences, the toasts and the next screen. The scenarios cover
 * the shown counts, item selection, the paid name change, the backup tile's gates and the
 * navigation tiles.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

/**
 * The chest, reached from the farm.
 */
public class BauActivityTest extends FarmTest {
	
	private BauActivity open() {
		// Going through HomeActivity's linear58 tile means every test also checks that the farm
		// opens the chest.
		return enter(R.id.linear58, BauActivity.class);
	}
	
	@Test
	public void itemsCoinsAndTrophiesAreShown() {
		put("moedas", "tem", "250");
		put("objeto_do_bau", "madeira", "3");
		put("objeto_do_bau", "gasolina", "2");
		put("trofeu", "biscoito", "ok");
		put("trofeu", "vaca", "ok");
		BauActivity bau = open();
		assertEquals("250", text(bau, R.id.text_num_moedas));
		assertEquals("3", text(bau, R.id.text_num_madeira));
		assertEquals("2", text(bau, R.id.text_num_gasolina));
		// The pickaxe count was never saved, yet it shows "0" rather than an empty label.
		assertEquals("0", text(bau, R.id.text_num_picareta));
		// Two trophy keys marked "ok" give a trophy count of 2.
		assertEquals("2", text(bau, R.id.text_num_trofeu));
	}
	
	@Test
	public void onlyAnItemInStockIsSelected() {
		put("objeto_do_bau", "salsicha", "1");
		BauActivity bau = open();
		click(bau, R.id.linear102);
		assertEquals("Selecionado.", toast());
		assertEquals("salsicha", get("selecionado", "em"));
		// linear49 is tapped with nothing saved in stock for it, so the earlier selection of
		// salsicha stays.
		click(bau, R.id.linear49);
		assertEquals("salsicha", get("selecionado", "em"));
	}
	
	@Test
	public void theNameCosts100Coins() {
		put("moedas", "tem", "99");
		BauActivity bau = open();
		click(bau, R.id.linear12);
		assertEquals("Você não tem moeda suficiente.", toast());
		put("moedas", "tem", "150");
		bau = open();
		// Worked number: 150 coins minus the 100 for the name leave the "50" checked below, while
		// 99 was refused.
		click(bau, R.id.linear12);
		assertEquals("50", get("moedas", "tem"));
		follow(bau, NomeActivity.class);
	}
	
	@Test
	public void theCloudBackupNeedsVipThenAnAccount() {
		BauActivity bau = open();
		click(bau, R.id.linear18);
		assertEquals("Você ainda não adquiriu o pacote vip. Para fazer backup da sua fazenda é necessário o pacote vip.", toast());
		assertEquals("", get("recupera", "tela backup"));
		put("area_vip", "comprou", "sim");
		// The same chest is tapped again without reopening, so the VIP flag is read at tap time.
		click(bau, R.id.linear18);
		assertEquals("ok", get("recupera", "tela backup"));
		follow(bau, CriarContaActivity.class);
		// Creating the user also signs it in, so the next tap skips the account screen and goes to
		// the backup area.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@fazenda.com", "segredo1");
		bau = open();
		click(bau, R.id.linear18);
		follow(bau, AreaDoBackupActivity.class);
		bau = open();
		// A long click on the same tile opens the recovery screen instead.
		bau.findViewById(R.id.linear18).performLongClick();
		follow(bau, RecuperarActivity.class);
	}
	
	@Test
	public void tilesOpenTheirScreens() {
		Object[][] tiles = {
			{R.id.linear14, TrofeuActivity.class}, {R.id.linear114, TodosOsPacoteActivity.class},
			{R.id.linear59, MusicTelaActivity.class}, {R.id.linear69, RepeticaoTelaActivity.class},
			{R.id.linear89, AtivarGestoActivity.class}, {R.id.linear21, VibracaoTelaActivity.class},
			{R.id.linear64, InventarioActivity.class}, {R.id.linear61, MeuslivrosActivity.class},
			{R.id.linear67, MenuDeDoacaoActivity.class}, {R.id.linear5, HomeActivity.class},
		};
		for (Object[] tile : tiles) {
			// A new chest per tile, so each tap's started intent is the one follow reads.
			BauActivity bau = open();
			click(bau, (Integer) tile[0]);
			follow(bau, (Class<? extends Activity>) tile[1]);
		}
		BauActivity bau = open();
		click(bau, R.id.linear119);
		assertEquals("Em breve, você poderá abrir ou até mesmo enviar um ovo especial para um amigo durante o evento de Páscoa!", toast());
	}
}
