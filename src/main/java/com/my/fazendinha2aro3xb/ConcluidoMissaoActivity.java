/*
 * Shows the reward screen after a mission ends. On creation it adds 10 XP to the saved total,
 * shows the saved item counts from three preference files, draws one random reward, adds it to the
 * matching count and saves that count. Each count is read into its TextView, the sum is done on
 * the view's text, and the new text is written back, so the labels act as working storage. A
 * recreated instance skips both gains. The continue button picks the next screen from the saved
 * "tela" value.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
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

public class ConcluidoMissaoActivity extends AppCompatActivity {
	
	/**
	 * The reward number drawn for this creation. It is zero when the screen was recreated, and
	 * then no reward branch below matches.
	 */
	private double primeiro_sorteio = 0;
	
	/**
	 * True when Android recreates the screen, for example on rotation. The first creation has
	 * already granted and saved the XP and the reward, so they are not granted again.
	 */
	private boolean recriada = false;
	
	private LinearLayout linear1;
	private ImageView imageview1;
	private LinearLayout base_principal;
	private LinearLayout linear47;
	private ImageView imageview16;
	private TextView text_titulo;
	private LinearLayout linha;
	private LinearLayout linear40;
	private LinearLayout linear46;
	private LinearLayout linear39;
	private LinearLayout linear41;
	private LinearLayout base_1;
	private LinearLayout base_2;
	private ImageView imag_1;
	private TextView text_item_1;
	private ImageView imag_2;
	private TextView text_item_2;
	private ImageView imageview19;
	private TextView textview10;
	private TextView text_num_madeira;
	private TextView text_num_serrote;
	private TextView text_num_picareta;
	private TextView text_num_adubo;
	private TextView text_num_gasolina;
	private TextView text_num_tinta;
	private TextView text_num_morango;
	private TextView text_num_racao_de_galinha;
	private TextView text_num_racao_de_vaca;
	private TextView text_num_migalhas;
	private TextView text_num_ametista;
	private TextView text_ovo_dino;
	private TextView text_num_chocolate;
	private TextView text_num_bengala_doce;
	private TextView text_num_xp;
	
	/**
	 * Four preference files, all opened in initialize. Counts are kept as decimal strings, and a
	 * missing key reads as the empty string, which the screen shows as "0". produtos holds the
	 * feed items, pedra the amethyst, meu_xp the XP and the "tela" routing key, and objeto_do_bau
	 * the other items.
	 */
	private SharedPreferences produtos;
	private SharedPreferences pedra;
	private SharedPreferences objeto_do_bau;
	private SharedPreferences meu_xp;
	private Vibrator vibar;
	
	/**
	 * One Intent shared by both navigation branches. Its target class is set just before each
	 * startActivity.
	 */
	private Intent it = new Intent();
	/**
	 * Set only when MediaPlayer.create runs without throwing. It may stay null, so onDestroy
	 * checks it before releasing.
	 */
	private MediaPlayer som_concluido_2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.concluido_missao);
		// Views and preferences must be bound here before initializeLogic, which reads and writes
		// all of them.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Must be set before initializeLogic runs, because the XP and reward steps read it.
		recriada = _savedInstanceState != null;
		initializeLogic();
	}
	
	/**
	 * Binds each view field from the layout, opens the preference files, gets the vibrator service
	 * and attaches the click handlers. It makes no changes to stored data.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		imageview1 = findViewById(R.id.imageview1);
		base_principal = findViewById(R.id.base_principal);
		linear47 = findViewById(R.id.linear47);
		imageview16 = findViewById(R.id.imageview16);
		text_titulo = findViewById(R.id.text_titulo);
		linha = findViewById(R.id.linha);
		linear40 = findViewById(R.id.linear40);
		linear46 = findViewById(R.id.linear46);
		linear39 = findViewById(R.id.linear39);
		linear41 = findViewById(R.id.linear41);
		base_1 = findViewById(R.id.base_1);
		base_2 = findViewById(R.id.base_2);
		imag_1 = findViewById(R.id.imag_1);
		text_item_1 = findViewById(R.id.text_item_1);
		imag_2 = findViewById(R.id.imag_2);
		text_item_2 = findViewById(R.id.text_item_2);
		imageview19 = findViewById(R.id.imageview19);
		textview10 = findViewById(R.id.textview10);
		text_num_madeira = findViewById(R.id.text_num_madeira);
		text_num_serrote = findViewById(R.id.text_num_serrote);
		text_num_picareta = findViewById(R.id.text_num_picareta);
		text_num_adubo = findViewById(R.id.text_num_adubo);
		text_num_gasolina = findViewById(R.id.text_num_gasolina);
		text_num_tinta = findViewById(R.id.text_num_tinta);
		text_num_morango = findViewById(R.id.text_num_morango);
		text_num_racao_de_galinha = findViewById(R.id.text_num_racao_de_galinha);
		text_num_racao_de_vaca = findViewById(R.id.text_num_racao_de_vaca);
		text_num_migalhas = findViewById(R.id.text_num_migalhas);
		text_num_ametista = findViewById(R.id.text_num_ametista);
		text_ovo_dino = findViewById(R.id.text_ovo_dino);
		text_num_chocolate = findViewById(R.id.text_num_chocolate);
		text_num_bengala_doce = findViewById(R.id.text_num_bengala_doce);
		text_num_xp = findViewById(R.id.text_num_xp);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		meu_xp = getSharedPreferences("meu_xp", Activity.MODE_PRIVATE);
		vibar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The two checks are independent. Any "tela" value other than "nivel" or "ms1",
				// including a missing one, leaves the user on this screen. Each match calls finish
				// so this screen leaves the back stack.
				if (meu_xp.getString("tela", "").equals("nivel")) {
					it.setClass(getApplicationContext(), MissoesXpActivity.class);
					startActivity(it);
					finish();
				}
				if (meu_xp.getString("tela", "").equals("ms1")) {
					it.setClass(getApplicationContext(), Missao_1Activity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		linear41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	/**
	 * Styles the window and cards and plays the sound. It then grants XP and shows the counts,
	 * then draws and grants the reward. The counts must be filled in before the draw, because each
	 * reward branch adds to the number already on its label.
	 */
	private void initializeLogic() {
		// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
		// for setStatusBarColor to take effect. The sticky immersive flags hide the navigation bar
		// until the user swipes, and the bar hides again afterwards.
		Window w = getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); w.setStatusBarColor(Color.parseColor("#4CAF50")); getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The anonymous GradientDrawable subclass sets a 30 px corner radius and a fill colour and
		// returns itself, so the background can be built in one expression. The fill is opaque
		// white here and light grey on the two item cards.
		base_principal.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xFFFFFFFF));
		base_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xFFEEEEEE));
		base_1.setElevation((float)5);
		base_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xFFEEEEEE));
		base_2.setElevation((float)5);
		linear47.setVisibility(View.GONE);
		// A style of 0 is Typeface.NORMAL. Each line loads its own Typeface from the same asset.
		text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_item_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_item_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		try {
			// MediaPlayer.create returns null when it cannot prepare the sound. The start call
			// then throws, and the catch handles that case too.
			som_concluido_2 = MediaPlayer.create(getApplicationContext(), R.raw.som_nivel_de_jogo_concluido);
			som_concluido_2.start();
		}
		catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Erro no som.");
			vibar.vibrate((long)(300));
		}
		// An empty or missing "xp" is shown as "0", so the parse on the next step gets a number.
		// Stored text that is not a number would make Double.parseDouble throw.
		if (meu_xp.getString("xp", "").equals("")) {
			text_num_xp.setText("0");
		}
		else {
			text_num_xp.setText(meu_xp.getString("xp", ""));
		}
		if (!recriada) {
			// The sum is parsed as a double and cast to long, which drops the ".0". For example, a
			// stored "35" becomes 35.0 + 10 = 45.0, which is saved as "45".
			text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 10)));
		}
		// commit writes synchronously. Only the first creation of this screen adds the 10 XP.
		meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
		// Each block copies one stored count to its label, or "0" when the key is empty or
		// missing. The reward branches below need a number on the label to add to.
		if (objeto_do_bau.getString("madeira", "").equals(""))  {
			text_num_madeira.setText("0");
		}
		else {
			text_num_madeira.setText(objeto_do_bau.getString("madeira", ""));
		}
		if (objeto_do_bau.getString("serrote", "").equals("")) {
			text_num_serrote.setText("0");
		}
		else {
			text_num_serrote.setText(objeto_do_bau.getString("serrote", ""));
		}
		if (objeto_do_bau.getString("picareta", "").equals("")) {
			text_num_picareta.setText("0");
		}
		else {
			text_num_picareta.setText(objeto_do_bau.getString("picareta", ""));
		}
		if (objeto_do_bau.getString("fertilizante", "").equals("")) {
			text_num_adubo.setText("0");
		}
		else {
			text_num_adubo.setText(objeto_do_bau.getString("fertilizante", ""));
		}
		if (objeto_do_bau.getString("gasolina", "").equals("")) {
			text_num_gasolina.setText("0");
		}
		else {
			text_num_gasolina.setText(objeto_do_bau.getString("gasolina", ""));
		}
		if (objeto_do_bau.getString("tinta", "").equals("")) {
			text_num_tinta.setText("0");
		}
		else {
			text_num_tinta.setText(objeto_do_bau.getString("tinta", ""));
		}
		if (objeto_do_bau.getString("semente_morango", "").equals("")) {
			text_num_morango.setText("0");
		}
		else {
			text_num_morango.setText(objeto_do_bau.getString("semente_morango", ""));
		}
		// The three feed counts come from produtos, not objeto_do_bau. The "racao_patos" key feeds
		// the label for duck crumbs.
		if (produtos.getString("racao_galinha", "").equals("")) {
			text_num_racao_de_galinha.setText("0");
		}
		else {
			text_num_racao_de_galinha.setText(produtos.getString("racao_galinha", ""));
		}
		if (produtos.getString("racao_vaca", "").equals("")) {
			text_num_racao_de_vaca.setText("0");
		}
		else {
			text_num_racao_de_vaca.setText(produtos.getString("racao_vaca", ""));
		}
		if (produtos.getString("racao_patos", "").equals("")) {
			text_num_migalhas.setText("0");
		}
		else {
			text_num_migalhas.setText(produtos.getString("racao_patos", ""));
		}
		// The amethyst count is the only value kept in the pedra file.
		if (pedra.getString("ametista", "").equals("")) {
			text_num_ametista.setText("0");
		}
		else {
			text_num_ametista.setText(pedra.getString("ametista", ""));
		}
		// Keys "ovo dino" and "bengala doce" contain a space, and every read and write must spell
		// them exactly the same way.
		if (objeto_do_bau.getString("ovo dino", "").equals("")) {
			text_ovo_dino.setText("0");
		}
		else {
			text_ovo_dino.setText(objeto_do_bau.getString("ovo dino", ""));
		}
		if (objeto_do_bau.getString("chocolate", "").equals("")) {
			text_num_chocolate.setText("0");
		}
		else {
			text_num_chocolate.setText(objeto_do_bau.getString("chocolate", ""));
		}
		if (objeto_do_bau.getString("bengala doce", "").equals("")) {
			text_num_bengala_doce.setText("0");
		}
		else {
			text_num_bengala_doce.setText(objeto_do_bau.getString("bengala doce", ""));
		}
		// The draw is stored as a double and compared through its long string form, "1" to "15". A
		// value outside that range matches no branch, and then only the XP is granted. A
		// recreated screen draws 0, so it grants no second reward.
		primeiro_sorteio = recriada ? 0 : SketchwareUtil.getRandom(1, 15);
		// Each branch sets the reward text and image on the second card, adds a fixed amount to
		// one label and commits that label's text under its key. Only one branch can match a given
		// draw.
		if (String.valueOf((long)(primeiro_sorteio)).equals("1")) {
			text_item_2.setText("10 Madeiras");
			imag_2.setImageResource(R.drawable.pau);
			// For example, a shown "7" becomes 7.0 + 10 = 17.0, and the long cast gives "17". That
			// text is then committed as the new "madeira" value.
			text_num_madeira.setText(String.valueOf((long)(Double.parseDouble(text_num_madeira.getText().toString()) + 10)));
			objeto_do_bau.edit().putString("madeira", text_num_madeira.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("2")) {
			text_item_2.setText("2 serrotes");
			imag_2.setImageResource(R.drawable.serrote);
			text_num_serrote.setText(String.valueOf((long)(Double.parseDouble(text_num_serrote.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("serrote", text_num_serrote.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("3")) {
			text_item_2.setText("5 picaretas");
			imag_2.setImageResource(R.drawable.nova_1);
			text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) + 5)));
			objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("4")) {
			text_item_2.setText("2 fertilizantes");
			imag_2.setImageResource(R.drawable.adubo);
			text_num_adubo.setText(String.valueOf((long)(Double.parseDouble(text_num_adubo.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("fertilizante", text_num_adubo.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("5")) {
			text_item_2.setText("1 gasolina");
			imag_2.setImageResource(R.drawable.gasolina_menor);
			text_num_gasolina.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("gasolina", text_num_gasolina.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("6")) {
			text_item_2.setText("1 tinta");
			imag_2.setImageResource(R.drawable.maisobj_1);
			text_num_tinta.setText(String.valueOf((long)(Double.parseDouble(text_num_tinta.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("tinta", text_num_tinta.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("7")) {
			text_item_2.setText("2 sementes de morangos");
			imag_2.setImageResource(R.drawable.morango_1);
			text_num_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_morango.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("semente_morango", text_num_morango.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("8")) {
			text_item_2.setText("3 rações de galinha");
			imag_2.setImageResource(R.drawable.comidag);
			text_num_racao_de_galinha.setText(String.valueOf((long)(Double.parseDouble(text_num_racao_de_galinha.getText().toString()) + 3)));
			// The feed rewards are saved to produtos under the same keys the display block read
			// from.
			produtos.edit().putString("racao_galinha", text_num_racao_de_galinha.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("9")) {
			text_item_2.setText("5 fenóis de vaca");
			imag_2.setImageResource(R.drawable.vnodelo_5);
			text_num_racao_de_vaca.setText(String.valueOf((long)(Double.parseDouble(text_num_racao_de_vaca.getText().toString()) + 5)));
			produtos.edit().putString("racao_vaca", text_num_racao_de_vaca.getText().toString()).commit();
		}
		// Draws 10 and 11 give the same reward, so duck crumbs come up on two of the fifteen
		// values.
		if (String.valueOf((long)(primeiro_sorteio)).equals("10")) {
			text_item_2.setText("10 migalhas de pato");
			imag_2.setImageResource(R.drawable.migalha);
			text_num_migalhas.setText(String.valueOf((long)(Double.parseDouble(text_num_migalhas.getText().toString()) + 10)));
			produtos.edit().putString("racao_patos", text_num_migalhas.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("11")) {
			text_item_2.setText("10 migalhas de pato");
			imag_2.setImageResource(R.drawable.migalha);
			text_num_migalhas.setText(String.valueOf((long)(Double.parseDouble(text_num_migalhas.getText().toString()) + 10)));
			produtos.edit().putString("racao_patos", text_num_migalhas.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("12")) {
			text_item_2.setText("1 pedra Ametista");
			imag_2.setImageResource(R.drawable.joias_1);
			text_num_ametista.setText(String.valueOf((long)(Double.parseDouble(text_num_ametista.getText().toString()) + 1)));
			// The amethyst reward is written to the pedra file, the only branch that uses it.
			pedra.edit().putString("ametista", text_num_ametista.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("13")) {
			text_item_2.setText("1 bengala doce");
			imag_2.setImageResource(R.drawable.natal_4);
			text_num_bengala_doce.setText(String.valueOf((long)(Double.parseDouble(text_num_bengala_doce.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("bengala doce", text_num_bengala_doce.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("14")) {
			text_item_2.setText("2 chocolates");
			imag_2.setImageResource(R.drawable.itens_3);
			text_num_chocolate.setText(String.valueOf((long)(Double.parseDouble(text_num_chocolate.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("chocolate", text_num_chocolate.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("15")) {
			text_item_2.setText("1 ovo de dinossauro");
			imag_2.setImageResource(R.drawable.ovo_2);
			text_ovo_dino.setText(String.valueOf((long)(Double.parseDouble(text_ovo_dino.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("ovo dino", text_ovo_dino.getText().toString()).commit();
		}
	}
	
	/**
	 * Lets go of the sound player when the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (som_concluido_2 != null) {
			som_concluido_2.release();
		}
	}
	
	/**
	 * Shows _s as a short toast built with the application context, not the activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, which include the status bar area, not
	 * coordinates relative to its parent.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the top edge in window coordinates, from the same two-element array
	 * getLocationInWindow fills.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value from _min to _max, both included. With 1 and 15, nextInt(15) gives 0 to 14,
	 * and adding 1 gives 1 to 15. If _max is less than _min, the bound is not positive and nextInt
	 * throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions whose checked flag is true, as doubles. The sparse array can also hold
	 * positions whose flag is false, so each entry is tested.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks the sparse array by index, not by position. keyAt gives the list position and
		// valueAt gives its checked flag.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to pixels with the current display density. For example,
	 * 10 dp at density 2.0 gives 20.0 px.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display metrics in pixels. It changes with orientation, like the height
	 * below.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
