/*
 * Pages through an eight-passage story one tap at a time. Each tap on linear2 adds 1 to pag, and
 * the handler compares pag's whole-number text with "1" to "8" to put the matching passage in
 * text_historia and a prompt in text_continua. onCreate binds the views in initialize, then
 * initializeLogic sets pag to 0, styles the window and the story panel, shows base_desativar and
 * hides bt_sair. On the last passage the panel is hidden and bt_sair appears; tapping it opens
 * MeuslivrosActivity and closes this screen. The @Deprecated helpers at the end do not read or
 * change pag or the bound views.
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

public class Livro4Activity extends AppCompatActivity {

	/**
	 * Page counter held as a double. The tap handler adds 1 and compares (long)pag as text, so it
	 * counts whole pages; 0 means no passage has been shown yet.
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
	 * One Intent object is reused for each exit, and the bt_sair handler sets its target class
	 * just before starting it.
	 */
	private Intent it = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.livro4);
		// Views must be bound before initializeLogic runs, because it uses text_num_pagina,
		// base_desativar, bt_sair and both story TextViews.
		initialize(_savedInstanceState);
		// Firebase and the Mobile Ads SDK are set up after the views are bound and before the
		// starting page state is applied.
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

		// Each tap advances exactly one page. The branches are separate if statements, but only
		// one can match a given count.
		linear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pag = pag + 1;
				// Example: after the third tap pag is 3.0, (long)3.0 is 3, and String.valueOf
				// gives "3", so the third passage is shown.
				if (String.valueOf((long)(pag)).equals("1")) {
					text_historia.setText("Jack, Álex e Sarah eram uma equipe de investigadores especializados em mistérios sobrenaturais e lendas urbanas. Um dia, receberam uma chamada estranha de um navio que estava à deriva no meio do oceano, e decidiram investigar.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("2")) {
					text_historia.setText("Ao chegarem no local, encontraram um navio antigo e abandonado que parecia ter sido atacado por piratas. A equipe começou a vasculhar o navio em busca de pistas, mas logo perceberam que havia algo estranho acontecendo. O ambiente estava muito silencioso, sem o som do vento ou das ondas, e um cheiro forte de mofo e podridão estava impregnado no ar.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("3")) {
					text_historia.setText("Enquanto investigavam, ouviram um som estranho vindo de um dos compartimentos do navio. Quando abriram a porta, viram uma figura sombria e fantasmagórica de um pirata com um sorriso diabólico no rosto. O fantasma avançou em direção a equipe, e Jack, Álex e Sarah começaram a correr pelo navio em busca de uma saída.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("4")) {
					text_historia.setText("Mas não importava para onde fossem, o fantasma parecia estar sempre um passo à frente deles, aparecendo repentinamente e bloqueando o caminho. A equipe tentou se defender usando equipamentos especializados em combate paranormal, mas nada parecia funcionar.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("5")) {
					text_historia.setText("Aos poucos, eles começaram a perceber que o navio estava se transformando, e que tudo ao seu redor estava mudando. As paredes estavam começando a apodrecer e a se desfazer, as escadas se tornavam íngremes e escorregadias, e o chão parecia se mover sob seus pés.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("6")) {
					text_historia.setText("Com medo e sem saber o que fazer, a equipe decidiu se separar para tentar encontrar uma saída. Sarah desapareceu misteriosamente, e Jack e Álex continuaram a lutar contra o pirata fantasma enquanto procuravam uma forma de escapar.");
					text_continua.setText("Próxima página.");
				}
				if (String.valueOf((long)(pag)).equals("7")) {
					text_historia.setText("Finalmente, eles encontraram uma porta que levava para fora do navio. Mas quando a abriram, foram recebidos por um oceano escuro e assustador, com ondas enormes e um céu cheio de nuvens escuras. Eles perceberam que estavam em um mundo paralelo, governado pelo pirata fantasma.");
					text_continua.setText("Próxima página.");
				}
				// On the eighth tap the closing passage is shown, the panel base_desativar is
				// removed from the layout (GONE) and the exit button appears. Taps nine and ten
				// match no branch and leave the text unchanged.
				if (String.valueOf((long)(pag)).equals("8")) {
					text_historia.setText("A equipe sabia que precisava encontrar um jeito de voltar para casa e salvar Sarah, mas agora enfrentavam o desafio de sobreviver ao perigo que os cercava. Conseguiriam eles desvendar o mistério do pirata fantasma e encontrar uma forma de escapar desse pesadelo sem fim? Só o tempo irá dizer...");
					text_continua.setText("Fim do capítulo.");
					base_desativar.setVisibility(View.GONE);
					bt_sair.setVisibility(View.VISIBLE);
				}
				// From the eleventh tap on, the same hide/show is applied again, which changes
				// nothing already set at page 8.
				if (pag > 10) {
					base_desativar.setVisibility(View.GONE);
					bt_sair.setVisibility(View.VISIBLE);
				}
			}
		});

		// Opens MeuslivrosActivity using the application context, then finish() closes this
		// activity so it is not left beneath the new one.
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
			// Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
			// are both needed for setStatusBarColor to take effect.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#000000"));
			// Hides the navigation bar. With IMMERSIVE_STICKY, a swipe shows the bar only briefly
			// before it hides again.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		// Starting state: no passage shown, page number hidden, story panel visible and exit
		// hidden. The first tap moves pag to 1.
		pag = 0;
		text_num_pagina.setVisibility(View.GONE);
		base_desativar.setVisibility(View.VISIBLE);
		bt_sair.setVisibility(View.GONE);
		// Anonymous GradientDrawable whose getIns sets the corner radius and fill and returns
		// itself, so the background is built inline. Here the radius is 30 px and the fill is an
		// ARGB int.
		base_desativar.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xFFFFF8E1));
		// Elevation is given in pixels, so the shadow from 5 looks larger or smaller depending on
		// screen density.
		base_desativar.setElevation((float)5);
		// The same asset font is loaded separately for each TextView. Style 0 is Typeface.NORMAL.
		text_historia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_continua.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
	}

	/**
	 * Shows _s as a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Fills a two-int array with the view's position in its window and returns index 0, the x
	 * offset in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}

	/**
	 * Same lookup as getLocationX, but returns index 1, the y offset in pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}

	/**
	 * nextInt(n) yields 0 to n-1, so adding _min gives an inclusive range. For example, 3..7 calls
	 * nextInt(5) + 3, giving 3 to 7. A new Random is created on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * The SparseBooleanArray can hold positions mapped to false, so only entries whose value is
	 * true are copied, each key widened to a double.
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
	 * Converts dp to pixels with the display density. For example, 10 at a density of 2.0 gives
	 * 20.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Width in pixels taken from the current resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Height in pixels taken from the same display metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
