/*
 * Tests of account creation and sign-in on CriarContaActivity, of the backup menu and of the
 * upload by BackupActivity. FarmTest empties the sign-in and database services before each test,
 * so no user or stored backup carries over. openAccount reaches the account screen the way a VIP
 * player does. A signed-up or signed-in player then goes on to the backup menu. The upload test
 * seeds farm preferences, walks sign-up, menu and backup in order, then reads what was stored
 * under the user's id.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The account screen, the backup menu and the backup itself, reached from the chest by a VIP
 * player.
 */
public class ContaEBackupTest extends FarmTest {
	
	/**
	 * This only reaches CriarContaActivity while nobody is signed in; with a user the chest opens
	 * the backup area and follow fails.
	 */
	private CriarContaActivity openAccount() {
		put("area_vip", "comprou", "sim");
		BauActivity bau = enter(R.id.linear58, BauActivity.class);
		click(bau, R.id.linear18);
		return follow(bau, CriarContaActivity.class);
	}
	
	private static void type(CriarContaActivity conta, int id, String text) {
		((EditText) conta.findViewById(id)).setText(text);
	}
	
	@Test
	public void anAccountIsCreatedOnceForAnEmail() {
		CriarContaActivity conta = openAccount();
		assertTrue(shown(conta, R.id.base_cadastro_1));
		// Required fields are checked in order: the e-mail first, then, once it is filled, the
		// password.
		click(conta, R.id.bt_escrever);
		assertEquals("Campo obrigatório", ((EditText) conta.findViewById(R.id.edittext2_email)).getError().toString());
		type(conta, R.id.edittext2_email, "bia@fazenda.com");
		click(conta, R.id.bt_escrever);
		assertEquals("Campo obrigatório", ((EditText) conta.findViewById(R.id.edittext3_senha)).getError().toString());
		type(conta, R.id.edittext3_senha, "galinha7");
		click(conta, R.id.bt_escrever);
		assertEquals("bia@fazenda.com", get("recupera_senha", "e-mail"));
		// Only the e-mail is kept locally; no password key is written.
		assertFalse(prefs("recupera_senha").contains("senha"));
		assertEquals("bia@fazenda.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
		follow(conta, AreaDoBackupActivity.class);
		// The second sign-up uses an e-mail already registered. It is refused with a toast, and no
		// next screen is started.
		conta = start(CriarContaActivity.class);
		type(conta, R.id.edittext2_email, "bia@fazenda.com");
		type(conta, R.id.edittext3_senha, "outra123");
		click(conta, R.id.bt_escrever);
		assertEquals("O endereço de e-mail já está em uso por outra conta.", toast());
		assertNull(shadowOf(conta).getNextStartedActivity());
	}
	
	@Test
	public void anAccountSignsInWithItsPassword() {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("caio@fazenda.com", "vaca1234");
		CriarContaActivity conta = start(CriarContaActivity.class);
		// The account already exists and is signed in, so the sign-up panel starts hidden.
		assertFalse(shown(conta, R.id.base_cadastro_1));
		put("recupera", "tela backup", "ok");
		conta = start(CriarContaActivity.class);
		// bt_entrar swaps the sign-up panel for the sign-in panel, and bt_escrever_2 swaps them
		// back.
		click(conta, R.id.bt_entrar);
		assertTrue(shown(conta, R.id.base_entrar_1));
		assertFalse(shown(conta, R.id.base_cadastro_1));
		click(conta, R.id.bt_entrar_2);
		assertEquals("Campo obrigatório", ((EditText) conta.findViewById(R.id.edittext_e_mail_entrar)).getError().toString());
		type(conta, R.id.edittext_e_mail_entrar, "caio@fazenda.com");
		type(conta, R.id.edittext_senha_entrar, "errada99");
		click(conta, R.id.bt_entrar_2);
		// A wrong password gets a generic error toast, not one about the password.
		assertEquals("Ocorreu um erro interno.", toast());
		type(conta, R.id.edittext_senha_entrar, "vaca1234");
		// A password key seeded before a good sign-in is removed by it.
		put("recupera_senha", "senha", "vaca1234");
		click(conta, R.id.bt_entrar_2);
		assertFalse(prefs("recupera_senha").contains("senha"));
		follow(conta, AreaDoBackupActivity.class);
		conta = start(CriarContaActivity.class);
		click(conta, R.id.bt_entrar);
		click(conta, R.id.bt_escrever_2);
		assertTrue(shown(conta, R.id.base_cadastro_1));
		assertFalse(shown(conta, R.id.base_entrar_1));
		// textview10 leaves the account screen for the chest.
		click(conta, R.id.textview10);
		follow(conta, BauActivity.class);
	}
	
	@Test
	public void theBackupMenuNeedsAConnection() {
		AreaDoBackupActivity area = start(AreaDoBackupActivity.class);
		// Without "tela backup" set to ok, the update and back tiles stay hidden, while linear40
		// still opens the backup recovery.
		assertFalse(shown(area, R.id.base_atualizar));
		assertFalse(shown(area, R.id.linear39));
		click(area, R.id.linear40);
		follow(area, RecuperarBackupActivity.class);
		put("recupera", "tela backup", "ok");
		area = start(AreaDoBackupActivity.class);
		assertTrue(shown(area, R.id.base_atualizar));
		click(area, R.id.base_atualizar);
		follow(area, BackupActivity.class);
		area = start(AreaDoBackupActivity.class);
		click(area, R.id.linear39);
		follow(area, BauActivity.class);
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, SketchwareUtil.isConnected returns false. Then base_atualizar
		// only shows a toast, and linear40 starts nothing.
		shadowOf(network).setActiveNetworkInfo(null);
		area = start(AreaDoBackupActivity.class);
		click(area, R.id.base_atualizar);
		assertEquals("Sem conexão com a internet.", toast());
		click(area, R.id.linear40);
		assertNull(shadowOf(area).getNextStartedActivity());
	}
	
	@Test
	public void theBackupStoresTheFarmUnderTheUser() throws Exception {
		put("moedas", "tem", "321");
		put("energia", "minhas energias", "45");
		put("pedra", "rubi", "2");
		put("objeto_do_bau", "fertilizante", "6");
		CriarContaActivity conta = openAccount();
		type(conta, R.id.edittext2_email, "davi@fazenda.com");
		type(conta, R.id.edittext3_senha, "abelha55");
		click(conta, R.id.bt_escrever);
		AreaDoBackupActivity area = follow(conta, AreaDoBackupActivity.class);
		click(area, R.id.base_atualizar);
		BackupActivity backup = follow(area, BackupActivity.class);
		assertEquals("45", text(backup, R.id.text_num_energia));
		assertEquals("321", text(backup, R.id.text_num_moedas_de_ouro));
		// Offline, the tap shows no toast. The toast appears only after going online and idling,
		// so it comes from the write completing.
		FirebaseDatabase.getInstance().goOffline();
		click(backup, R.id.linear17);
		assertNull(toast());
		FirebaseDatabase.getInstance().goOnline();
		idle();
		assertEquals("Backup concluído", toast());
		follow(backup, HomeActivity.class);
		// Once the backup screen is destroyed, it must leave no database listener behind.
		controller(backup).pause().stop().destroy();
		assertEquals(0, databaseListeners());
		String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
		HashMap<String, Object> stored = read(FirebaseDatabase.getInstance().getReference("backup_usuario").child(uid)).getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
		// The stored map has 31 entries, and some local keys are renamed: moedas/tem becomes
		// "moeda de ouro", pedra/rubi becomes "pedra 2", and fertilizante becomes "adubo".
		assertEquals(31, stored.size());
		assertEquals("davi@fazenda.com", stored.get("e_mail"));
		assertEquals(uid, stored.get("id"));
		assertEquals("321", stored.get("moeda de ouro"));
		assertEquals("45", stored.get("energia"));
		assertEquals("2", stored.get("pedra 2"));
		assertEquals("6", stored.get("adubo"));
	}
}
