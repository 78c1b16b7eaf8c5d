/*
 * Shows the player's inventory: it binds the screen's views, opens seven SharedPreferences files,
 * styles the item cards, and shows or hides each card from stored flags and counts. Counts live as
 * strings in the "objeto_do_bau" preferences and are copied into TextViews. The fairy and fire
 * card handlers parse those TextViews, subtract one and write the result back. The "em" key of the
 * "selecionado" preferences carries a pending selection between taps: the fairy card consumes a
 * pickaxe when it holds "picareta", and the fire card consumes fire and a boot when it holds
 * "bota". Every navigation starts another activity and finishes this one.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class InventarioActivity extends AppCompatActivity {
	
	/**
	 * One Intent shared by every click handler. Each handler calls setClass just before
	 * startActivity, so the target is always set for that tap.
	 */
	private Intent it = new Intent();
	
	private LinearLayout linear3;
	private LinearLayout linear10;
	private LinearLayout base_marrom;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private TextView text_titulo;
	private ImageView imageview6;
	private ScrollView vscroll1;
	private LinearLayout linear92;
	private LinearLayout linear9;
	private LinearLayout base_roxa_2;
	private TextView text_num_picareta;
	private LinearLayout base_fada;
	private TextView text_num_bota;
	private LinearLayout base_abobora;
	private LinearLayout base_natal;
	private LinearLayout base_fogo;
	private LinearLayout base_ovo_dino;
	private LinearLayout base_roupa_1;
	private LinearLayout base_roupa_2;
	private LinearLayout base_sapo;
	private LinearLayout base_vaca;
	private TextView text_informacao;
	private LinearLayout linear33;
	private LinearLayout base_roxa_1;
	private ImageView imageview21;
	private TextView text_fada;
	private LinearLayout linear99;
	private LinearLayout base_roxa_3;
	private ImageView imageview22;
	private TextView text_abobora;
	private LinearLayout linear100;
	private LinearLayout base_roxa_natal;
	private ImageView imageview23;
	private TextView text_natal;
	private LinearLayout linear57;
	private LinearLayout linear11;
	private LinearLayout linear97;
	private TextView textview34;
	private TextView text_num_fogo;
	private ImageView imageview15;
	private TextView textview14;
	private LinearLayout linear101;
	private LinearLayout linear102;
	private LinearLayout base_roxa_dino;
	private TextView textview35;
	private TextView text_num_ovos_dino;
	private ImageView imageview24;
	private TextView textview36;
	private LinearLayout linear103;
	private LinearLayout base_roxa_roupa_1;
	private TextView textview1;
	private ImageView imageview25;
	private TextView textview37;
	private LinearLayout linear105;
	private LinearLayout base_roxa_roupa_2;
	private TextView textview38;
	private ImageView imageview26;
	private TextView textview39;
	private LinearLayout linear106;
	private LinearLayout base_roxa_sapo;
	private ImageView imageview27;
	private TextView textview40;
	private LinearLayout linear107;
	private LinearLayout base_roxa_vaca;
	private ImageView imageview28;
	private TextView textview41;
	private TextView text_embreve;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	/**
	 * Filled in initialize under the same name as the field. All values in these files are read
	 * and written as strings, for example counts such as "3" and flags such as "ok" or "s".
	 */
	private SharedPreferences estatua;
	private SharedPreferences selecionado;
	private SharedPreferences objeto_do_bau;
	private SharedPreferences tela_picareta;
	private SharedPreferences codigo;
	private SharedPreferences roupa_mascote;
	private SharedPreferences animais_de_estimacao;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be inflated before initialize looks up views. initialize must also run
		// before initializeLogic, because initializeLogic uses every view and preference field it
		// assigns.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.inventario);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds views, opens the preference files and attaches the click handlers. Nothing is shown or
	 * hidden here; visibility is decided in initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		base_marrom = (LinearLayout) findViewById(R.id.base_marrom);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear92 = (LinearLayout) findViewById(R.id.linear92);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		base_roxa_2 = (LinearLayout) findViewById(R.id.base_roxa_2);
		text_num_picareta = (TextView) findViewById(R.id.text_num_picareta);
		base_fada = (LinearLayout) findViewById(R.id.base_fada);
		text_num_bota = (TextView) findViewById(R.id.text_num_bota);
		base_abobora = (LinearLayout) findViewById(R.id.base_abobora);
		base_natal = (LinearLayout) findViewById(R.id.base_natal);
		base_fogo = (LinearLayout) findViewById(R.id.base_fogo);
		base_ovo_dino = (LinearLayout) findViewById(R.id.base_ovo_dino);
		base_roupa_1 = (LinearLayout) findViewById(R.id.base_roupa_1);
		base_roupa_2 = (LinearLayout) findViewById(R.id.base_roupa_2);
		base_sapo = (LinearLayout) findViewById(R.id.base_sapo);
		base_vaca = (LinearLayout) findViewById(R.id.base_vaca);
		text_informacao = (TextView) findViewById(R.id.text_informacao);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		base_roxa_1 = (LinearLayout) findViewById(R.id.base_roxa_1);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		text_fada = (TextView) findViewById(R.id.text_fada);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		base_roxa_3 = (LinearLayout) findViewById(R.id.base_roxa_3);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		text_abobora = (TextView) findViewById(R.id.text_abobora);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
	base_roxa_natal = (LinearLayout) findViewById(R.id.base_roxa_natal);
	imageview23 = (ImageView) findViewById(R.id.imageview23);
	text_natal = (TextView) findViewById(R.id.text_natal);
	linear57 = (LinearLayout) findViewById(R.id.linear57);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		textview34 = (TextView) findViewById(R.id.textview34);
		text_num_fogo = (TextView) findViewById(R.id.text_num_fogo);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear101 = (LinearLayout) findViewById(R.id.linear101);
		linear102 = (LinearLayout) findViewById(R.id.linear102);
		base_roxa_dino = (LinearLayout) findViewById(R.id.base_roxa_dino);
		textview35 = (TextView) findViewById(R.id.textview35);
		text_num_ovos_dino = (TextView) findViewById(R.id.text_num_ovos_dino);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		textview36 = (TextView) findViewById(R.id.textview36);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		base_roxa_roupa_1 = (LinearLayout) findViewById(R.id.base_roxa_roupa_1);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		textview37 = (TextView) findViewById(R.id.textview37);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		base_roxa_roupa_2 = (LinearLayout) findViewById(R.id.base_roxa_roupa_2);
		textview38 = (TextView) findViewById(R.id.textview38);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		textview39 = (TextView) findViewById(R.id.textview39);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		base_roxa_sapo = (LinearLayout) findViewById(R.id.base_roxa_sapo);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		textview40 = (TextView) findViewById(R.id.textview40);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		base_roxa_vaca = (LinearLayout) findViewById(R.id.base_roxa_vaca);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		textview41 = (TextView) findViewById(R.id.textview41);
		text_embreve = (TextView) findViewById(R.id.text_embreve);
		text_pronto = (TextView) findViewById(R.id.text_pronto);
		imag_pronto = (ImageView) findViewById(R.id.imag_pronto);
		// MODE_PRIVATE keeps each file readable only by this app. The same name returns the same
		// file that other screens open under that name.
		estatua = getSharedPreferences("estatua", Activity.MODE_PRIVATE);
		selecionado = getSharedPreferences("selecionado", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		tela_picareta = getSharedPreferences("tela_picareta", Activity.MODE_PRIVATE);
		codigo = getSharedPreferences("codigo", Activity.MODE_PRIVATE);
		roupa_mascote = getSharedPreferences("roupa_mascote", Activity.MODE_PRIVATE);
		animais_de_estimacao = getSharedPreferences("animais_de_estimacao", Activity.MODE_PRIVATE);
		
		// Returns to BauActivity. finish removes this screen, so going back from there does not
		// land on a stale inventory whose counts may have changed.
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), BauActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_fada.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Consume mode, taken only when "em" is exactly "picareta". The pickaxe count
				// drops by one, the "ativada" flag is set to "s", the selection is cleared, and
				// AlternativaFadaActivity opens instead of the normal fairy screen.
				if (selecionado.getString("em", "").equals("picareta")) {
					// The count is parsed as a double, reduced by one and cast to long so it is
					// written back without a decimal part. Example: "2" gives 2.0, then 1.0, then
					// "1". Text that is not numeric would throw NumberFormatException here.
					text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) - 1)));
					// commit writes synchronously, so the new count is stored before the next
					// activity starts.
					objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
					tela_picareta.edit().putString("ativada", "s").commit();
					// Clearing "em" ends the selection, so the next tap on the fairy takes the
					// else branch.
					selecionado.edit().putString("em", "").commit();
					it.setClass(getApplicationContext(), AlternativaFadaActivity.class);
					startActivity(it);
					finish();
				}
				else {
					// With no pickaxe selected, the tap simply opens the regular fairy screen.
					it.setClass(getApplicationContext(), FadaInActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Tapping this card has no effect. The card's only behaviour is being shown or hidden in
		// initializeLogic.
		base_abobora.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Also has no click behaviour. Its visibility depends on the "qual2" value.
		base_natal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_fogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Consume mode, taken when "em" is "bota". Fire and boot each drop by one.
				// Example: fire "3" and boot "1" become "2" and "0". The selection and the
				// "ativado" value in the "codigo" preferences are then emptied.
				if (selecionado.getString("em", "").equals("bota")) {
					text_num_fogo.setText(String.valueOf((long)(Double.parseDouble(text_num_fogo.getText().toString()) - 1)));
					objeto_do_bau.edit().putString("fogo", text_num_fogo.getText().toString()).commit();
					// text_num_bota is hidden but still holds the boot count loaded in
					// initializeLogic, so it serves as the in-memory counter that gets decremented
					// and saved.
					text_num_bota.setText(String.valueOf((long)(Double.parseDouble(text_num_bota.getText().toString()) - 1)));
					objeto_do_bau.edit().putString("bota", text_num_bota.getText().toString()).commit();
					selecionado.edit().putString("em", "").commit();
					// Storing an empty string is what the confirmation message right after this
					// line reports as the cleared recovery.
					codigo.edit().putString("ativado", "").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Recuperação limpada.");
				}
				else {
					// Select mode: fire is selected only while its count is above zero. With "0",
					// nothing is stored and no message appears.
					if (Double.parseDouble(text_num_fogo.getText().toString()) > 0) {
						// Marks fire as the pending selection in "em". The other screens that read
						// this same key see it.
						selecionado.edit().putString("em", "fogo").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Selecionado.");
					}
				}
			}
		});
		
		// This outfit card has no click behaviour. It is shown only when its flag is "ok".
		base_roupa_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_roupa_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The pet cards below have no click behaviour either. Each is shown only when its flag in
		// "animais_de_estimacao" is "ok".
		base_sapo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_vaca.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	/**
	 * Applies window styling, fonts and card backgrounds first, then sets each card's visibility
	 * from the stored values. It runs once per creation, so changes saved by other screens appear
	 * only when this activity is created again.
	 */
	private void initializeLogic() {
		Window window = getWindow();
		// Translucency must be cleared and bar background drawing enabled, or setStatusBarColor
		// has no visible effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#5D4037"));
		// Hides the navigation bar. With the sticky immersive flag, a swipe shows it only briefly.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Each call loads the font asset again. The second argument, 0, is Typeface.NORMAL.
		text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_fada.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_abobora.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_embreve.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_pronto.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_natal.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// An anonymous GradientDrawable whose getIns sets a 30-pixel corner radius and a fill
		// colour given as a signed ARGB int. It returns itself, so the drawable is built and
		// applied in one expression. The same pattern repeats for the cards below.
		base_marrom.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-10665929));
		// setElevation takes pixels, not dp, so the shadow depth depends on screen density.
		base_marrom.setElevation((float)5);
		base_roxa_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_1.setElevation((float)5);
		base_roxa_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_2.setElevation((float)5);
		base_roxa_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_3.setElevation((float)5);
	base_roxa_dino.setBackground(new GradientDrawable() {
		public GradientDrawable getIns(int a, int b) {
			this.setCornerRadius(a);
			this.setColor(b);
			return this;
		}
	}.getIns((int)30, (int)-7461718));
	base_roxa_dino.setElevation((float)5);
		base_roxa_roupa_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_roupa_1.setElevation((float)5);
		base_roxa_roupa_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_roupa_2.setElevation((float)5);
		base_roxa_sapo.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_sapo.setElevation((float)5);
		base_roxa_vaca.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_vaca.setElevation((float)5);
		base_roxa_natal.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		base_roxa_natal.setElevation((float)5);
		// These views start hidden. The checks below turn back on only the ones the stored data
		// allows.
		base_fada.setVisibility(View.GONE);
		base_abobora.setVisibility(View.GONE);
		text_informacao.setVisibility(View.GONE);
		text_num_bota.setVisibility(View.GONE);
		text_num_picareta.setVisibility(View.GONE);
		base_natal.setVisibility(View.GONE);
		// setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left. The values 15,15,15,15,0,0,0,0 round only the top corners.
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor("#FF1E88E5")); gd.setCornerRadii(new float[] { (int)15, (int)15, (int)15, (int)15, (int)0, (int)0, (int)0, (int)0});
		linear57.setBackground(gd);
		// A separate drawable with the same top-rounded shape is used for the dinosaur egg header.
		android.graphics.drawable.GradientDrawable gd_ovo = new android.graphics.drawable.GradientDrawable();
		gd_ovo.setColor(Color.parseColor("#FF1E88E5")); gd_ovo.setCornerRadii(new float[] { (int)15, (int)15, (int)15, (int)15, (int)0, (int)0, (int)0, (int)0});
		linear101.setBackground(gd_ovo);
		linear97.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)-7461718));
		linear97.setElevation((float)5);
		// Only the exact value "fada" shows the fairy card. In every other case the information
		// text is shown, so exactly one of the two is visible.
		if (estatua.getString("qual", "").equals("fada")) {
			base_fada.setVisibility(View.VISIBLE);
			text_informacao.setVisibility(View.GONE);
		}
		else {
			text_informacao.setVisibility(View.VISIBLE);
		}
		// Both this check and the next read "qual2", so at most one of the pumpkin and Christmas
		// cards can be visible.
		if (estatua.getString("qual2", "").equals("abobora")) {
			base_abobora.setVisibility(View.VISIBLE);
		}
		else {
			base_abobora.setVisibility(View.GONE);
		}
		if (estatua.getString("qual2", "").equals("natal2")) {
			base_natal.setVisibility(View.VISIBLE);
		}
		else {
			base_natal.setVisibility(View.GONE);
		}
		// A missing fire count shows "0" and hides the card. The next check also hides it when the
		// stored value is "0". Both checks compare text, so only the exact string "0" counts as
		// zero.
		if (objeto_do_bau.getString("fogo", "").equals("")) {
			text_num_fogo.setText("0");
			base_fogo.setVisibility(View.GONE);
		}
		else {
			text_num_fogo.setText(objeto_do_bau.getString("fogo", ""));
		}
		if (text_num_fogo.getText().toString().equals("0")) {
			base_fogo.setVisibility(View.GONE);
		}
		// The boot and pickaxe counts load into TextViews that stay hidden. The fairy and fire
		// handlers use them as counters.
		if (objeto_do_bau.getString("bota", "").equals("")) {
			text_num_bota.setText("0");
		}
		else {
			text_num_bota.setText(objeto_do_bau.getString("bota", ""));
		}
		if (objeto_do_bau.getString("picareta", "").equals("")) {
			text_num_picareta.setText("0");
		}
		else {
			text_num_picareta.setText(objeto_do_bau.getString("picareta", ""));
		}
		// The key contains a space, "ovo dino". Any code that writes this count must use exactly
		// that key, or the card stays hidden.
		if (objeto_do_bau.getString("ovo dino", "").equals("")) {
			text_num_ovos_dino.setText("0");
			base_ovo_dino.setVisibility(View.GONE);
		}
		else {
			text_num_ovos_dino.setText(objeto_do_bau.getString("ovo dino", ""));
		}
		if (text_num_ovos_dino.getText().toString().equals("0")) {
			base_ovo_dino.setVisibility(View.GONE);
		}
		// The outfit and pet cards share one rule: visible only when the flag equals "ok", hidden
		// for a missing or any other value.
		if (roupa_mascote.getString("dog_1", "").equals("ok")) {
			base_roupa_1.setVisibility(View.VISIBLE);
		}
		else {
			base_roupa_1.setVisibility(View.GONE);
		}
		if (roupa_mascote.getString("dog_2", "").equals("ok")) {
			base_roupa_2.setVisibility(View.VISIBLE);
		}
		else {
			base_roupa_2.setVisibility(View.GONE);
		}
		if (animais_de_estimacao.getString("sapo", "").equals("ok")) {
			base_sapo.setVisibility(View.VISIBLE);
		}
		else {
			base_sapo.setVisibility(View.GONE);
		}
		if (animais_de_estimacao.getString("vaca", "").equals("ok")) {
			base_vaca.setVisibility(View.VISIBLE);
		}
		else {
			base_vaca.setVisibility(View.GONE);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
