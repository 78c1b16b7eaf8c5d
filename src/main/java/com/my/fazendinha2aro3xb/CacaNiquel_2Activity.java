/*
 * Runs a one-shot three-slot prize draw as soon as this screen opens, and shows the player's stock
 * of farm items next to it. initialize binds the views and opens four SharedPreferences files.
 * initializeLogic then styles the layout and copies each stored count into its counter TextView,
 * with a missing value shown as "0". It makes three random draws, adds each prize to the matching
 * counter and writes the new total back to preferences. Last, it stores today's date. Each
 * creation of the activity runs the whole sequence once, so each opening awards prizes again.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * The draws need no button press, because onCreate reaches initializeLogic without waiting for
 * input.
 */
public class CacaNiquel_2Activity extends AppCompatActivity {
	
	/**
	 * The three slot images; each draw sets one slot's image to the prize it picked.
	 */
	private ImageView imag_1;
	private ImageView imag_2;
	private ImageView imag_3;
	private ImageView imageview1;
	private ImageView imageview16;
	private ImageView imageview19;
	
	private LinearLayout base_1;
	private LinearLayout base_2;
	private LinearLayout base_3;
	private LinearLayout base_principal;
	private LinearLayout linha;
	private LinearLayout linear47;
	private LinearLayout linear39;
	private LinearLayout linear41;
	private LinearLayout linear1;
	private LinearLayout linear40;
	private LinearLayout linear46;
	private TextView text_titulo;
	/**
	 * The counter TextViews hold the running totals: a prize is added by parsing the counter's
	 * current text, so each counter must already hold a number before the draws start.
	 */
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
	/**
	 * Captions for the three slots, set to the prize label of each draw.
	 */
	private TextView text_item_1;
	private TextView text_item_2;
	private TextView text_item_3;
	private TextView textview10;
	
	/**
	 * objeto_do_bau stores most item counts, produtos the animal feeds, pedra the amethyst count,
	 * and data_caca_nique the date of the last draw; all of them hold numbers as strings.
	 */
	private SharedPreferences objeto_do_bau;
	private SharedPreferences produtos;
	private SharedPreferences pedra;
	private SharedPreferences data_caca_nique;
	
	/**
	 * Raw results of the draws, kept as doubles and cut to a long when compared.
	 */
	private double primeiro_sorteio = 0;
	private double segundo_sorteio = 0;
	private double terceiro_sorteio = 0;
	private double sorteio_raro = 0;
	
	/**
	 * One Intent is reused for navigation; only its target class is set before starting.
	 */
	private Intent it = new Intent();
	/**
	 * Captured when the activity object is built, so the saved draw date is the creation day and
	 * not the moment of saving.
	 */
	private Calendar data = Calendar.getInstance();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.caca_niquel_2);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view by id and opens the preference files in private mode; no values are read
	 * here.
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
		base_3 = findViewById(R.id.base_3);
		imag_1 = findViewById(R.id.imag_1);
		text_item_1 = findViewById(R.id.text_item_1);
		imag_2 = findViewById(R.id.imag_2);
		text_item_2 = findViewById(R.id.text_item_2);
		imag_3 = findViewById(R.id.imag_3);
		text_item_3 = findViewById(R.id.text_item_3);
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
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		data_caca_nique = getSharedPreferences("data_caca_nique", Activity.MODE_PRIVATE);
		
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finish() after startActivity removes this screen, so pressing back from the home
				// screen does not return to the draw.
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	private void initializeLogic() {
		// Clears translucent status and turns on system bar background drawing, which
		// setStatusBarColor needs before its color is used.
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#0277BD"));
		// Hides the navigation bar in sticky immersive mode, so the bar reappears only briefly
		// after a swipe from the edge.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The anonymous GradientDrawable subclass adds getIns, which sets the corner radius (30
		// px) and fill color and then returns itself, so a rounded background fits in one
		// expression.
		base_principal.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
		base_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFEEEEEE));
		// Elevation 5 lifts each slot card above the white base so the cards cast a shadow.
		base_1.setElevation((float)5);
		base_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFEEEEEE));
		base_2.setElevation((float)5);
		base_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFEEEEEE));
		base_3.setElevation((float)5);
		// linear47 is hidden from the start and nothing in this class shows it again.
		linear47.setVisibility(View.GONE);
		// Each call builds its Typeface from the asset again, with style 0 (normal).
		text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_item_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_item_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_item_3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// An empty default means a key never saved shows as "0", which gives the later parseDouble
		// a number to read.
		if (objeto_do_bau.getString("madeira", "").equals("")) {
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
		// Feed counts come from the produtos file, not objeto_do_bau, so the draw must write them
		// back to the same file.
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
		if (pedra.getString("ametista", "").equals("")) {
			text_num_ametista.setText("0");
		}
		else {
			text_num_ametista.setText(pedra.getString("ametista", ""));
		}
		// Keys "ovo dino" and "bengala doce" contain spaces; the keys read here and those written
		// below must match character for character.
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
		// First slot: the branches below test the values 1 to 5, and each one gives a different
		// tool or resource.
		primeiro_sorteio = SketchwareUtil.getRandom((int)(1), (int)(5));
		// The double is cut to a long and turned into a string before comparing, so 3.0 becomes
		// "3"; a value outside 1–5 matches no branch and leaves the slot unchanged.
		if (String.valueOf((long)(primeiro_sorteio)).equals("1")) {
			text_item_1.setText("10 Madeiras");
			imag_1.setImageResource(R.drawable.pau);
			// Worked example: a stored madeira of "7" is shown as 7, then parsed, 10 is added and
			// the result is cut to a long, so the counter reads "17". A stored value that isn't
			// numeric makes parseDouble throw NumberFormatException.
			text_num_madeira.setText(String.valueOf((long)(Double.parseDouble(text_num_madeira.getText().toString()) + 10)));
			// commit() writes to disk at once; the counter text is the source, so the screen and
			// the stored value stay the same.
			objeto_do_bau.edit().putString("madeira", text_num_madeira.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("2")) {
			text_item_1.setText("2 serrotes");
			imag_1.setImageResource(R.drawable.serrote);
			text_num_serrote.setText(String.valueOf((long)(Double.parseDouble(text_num_serrote.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("serrote", text_num_serrote.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("3")) {
			text_item_1.setText("5 picaretas");
			imag_1.setImageResource(R.drawable.nova_1);
			text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) + 5)));
			objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("4")) {
			text_item_1.setText("2 fertilizantes");
			imag_1.setImageResource(R.drawable.adubo);
			text_num_adubo.setText(String.valueOf((long)(Double.parseDouble(text_num_adubo.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("fertilizante", text_num_adubo.getText().toString()).commit();
		}
		if (String.valueOf((long)(primeiro_sorteio)).equals("5")) {
			text_item_1.setText("1 gasolina");
			imag_1.setImageResource(R.drawable.gasolina_menor);
			text_num_gasolina.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("gasolina", text_num_gasolina.getText().toString()).commit();
		}
		// Second slot: values 1 and 2 add to objeto_do_bau, while 3 to 5 add animal feed to the
		// produtos file.
		segundo_sorteio = SketchwareUtil.getRandom((int)(1), (int)(5));
		if (String.valueOf((long)(segundo_sorteio)).equals("1")) {
			text_item_2.setText("1 tinta");
			imag_2.setImageResource(R.drawable.maisobj_1);
			text_num_tinta.setText(String.valueOf((long)(Double.parseDouble(text_num_tinta.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("tinta", text_num_tinta.getText().toString()).commit();
		}
		if (String.valueOf((long)(segundo_sorteio)).equals("2")) {
			text_item_2.setText("2 sementes de morangos");
			imag_2.setImageResource(R.drawable.morango_1);
			text_num_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_morango.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("semente_morango", text_num_morango.getText().toString()).commit();
		}
		if (String.valueOf((long)(segundo_sorteio)).equals("3")) {
			text_item_2.setText("3 rações de galinha");
			imag_2.setImageResource(R.drawable.comidag);
			text_num_racao_de_galinha.setText(String.valueOf((long)(Double.parseDouble(text_num_racao_de_galinha.getText().toString()) + 3)));
			// Feed counts are saved under produtos, the same file they were loaded from.
			produtos.edit().putString("racao_galinha", text_num_racao_de_galinha.getText().toString()).commit();
		}
		if (String.valueOf((long)(segundo_sorteio)).equals("4")) {
			text_item_2.setText("5 fenóis de vaca");
			imag_2.setImageResource(R.drawable.vnodelo_5);
			text_num_racao_de_vaca.setText(String.valueOf((long)(Double.parseDouble(text_num_racao_de_vaca.getText().toString()) + 5)));
			produtos.edit().putString("racao_vaca", text_num_racao_de_vaca.getText().toString()).commit();
		}
		if (String.valueOf((long)(segundo_sorteio)).equals("5")) {
			text_item_2.setText("10 migalhas de pato");
			imag_2.setImageResource(R.drawable.migalha);
			text_num_migalhas.setText(String.valueOf((long)(Double.parseDouble(text_num_migalhas.getText().toString()) + 10)));
			produtos.edit().putString("racao_patos", text_num_migalhas.getText().toString()).commit();
		}
		// Third slot: the branches test 1 to 4, and only 1 leads to a second, nested draw.
		terceiro_sorteio = SketchwareUtil.getRandom((int)(1), (int)(4));
		if (String.valueOf((long)(terceiro_sorteio)).equals("1")) {
			// A rare draw tested against 1 to 5: 1 gives an amethyst, saved in the pedra file,
			// while the other values give candies.
			sorteio_raro = SketchwareUtil.getRandom((int)(1), (int)(5));
			if (String.valueOf((long)(sorteio_raro)).equals("1")) {
				text_item_3.setText("1 pedra Ametista");
				imag_3.setImageResource(R.drawable.joias_1);
				text_num_ametista.setText(String.valueOf((long)(Double.parseDouble(text_num_ametista.getText().toString()) + 1)));
				pedra.edit().putString("ametista", text_num_ametista.getText().toString()).commit();
			}
			// Values 2 and 3 give the same prize, as do 4 and 5. With five equally likely values,
			// that would make a candy cane or chocolates twice as likely as the amethyst.
			if (String.valueOf((long)(sorteio_raro)).equals("2")) {
				text_item_3.setText("1 bengala doce");
				imag_3.setImageResource(R.drawable.natal_4);
				text_num_bengala_doce.setText(String.valueOf((long)(Double.parseDouble(text_num_bengala_doce.getText().toString()) + 1)));
				objeto_do_bau.edit().putString("bengala doce", text_num_bengala_doce.getText().toString()).commit();
			}
			if (String.valueOf((long)(sorteio_raro)).equals("3")) {
				text_item_3.setText("1 bengala doce");
				imag_3.setImageResource(R.drawable.natal_4);
				text_num_bengala_doce.setText(String.valueOf((long)(Double.parseDouble(text_num_bengala_doce.getText().toString()) + 1)));
				objeto_do_bau.edit().putString("bengala doce", text_num_bengala_doce.getText().toString()).commit();
			}
			if (String.valueOf((long)(sorteio_raro)).equals("4")) {
				text_item_3.setText("2 chocolates");
				imag_3.setImageResource(R.drawable.itens_3);
				text_num_chocolate.setText(String.valueOf((long)(Double.parseDouble(text_num_chocolate.getText().toString()) + 2)));
				objeto_do_bau.edit().putString("chocolate", text_num_chocolate.getText().toString()).commit();
			}
			if (String.valueOf((long)(sorteio_raro)).equals("5")) {
				text_item_3.setText("2 chocolates");
				imag_3.setImageResource(R.drawable.itens_3);
				text_num_chocolate.setText(String.valueOf((long)(Double.parseDouble(text_num_chocolate.getText().toString()) + 2)));
				objeto_do_bau.edit().putString("chocolate", text_num_chocolate.getText().toString()).commit();
			}
		}
		// Values 2 to 4 of the third draw give a prize directly, without the rare draw.
		if (String.valueOf((long)(terceiro_sorteio)).equals("2")) {
			text_item_3.setText("1 ovo de dinossauro");
			imag_3.setImageResource(R.drawable.ovo_2);
			text_ovo_dino.setText(String.valueOf((long)(Double.parseDouble(text_ovo_dino.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("ovo dino", text_ovo_dino.getText().toString()).commit();
		}
		// Chocolates can come from here or from the rare branch; both add 2 to the same counter
		// and the same key.
		if (String.valueOf((long)(terceiro_sorteio)).equals("3")) {
			text_item_3.setText("2 chocolates");
			imag_3.setImageResource(R.drawable.itens_3);
			text_num_chocolate.setText(String.valueOf((long)(Double.parseDouble(text_num_chocolate.getText().toString()) + 2)));
			objeto_do_bau.edit().putString("chocolate", text_num_chocolate.getText().toString()).commit();
		}
		if (String.valueOf((long)(terceiro_sorteio)).equals("4")) {
			text_item_3.setText("1 bengala doce");
			imag_3.setImageResource(R.drawable.natal_4);
			text_num_bengala_doce.setText(String.valueOf((long)(Double.parseDouble(text_num_bengala_doce.getText().toString()) + 1)));
			objeto_do_bau.edit().putString("bengala doce", text_num_bengala_doce.getText().toString()).commit();
		}
		// Saves the creation date as a dd/MM/yyyy string under "data do sorteio", after every
		// prize has been committed.
		data_caca_nique.edit().putString("data do sorteio", new SimpleDateFormat("dd/MM/yyyy").format(data.getTime())).commit();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-element array with x then y, measured from the window,
		// not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels, which follows the current orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the current display metrics in pixels; the area taken by system bars may be
		// left out of this figure.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
