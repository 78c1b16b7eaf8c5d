/*
 * Covers redeeming a package listed in the database under "pacotes". The farmer's code, stored
 * under fazendeiro/codigo, picks their row; redeeming grants items and removes that row, and then
 * the screen returns home.
 */
package com.my.fazendinha2aro3xb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Redeeming the packages that the game's owner puts into "pacotes", reached from the energy
 * screen.
 */
public class RecuperarPacoteActivityTest extends FarmTest {
	
	/**
	 * Writes one package row, with its code and name, under the given key.
	 */
	private static void offer(String key, String codigo, String pacote) {
		HashMap<String, Object> row = new HashMap<>();
		row.put("codigo", codigo);
		row.put("pacote", pacote);
		FirebaseDatabase.getInstance().getReference("pacotes").child(key).updateChildren(row);
	}
	
	/**
	 * Of the two offers, only the row matching FZ-42 shows the white base that holds its redeem
	 * button.
	 */
	@Test
	public void theFarmersPackageIsRedeemedOnce() throws Exception {
		offer("a1", "FZ-42", "Pacote extra");
		offer("b2", "OUTRO-7", "Pacote extra");
		put("fazendeiro", "codigo", "FZ-42");
		put("objeto_do_bau", "serrote", "3");
		put("energia", "minhas energias", "10");
		EnergiaActivity energia = enter(R.id.base_bateria, EnergiaActivity.class);
		click(energia, R.id.base_recuperar);
		RecuperarPacoteActivity pacotes = follow(energia, RecuperarPacoteActivity.class);
		ListView list = pacotes.findViewById(R.id.listview1);
		assertFalse(shown(pacotes, R.id.base_carregando));
		assertEquals(2, list.getAdapter().getCount());
		View mine = list.getChildAt(0);
		assertEquals("FZ-42", ((TextView) mine.findViewById(R.id.text_codigo_de_fazendeiro)).getText().toString());
		assertTrue(mine.findViewById(R.id.base_branca_principal).getVisibility() == View.VISIBLE);
		assertFalse(list.getAdapter().getView(1, null, list).findViewById(R.id.base_branca_principal).getVisibility() == View.VISIBLE);
		// Redeeming adds 100 saws and 500 energy (3 to 103 and 10 to 510) and marks book 4. A
		// second click only toasts and keeps 103.
		mine.findViewById(R.id.base_verde).performClick();
		assertEquals("Você ativou o seu pacote!", toast());
		assertEquals("103", get("objeto_do_bau", "serrote"));
		assertEquals("510", get("energia", "minhas energias"));
		assertEquals("ok", get("livro", "livro4"));
		mine.findViewById(R.id.base_verde).performClick();
		assertEquals("Aguardo seu pacote ser ativado.", toast());
		assertEquals("103", get("objeto_do_bau", "serrote"));
		// The screen finishes and opens home by itself. After destroy no database listener may
		// remain, and only b2 is left under "pacotes".
		waitFor(pacotes::isFinishing, 5);
		follow(pacotes, HomeActivity.class);
		controller(pacotes).pause().stop().destroy();
		assertEquals(0, databaseListeners());
		ArrayList<String> left = new ArrayList<>();
		for (DataSnapshot child : read(FirebaseDatabase.getInstance().getReference("pacotes")).getChildren()) {
			left.add(child.getKey());
		}
		assertEquals("[b2]", left.toString());
	}
}
