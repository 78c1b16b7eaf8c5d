/*
 * Pages through a ten-passage story one tap at a time. Each tap on linear2 adds 1 to pag, and the
 * handler compares pag's whole-number text with "1" to "10" to fill text_historia with the
 * matching passage and text_continua with a prompt. onCreate binds the views in initialize, after
 * which initializeLogic sets pag to 0, styles the window and panel, shows base_desativar and hides
 * bt_sair. The tenth passage hides the panel and reveals bt_sair, which opens MeuslivrosActivity
 * and finishes this activity. The @Deprecated helpers at the end neither read nor change pag or
 * the views.
 */
package com.my.fazendinha2aro3xb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class Livro5Activity extends AppCompatActivity {

	/**
	 * Page counter as a double. Only whole values are ever reached, since it starts at 0 and grows
	 * by exactly 1 per tap.
	 */
	private double pag = 0;

	private LinearLayout linear1;
	private TextView text_num_pagina;
	private LinearLayout linear2;
	private LinearLayout base_desativar;
	private LinearLayout bt_sair;
	private LinearLayout fundo_dialogo;
	private LinearLayout linear5;
	private LinearLayout linear7;
	private TextView text_historia;
	private TextView text_continua;
	private ImageView imageview11;
	private TextView text_pronto;
	private ImageView imag_pronto;

	/**
	 * Reused Intent whose target class is set in the exit handler right before startActivity.
	 */
	private Intent it = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.livro5);
		// Binding happens first because initializeLogic immediately sets visibility, background
		// and fonts on the bound views.
		initialize(_savedInstanceState);
		// Firebase and Mobile Ads are initialised between view binding and applying the starting
		// page state.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	private void initialize(Bundle _savedInstanceState) {

		linear1 = (LinearLayout) findViewById(R.id.linear1);
		text_num_pagina = (TextView) findViewById(R.id.text_num_pagina);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		base_desativar = (LinearLayout) findViewById(R.id.base_desativar);
		bt_sair = (LinearLayout) findViewById(R.id.bt_sair);
		fundo_dialogo = (LinearLayout) findViewById(R.id.fundo_dialogo);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		text_historia = (TextView) findViewById(R.id.text_historia);
		text_continua = (TextView) findViewById(R.id.text_continua);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		text_pronto = (TextView) findViewById(R.id.text_pronto);
		imag_pronto = (ImageView) findViewById(R.id.imag_pronto);

		// Each tap on linear2 moves forward one page; there is no way back to an earlier passage.
		linear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pag = pag + 1;
				// The double is cast to long before text comparison, so 1.0 becomes "1" rather
				// than "1.0". Without the cast, no branch would ever match.
				if (String.valueOf((long)(pag)).equals("1")) {
					text_historia.setText("Jack e Sarah eram dois investigadores renomados da cidade, especializados em casos de desaparecimentos misteriosos. Eles haviam resolvido diversos casos juntos, mas o último caso que receberam parecia ser o mais difícil de todos. O jovem Álex havia desaparecido sem deixar vestígios, e todos os esforços para encontrá-lo tinham sido em vão.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("2")) {
					text_historia.setText("Decididos a desvendar esse mistério, Jack e Sarah partiram em busca de pistas. Eles contavam com a ajuda de um cachorro policial treinado, que poderia farejar qualquer pista que pudesse levar ao paradeiro de Álex. A primeira pista que encontraram foi uma pegada estranha no chão, que parecia ser de uma criatura desconhecida.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("3")) {
					text_historia.setText("Sem saber exatamente o que estavam enfrentando, Jack, Sarah e o cachorro policial seguiram em frente. A cada passo que davam, sentiam uma sensação de que estavam sendo observados. O cachorro começou a latir, o que indicava que havia algo ali, mas eles não conseguiram identificar o que era.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("4")) {
					text_historia.setText("Enquanto seguiam em frente, Jack e Sarah notaram que o ambiente ao redor começava a ficar cada vez mais escuro e sombrio. As árvores pareciam se fechar ao seu redor, tornando o caminho difícil de percorrer. Foi quando ouviram um barulho estranho vindo de trás de uma das árvores.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("5")) {
					text_historia.setText("Jack e Sarah se prepararam para o pior e ordenaram que o cachorro policial avançasse. O cachorro correu em direção ao som, mas quando chegou lá, encontrou apenas uma folha seca balançando ao vento. Foi então que Jack e Sarah perceberam que estavam sendo enganados.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("6")) {
					text_historia.setText("Eles continuaram a seguir em frente, agora mais cautelosos. O cachorro policial começou a rosnar, indicando que havia algo perigoso à frente. Jack e Sarah se prepararam para o pior e avançaram com cuidado.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("7")) {
					text_historia.setText("Quando finalmente chegaram ao local, encontraram Álex preso em uma árvore, com os olhos arregalados de medo. Mas antes que pudessem libertá-lo, eles ouviram um rugido forte e sinistro vindo de trás deles.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("8")) {
					text_historia.setText("Quando se viraram, viram uma criatura horrível, com dentes afiados e olhos vermelhos como brasas. Era a criatura responsável pelo desaparecimento de Álex. Jack e Sarah tentaram lutar contra ela, mas era forte demais. O cachorro policial lutou bravamente, mas também foi ferido.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("9")) {
					text_historia.setText("Finalmente, quando a criatura estava prestes a atacar novamente, uma luz brilhante surgiu do nada, fazendo a criatura recuar. Jack e Sarah aproveitaram a oportunidade para fugir com Álex e o cachorro policial.");
					text_continua.setText("Próxima página.");
				}
				// "10" is matched as a two-character string. On this tenth tap the final passage
				// is shown, the panel is hidden (GONE, freeing its layout space) and the exit
				// button is shown.
				if (String.valueOf((long)(pag)).equals("10")) {
					text_historia.setText("Eles nunca souberam o que exatamente aconteceu naquela noite, mas nunca mais voltaram àquela floresta novamente. Desde então, sempre tiveram uma sensação de que estavam sendo observados, como se aquela criatura estivesse ainda à espreita, esperando pelo momento certo para atacar novamente. Fim!");
					text_continua.setText("Fim do capítulo.");
					base_desativar.setVisibility(View.GONE);
					bt_sair.setVisibility(View.VISIBLE);
				}
				// Matches from the eleventh tap onward and repeats the hide/show already applied
				// on page 10, so the screen stays in its finished state.
				if (pag > 10) {
					base_desativar.setVisibility(View.GONE);
					bt_sair.setVisibility(View.VISIBLE);
				}
			}
		});

		// Exit: targets MeuslivrosActivity and starts it, then finish() removes this activity, so
		// going back from the list does not return here.
		bt_sair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				it.setClass(getApplicationContext(), MeuslivrosActivity.class);
				startActivity(it);
				finish();
			}
		});
	}
	private void initializeLogic() {
		{
			Window window = getWindow();
			// Both the cleared translucent flag and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are required
			// before the window will paint the status bar colour set next.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#000000"));
			// Hides the navigation bar in sticky immersive mode, where an edge swipe reveals it
			// only temporarily.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		// Sets pag to 0 on every onCreate, so a freshly created activity always begins before the
		// first passage and waits for a tap.
		pag = 0;
		text_num_pagina.setVisibility(View.GONE);
		base_desativar.setVisibility(View.VISIBLE);
		bt_sair.setVisibility(View.GONE);
		// Inline GradientDrawable subclass: getIns applies a 30 px corner radius and an ARGB fill,
		// then returns the same drawable for setBackground.
		base_desativar.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xFFFFF8E1));
		// Elevation value in pixels, giving the rounded panel a shadow above the layout behind it.
		base_desativar.setElevation((float)5);
		// Each TextView loads its own copy of the asset font. The second argument 0 means
		// Typeface.NORMAL style.
		text_historia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_continua.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
	}

	/**
	 * Displays _s in a short toast tied to the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * getLocationInWindow writes x then y into the array, and index 0 (x) is returned in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}

	/**
	 * Same window-position lookup, returning index 1, the y coordinate in pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}

	/**
	 * Inclusive random integer. For example, _min 1 and _max 6 give nextInt(6) + 1, which is 1 to
	 * 6. If _max is below _min, the bound is not positive and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Keeps only the positions whose value is true in the list's SparseBooleanArray, converting
	 * each key to a double in index order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

	/**
	 * dp-to-pixel conversion through TypedValue. For example, 16 at a density of 1.5 gives 24.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Display width in pixels from the resources' metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Display height in pixels from the resources' metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
