/*
 * Runs the energy shop screen. initialize binds the views, opens six preference files and wires
 * the click handlers; initializeLogic then styles the screen, creates the sound players and loads
 * the saved energy, coins, last purchase date and daily purchase count into hidden TextViews.
 * Those hidden TextViews are the working state: each handler parses one as a number, writes the
 * new value back, and copies it into its preference as a string. Buying with coins costs 500 coins
 * and adds 30 energy, allowed three times per calendar day. Other buttons lead to the home, ad
 * reward and package recovery screens or open an external chat link.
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
import android.net.Uri;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class EnergiaActivity extends AppCompatActivity {
	
	/**
	 * One Intent instance serves every click handler, so a class, action or data set by an earlier
	 * handler is still on it when a later handler starts it.
	 */
	private Intent it = new Intent();
	/**
	 * Each preference file is opened in initialize and holds string values: "qual" in ads_tela,
	 * "minhas energias" in energia, "tem" in moedas, "data energia" in data_e, "numero" in num and
	 * "fada" in fazenda.
	 */
	private SharedPreferences ads_tela;
	private SharedPreferences energia;
	private SharedPreferences moedas;
	private SharedPreferences data_e;
	private SharedPreferences num;
	private SharedPreferences fazenda;
	/**
	 * Read once when the activity is built, so "today" in every dd/MM/yyyy comparison below is the
	 * date this screen was created, not the date of the click.
	 */
	private Calendar data_hoje_energia = Calendar.getInstance();
	/**
	 * The three players are created in initializeLogic and released in onDestroy; handlers assume
	 * initializeLogic has already run.
	 */
	private MediaPlayer somdecomprasp;
	private Vibrator vibrar;
	private MediaPlayer semredesp;
	private MediaPlayer aguardarep;
	
	private LinearLayout linear1;
	private LinearLayout base_2;
	private ImageView imageview5;
	private TextView text_data;
	private TextView text_titulo;
	private LinearLayout linha;
	private LinearLayout linear11;
	private LinearLayout linear8;
	private ScrollView vscroll1;
	private LinearLayout linear12;
	private TextView text_titulo2;
	private LinearLayout base_ad;
	private LinearLayout base_moedas;
	private LinearLayout base_agua_viva;
	/**
	 * Set to GONE in initializeLogic; these views hold the numbers the handlers read and rewrite,
	 * not text meant for the user.
	 */
	private TextView text_num_moedas;
	private TextView text_num_agua_viva;
	private TextView text_num_energia;
	private TextView text_numero_de_vez;
	private LinearLayout base_comprar;
	private LinearLayout linear15;
	private LinearLayout linear14;
	private ImageView imageview7;
	private TextView text_titulo_anuncio;
	private TextView text_titulo_anuncio_2;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private ImageView imageview8;
	private TextView text_titulo_moedas;
	private TextView text_status_galinha;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private ImageView imageview9;
	private TextView text_titulo_aguaviva;
	private TextView text_status_pato;
	private ImageView imageview16;
	private TextView textview11;
	private LinearLayout linear22;
	private TextView text_titulo3;
	private LinearLayout base_verde;
	private LinearLayout linha_2;
	private LinearLayout base_recuperar;
	private TextView textview12;
	private TextView text_status_nivel_evento;
	private TextView textview13;
	private ImageView imageview20;
	private TextView textview14;
	private ImageView imageview23;
	private ImageView imageview6;
	private TextView textview3;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.energia);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		base_2 = (LinearLayout) findViewById(R.id.base_2);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		text_data = (TextView) findViewById(R.id.text_data);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		linha = (LinearLayout) findViewById(R.id.linha);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		text_titulo2 = (TextView) findViewById(R.id.text_titulo2);
		base_ad = (LinearLayout) findViewById(R.id.base_ad);
		base_moedas = (LinearLayout) findViewById(R.id.base_moedas);
		base_agua_viva = (LinearLayout) findViewById(R.id.base_agua_viva);
		text_num_moedas = (TextView) findViewById(R.id.text_num_moedas);
		text_num_agua_viva = (TextView) findViewById(R.id.text_num_agua_viva);
		text_num_energia = (TextView) findViewById(R.id.text_num_energia);
		text_numero_de_vez = (TextView) findViewById(R.id.text_numero_de_vez);
		base_comprar = (LinearLayout) findViewById(R.id.base_comprar);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		text_titulo_anuncio = (TextView) findViewById(R.id.text_titulo_anuncio);
		text_titulo_anuncio_2 = (TextView) findViewById(R.id.text_titulo_anuncio_2);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		text_titulo_moedas = (TextView) findViewById(R.id.text_titulo_moedas);
		text_status_galinha = (TextView) findViewById(R.id.text_status_galinha);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		text_titulo_aguaviva = (TextView) findViewById(R.id.text_titulo_aguaviva);
		text_status_pato = (TextView) findViewById(R.id.text_status_pato);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		textview11 = (TextView) findViewById(R.id.textview11);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		text_titulo3 = (TextView) findViewById(R.id.text_titulo3);
		base_verde = (LinearLayout) findViewById(R.id.base_verde);
		linha_2 = (LinearLayout) findViewById(R.id.linha_2);
		base_recuperar = (LinearLayout) findViewById(R.id.base_recuperar);
		textview12 = (TextView) findViewById(R.id.textview12);
		text_status_nivel_evento = (TextView) findViewById(R.id.text_status_nivel_evento);
		textview13 = (TextView) findViewById(R.id.textview13);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		textview14 = (TextView) findViewById(R.id.textview14);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview3 = (TextView) findViewById(R.id.textview3);
		energia = getSharedPreferences("energia", Activity.MODE_PRIVATE);
		ads_tela = getSharedPreferences("ads_tela", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		data_e = getSharedPreferences("data_e", Activity.MODE_PRIVATE);
		num = getSharedPreferences("num", Activity.MODE_PRIVATE);
		fazenda = getSharedPreferences("fazenda", Activity.MODE_PRIVATE);
		
		// Goes back to HomeActivity and finishes this screen, so it is not kept on the back stack.
		linear8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With a connection, stores "energia" under "qual" in ads_tela before opening
				// AdGanharActivity. Without one, it plays the no-connection sound and vibrates for
				// 500 ms instead.
				if (SketchwareUtil.isConnected(getApplicationContext())) {
					ads_tela.edit().putString("qual", "energia").commit();
					aguardarep.start();
					it.setClass(getApplicationContext(), AdGanharActivity.class);
					startActivity(it);
					finish();
				}
				else {
					semredesp.start();
					vibrar.vibrate((long)(500));
				}
			}
		});
		
		base_moedas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The purchase checks run in a fixed order: more than 100000 coins blocks it with
				// a message, fewer than 500 blocks it, and only then is the date and daily limit
				// checked.
				if (Double.parseDouble(text_num_moedas.getText().toString()) > 100000) {
					SketchwareUtil.showMessage(getApplicationContext(), "Não é possível adquirir energia no momento, pois detectamos o uso do código de recuperação. Por favor, aguarde até que uma nova função esteja disponível.");
					vibrar.vibrate((long)(500));
				}
				else {
					if (Double.parseDouble(text_num_moedas.getText().toString()) < 500) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moedas suficientes para comprar mais energia. Vamos trabalhar um pouco mais.");
						vibrar.vibrate((long)(500));
					}
					else {
						// When the stored purchase date is today, the count decides the outcome:
						// 0, 1 and 2 pass, so three purchases a day are allowed and a fourth gets
						// the limit message.
						if (text_data.getText().toString().equals(new SimpleDateFormat("dd/MM/yyyy").format(data_hoje_energia.getTime()))) {
							if (Double.parseDouble(text_numero_de_vez.getText().toString()) < 3) {
								// Example: 1200 coins, 40 energy and count 1 become 700 coins, 70
								// energy and count 2. Each value is committed to its preference
								// right after its view is updated. The (long) cast drops the
								// fraction that Double.parseDouble would allow.
								text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 500)));
								moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
								text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) + 30)));
								energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
								text_numero_de_vez.setText(String.valueOf((long)(Double.parseDouble(text_numero_de_vez.getText().toString()) + 1)));
								num.edit().putString("numero", text_numero_de_vez.getText().toString()).commit();
								somdecomprasp.start();
								SketchwareUtil.showMessage(getApplicationContext(), "Você acaba de adquirir 30 unidades de energia.");
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Você adquiriu todas as energias disponíveis hoje. Volte amanhã para comprar mais.");
								vibrar.vibrate((long)(500));
							}
						}
						else {
							// On a new day, today's date is saved first so later clicks take the
							// same-day branch. The count then rises by one from its current value,
							// which initializeLogic reset to 0 when the stored date was not today.
							data_e.edit().putString("data energia", new SimpleDateFormat("dd/MM/yyyy").format(data_hoje_energia.getTime())).commit();
							text_data.setText(new SimpleDateFormat("dd/MM/yyyy").format(data_hoje_energia.getTime()));
							text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 500)));
							moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
							text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) + 30)));
							energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
							text_numero_de_vez.setText(String.valueOf((long)(Double.parseDouble(text_numero_de_vez.getText().toString()) + 1)));
							num.edit().putString("numero", text_numero_de_vez.getText().toString()).commit();
							somdecomprasp.start();
							SketchwareUtil.showMessage(getApplicationContext(), "Você acaba de adquirir 30 unidades de energia.");
						}
					}
				}
			}
		});
		
		base_agua_viva.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Adds 10 energy with no cost or limit and saves it. Example: 70 becomes 80.
				// initializeLogic hides this panel.
				text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) + 10)));
				energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
			}
		});
		
		base_comprar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_verde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sets an action and a data URI on the shared Intent and starts it, so whichever
				// installed app handles that URI scheme opens the prefilled message.
				it.setAction(Intent.ACTION_VIEW);
				it.setData(Uri.parse("whatsapp://send?phone=5500000000000&text=Oi, gostaria de comprar um pacote de energia da fazendinha🥾🐝"));
				startActivity(it);
			}
		});
		
		base_recuperar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens RecuperarPacoteActivity and finishes this screen.
				it.setClass(getApplicationContext(), RecuperarPacoteActivity.class);
				startActivity(it);
				finish();
			}
		});
	}
	
	/**
	 * Runs after initialize. It styles the window and cards, then loads the saved values into the
	 * hidden state views. The date has to be loaded before the purchase count, because the count
	 * depends on it.
	 */
	private void initializeLogic() {
		// Barra de estado preta
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#000000"));
		// Esconder a barra de navegação (modo imersivo)
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		aguardarep = MediaPlayer.create(getApplicationContext(), R.raw.aguarde_c);
		semredesp = MediaPlayer.create(getApplicationContext(), R.raw.sem_conexao);
		somdecomprasp = MediaPlayer.create(getApplicationContext(), R.raw.som_comprado);
		// The second setTypeface argument is the style: 0 is normal and 1 is bold.
		text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo_anuncio.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_titulo_anuncio_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo_moedas.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_status_galinha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo_aguaviva.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_status_pato.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// The anonymous GradientDrawable subclass adds getIns, which sets a corner radius of 30 px
		// and an ARGB fill, then returns itself so each card background fits in one expression.
		base_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
		base_ad.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFEC407A));
		base_ad.setElevation(5);
		base_comprar.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFF5F5F5));
		base_comprar.setElevation(5);
		base_verde.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFF4CAF50));
		base_recuperar.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFF57C00));
		base_moedas.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFFFDD835));
		base_moedas.setElevation(5);
		base_agua_viva.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xFF63C74D));
		base_agua_viva.setElevation(5);
		text_num_moedas.setVisibility(View.GONE);
		text_num_agua_viva.setVisibility(View.GONE);
		text_num_energia.setVisibility(View.GONE);
		// An energy value that was never saved reads as an empty string, so the view gets "0" and
		// the title shows 0 units. Otherwise the stored string is used in both places exactly as
		// it was saved.
		if (energia.getString("minhas energias", "").equals("")) {
			text_num_energia.setText("0");
			text_titulo.setText("Você possui 0 unidades de energia, essenciais para realizar suas atividades na fazenda. Use-as com sabedoria para maximizar sua produtividade!");
		}
		else {
			text_num_energia.setText(energia.getString("minhas energias", ""));
			text_titulo.setText("Você possui ".concat(energia.getString("minhas energias", "").concat(" unidades de energia, essenciais para realizar suas atividades na fazenda. Use-as com sabedoria para maximizar sua produtividade!")));
		}
		// An unsaved coin count also falls back to "0", so the purchase handler parses a number
		// instead of an empty string.
		if (moedas.getString("tem", "").equals("")) {
			text_num_moedas.setText("0");
		}
		else {
			text_num_moedas.setText(moedas.getString("tem", ""));
		}
		text_data.setText(data_e.getString("data energia", ""));
		// If the last purchase date is today, the saved count is kept. Otherwise the count is
		// reset to "0" and saved, which starts a fresh daily allowance of three.
		if (text_data.getText().toString().equals(new SimpleDateFormat("dd/MM/yyyy").format(data_hoje_energia.getTime()))) {
			text_numero_de_vez.setText(num.getString("numero", ""));
		}
		else {
			text_numero_de_vez.setText("0");
			num.edit().putString("numero", text_numero_de_vez.getText().toString()).commit();
		}
		base_agua_viva.setVisibility(View.GONE);
		text_data.setVisibility(View.GONE);
		text_numero_de_vez.setVisibility(View.GONE);
		// The button panel is shown only when "fada" in fazenda equals "ok". Any other value,
		// including no saved value, hides it.
		if (fazenda.getString("fada", "").equals("ok")) {
			base_comprar.setVisibility(View.VISIBLE);
		}
		else {
			base_comprar.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Lets go of the sound players when the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// MediaPlayer.create returns null when it cannot create a player, hence the null check
		// before each release.
		if (aguardarep != null) {
			aguardarep.release();
		}
		if (semredesp != null) {
			semredesp.release();
		}
		if (somdecomprasp != null) {
			somdecomprasp.release();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short Toast built with the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with the view's x and y in window coordinates; this
		// helper returns index 0 and getLocationY returns index 1.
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
		// The bounds are inclusive. Example: _min 1 and _max 6 give nextInt(6), which is 0 to 5,
		// and adding 1 gives 1 to 6. A new Random is made on each call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The SparseBooleanArray can also hold positions that are now unchecked, so only entries
		// whose value is true are kept. Their positions are returned as doubles in the array's key
		// order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels for this display. Example: 16 at a density
		// of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the width from the current display metrics, which follow the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
