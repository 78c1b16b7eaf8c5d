/*
 * Shop screen of the farm game where the player spends coins on items and collects gasoline.
 * initializeLogic copies the coin balance and each item count from SharedPreferences into
 * TextViews that are then hidden. From then on the click handlers read and write those hidden
 * views as the working state, and each change is written back to preferences with commit. Every
 * purchase tile follows the same steps: compare the balance with a fixed price, subtract it, add
 * one unit, save both values and play the purchase sound. The red tile uses a watch counter
 * instead of coins: it grants gasoline once the counter reaches 20, and otherwise sends the player
 * to AdGanharActivity. onCreate must run initialize before initializeLogic, because the second
 * step fills views and creates the sound player that the first step's listeners use.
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
import android.widget.HorizontalScrollView;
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

public class CabanaBetoActivity extends AppCompatActivity {
	
	/**
	 * One Intent is shared by both navigation paths. Each path calls setClass to set the target
	 * just before startActivity.
	 */
	private Intent it = new Intent();
	
	private LinearLayout linear1;
	private ImageView imageview20;
	private LinearLayout base_fundo;
	private ImageView imageview16;
	private TextView text_num_moedas;
	private TextView textview11;
	private LinearLayout linha;
	private LinearLayout linear40;
	private LinearLayout linear46;
	private LinearLayout linear39;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear41;
	private LinearLayout base_azul;
	private LinearLayout base_laranja;
	private LinearLayout base_laranja_2;
	private LinearLayout base_marrom;
	private LinearLayout base_vermelha;
	private LinearLayout base_amarela;
	private LinearLayout base_4;
	private ImageView imageview24;
	private TextView text_num_sal;
	private TextView textview19;
	private LinearLayout linear50;
	private TextView textview20;
	private LinearLayout base_b_1;
	private TextView textview22;
	private TextView textview23;
	private ImageView imageview25;
	private ImageView imageview29;
	private TextView text_num_salsicha;
	private TextView textview31;
	private LinearLayout linear57;
	private TextView textview32;
	private LinearLayout base_b_2;
	private TextView textview34;
	private TextView textview35;
	private ImageView imageview30;
	private ImageView imageview31;
	private TextView text_num_chocolate;
	private TextView textview37;
	private LinearLayout linear59;
	private TextView textview38;
	private LinearLayout base_b_5;
	private TextView textview39;
	private TextView textview40;
	private ImageView imageview32;
	private ImageView imageview27;
	private TextView text_num_fertilizante;
	private TextView textview26;
	private LinearLayout linear54;
	private TextView textview27;
	private LinearLayout base_b_3;
	private TextView textview29;
	private TextView textview30;
	private ImageView imageview28;
	private TextView text_coleta_gasolina;
	private ImageView imageview23;
	private TextView text_num_gasolina;
	private TextView text_contador;
	private TextView textview16;
	private LinearLayout linear48;
	private TextView textview17;
	private LinearLayout base_b_4;
	private TextView text_status_gasolina;
	private TextView textview25;
	private ImageView imageview26;
	private ImageView imageview21;
	private TextView textview12;
	private LinearLayout linear43;
	private TextView textview13;
	private ImageView imageview22;
	private TextView textview14;
	private ImageView imageview19;
	private TextView textview10;
	
	/**
	 * Holds the coin balance as a string under "tem". It is read once at startup and rewritten
	 * after every coin spend.
	 */
	private SharedPreferences moedas;
	private Vibrator vibrar;
	/**
	 * Holds each item count as a decimal string, under the keys "sal", "salsicha", "chocolate",
	 * "fertilizante" and "gasolina".
	 */
	private SharedPreferences objeto_do_bau;
	/**
	 * Holds the gasoline watch counter under "contador" as a string. An empty or missing value is
	 * treated as 0.
	 */
	private SharedPreferences contador_gasolina_sp;
	/**
	 * Only written here: "qual" is set to "gasolina" just before the ad screen opens.
	 */
	private SharedPreferences ads_tela;
	/**
	 * Stays null until initializeLogic creates it. Every successful handler starts it, and
	 * onDestroy releases it.
	 */
	private MediaPlayer som_comp;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cabana_beto);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view, opens the four preference files and attaches the click listeners. The
	 * listeners do nothing until the user taps, which happens after initializeLogic has loaded the
	 * state they read.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		base_fundo = (LinearLayout) findViewById(R.id.base_fundo);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		text_num_moedas = (TextView) findViewById(R.id.text_num_moedas);
		textview11 = (TextView) findViewById(R.id.textview11);
		linha = (LinearLayout) findViewById(R.id.linha);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear41 = (LinearLayout) findViewById(R.id.linear41);
		base_azul = (LinearLayout) findViewById(R.id.base_azul);
		base_laranja = (LinearLayout) findViewById(R.id.base_laranja);
		base_laranja_2 = (LinearLayout) findViewById(R.id.base_laranja_2);
		base_marrom = (LinearLayout) findViewById(R.id.base_marrom);
		base_vermelha = (LinearLayout) findViewById(R.id.base_vermelha);
		base_amarela = (LinearLayout) findViewById(R.id.base_amarela);
		base_4 = (LinearLayout) findViewById(R.id.base_4);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		text_num_sal = (TextView) findViewById(R.id.text_num_sal);
		textview19 = (TextView) findViewById(R.id.textview19);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		textview20 = (TextView) findViewById(R.id.textview20);
		base_b_1 = (LinearLayout) findViewById(R.id.base_b_1);
		textview22 = (TextView) findViewById(R.id.textview22);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		text_num_salsicha = (TextView) findViewById(R.id.text_num_salsicha);
		textview31 = (TextView) findViewById(R.id.textview31);
		linear57 = (LinearLayout) findViewById(R.id.linear57);
		textview32 = (TextView) findViewById(R.id.textview32);
		base_b_2 = (LinearLayout) findViewById(R.id.base_b_2);
		textview34 = (TextView) findViewById(R.id.textview34);
		textview35 = (TextView) findViewById(R.id.textview35);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		text_num_chocolate = (TextView) findViewById(R.id.text_num_chocolate);
		textview37 = (TextView) findViewById(R.id.textview37);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		textview38 = (TextView) findViewById(R.id.textview38);
		base_b_5 = (LinearLayout) findViewById(R.id.base_b_5);
		textview39 = (TextView) findViewById(R.id.textview39);
		textview40 = (TextView) findViewById(R.id.textview40);
		imageview32 = (ImageView) findViewById(R.id.imageview32);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		text_num_fertilizante = (TextView) findViewById(R.id.text_num_fertilizante);
		textview26 = (TextView) findViewById(R.id.textview26);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		textview27 = (TextView) findViewById(R.id.textview27);
		base_b_3 = (LinearLayout) findViewById(R.id.base_b_3);
		textview29 = (TextView) findViewById(R.id.textview29);
		textview30 = (TextView) findViewById(R.id.textview30);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		text_coleta_gasolina = (TextView) findViewById(R.id.text_coleta_gasolina);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		text_num_gasolina = (TextView) findViewById(R.id.text_num_gasolina);
		text_contador = (TextView) findViewById(R.id.text_contador);
		textview16 = (TextView) findViewById(R.id.textview16);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		textview17 = (TextView) findViewById(R.id.textview17);
		base_b_4 = (LinearLayout) findViewById(R.id.base_b_4);
		text_status_gasolina = (TextView) findViewById(R.id.text_status_gasolina);
		textview25 = (TextView) findViewById(R.id.textview25);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		textview12 = (TextView) findViewById(R.id.textview12);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		textview13 = (TextView) findViewById(R.id.textview13);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		textview14 = (TextView) findViewById(R.id.textview14);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		textview10 = (TextView) findViewById(R.id.textview10);
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		contador_gasolina_sp = getSharedPreferences("contador_gasolina_sp", Activity.MODE_PRIVATE);
		ads_tela = getSharedPreferences("ads_tela", Activity.MODE_PRIVATE);
		
		// Acts as the back control. finish removes this screen, so going back from HomeActivity
		// does not return here.
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Salt costs 80 coins. The check uses the hidden balance view, not preferences. With a
		// balance of "95", 95 is not below 80, so the balance becomes 15 and the salt count goes
		// from "2" to "3".
		base_azul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// parseDouble throws NumberFormatException if the view holds anything that is not
				// a number. That can happen if a stored preference value is not numeric.
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 80) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar.");
					vibrar.vibrate((int)(500));
				}
				else {
					// The difference is cast to long before formatting, so 95 - 80 is stored as
					// "15" and not "15.0". The next parse still works either way.
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 80)));
					// commit writes synchronously, so the new balance is on disk before the item
					// count is changed.
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					text_num_sal.setText(String.valueOf((long)(Double.parseDouble(text_num_sal.getText().toString()) + 1)));
					objeto_do_bau.edit().putString("sal", text_num_sal.getText().toString()).commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você comprou uma unidade de sal.");
					som_comp.start();
				}
			}
		});
		
		// Same flow as the salt tile, with a price of 100 coins and the "salsicha" count.
		base_laranja.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 100) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar.");
					vibrar.vibrate((int)(500));
				}
				else {
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 100)));
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					text_num_salsicha.setText(String.valueOf((long)(Double.parseDouble(text_num_salsicha.getText().toString()) + 1)));
					objeto_do_bau.edit().putString("salsicha", text_num_salsicha.getText().toString()).commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você comprou uma unidade de salsicha.");
					som_comp.start();
				}
			}
		});
		
		// This tile sells chocolate for 150 coins and updates the "chocolate" key.
		base_laranja_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 150) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar.");
					vibrar.vibrate((int)(500));
				}
				else {
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 150)));
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					text_num_chocolate.setText(String.valueOf((long)(Double.parseDouble(text_num_chocolate.getText().toString()) + 1)));
					objeto_do_bau.edit().putString("chocolate", text_num_chocolate.getText().toString()).commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você comprou uma unidade de chocolate.");
					som_comp.start();
				}
			}
		});
		
		// Fertilizer costs 250 coins. A balance of exactly 250 passes the check and drops to 0.
		base_marrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 250) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar.");
					vibrar.vibrate((int)(500));
				}
				else {
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 250)));
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					text_num_fertilizante.setText(String.valueOf((long)(Double.parseDouble(text_num_fertilizante.getText().toString()) + 1)));
					objeto_do_bau.edit().putString("fertilizante", text_num_fertilizante.getText().toString()).commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você comprou uma unidade de fertilizante.");
					som_comp.start();
				}
			}
		});
		
		// Gasoline is never bought with coins. It is earned by reaching the watch counter, or the
		// tap leads to the ad screen.
		base_vermelha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only the collect branch below sets "ok", so a second tap in the same screen
				// instance is refused. This matters because text_contador still shows the old
				// counter after the stored counter is reset.
				if (text_coleta_gasolina.getText().toString().equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Gasolina já foi coletada.");
					vibrar.vibrate((int)(500));
				}
				else {
					// A value above 19 means 20 or more watches. With "20" the player collects;
					// with "7" the ad screen opens.
					if (Double.parseDouble(text_contador.getText().toString()) > 19) {
						{
							text_num_gasolina.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + 1)));
						}
						objeto_do_bau.edit().putString("gasolina", text_num_gasolina.getText().toString()).commit();
						// Resetting the stored counter to "0" means the next visit to this screen
						// needs 20 more watches before gasoline can be collected again.
						contador_gasolina_sp.edit().putString("contador", "0").commit();
						text_coleta_gasolina.setText("ok");
						text_status_gasolina.setText("Coletada");
						som_comp.start();
					}
					else {
						// The value is committed before startActivity, so it is already saved when
						// the next screen starts.
						ads_tela.edit().putString("qual", "gasolina").commit();
						it.setClass(getApplicationContext(), AdGanharActivity.class);
						startActivity(it);
						// This screen is finished, so returning here recreates it, and
						// initializeLogic reloads the counter from preferences.
						finish();
					}
				}
			}
		});
		
		// A donation of 1000 coins lowers only the balance; no item count changes. A balance of
		// 999 is refused with the vibration.
		base_amarela.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 1000) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para doar para vila.");
					vibrar.vibrate((int)(500));
				}
				else {
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 1000)));
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você fez uma doação para vila. Os cidadãos agradece.");
					som_comp.start();
				}
			}
		});
	}
	
	/**
	 * Sets up the window style, the sound player, the fonts and the rounded tile backgrounds. It
	 * then loads each stored count into its hidden view and derives the gasoline status label from
	 * the counter.
	 */
	private void initializeLogic() {
		// Clears translucent status, lets the window draw the system bar background, paints the
		// status bar black, and hides the navigation bar. With sticky immersive mode, a swipe
		// shows the bars only briefly.
		Window w = this.getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); w.setStatusBarColor(Color.parseColor("#000000")); getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		hscroll1.setHorizontalScrollBarEnabled(false);
		// The player must exist before any handler runs, because every successful handler calls
		// start on it without a null check.
		som_comp = MediaPlayer.create(getApplicationContext(), R.raw.som_comprado);
		// The balance view is filled from "tem", "0" when unset, and then hidden. It acts only as
		// the in-memory source the purchase handlers read and write.
		text_num_moedas.setText(moedas.getString("tem", "").equals("") ? "0" : moedas.getString("tem", ""));
		// A style of 0 is Typeface.NORMAL, so the asset font is used without bold or italic.
		textview11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// The anonymous GradientDrawable subclass adds getIns, which sets the corner radius in
		// pixels and the fill color, then returns the drawable itself. This lets one expression
		// both build the drawable and pass it to setBackground. The same pattern repeats for every
		// tile below.
		base_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xffeeeeee));
		// setElevation takes pixels, so the shadow depth depends on screen density.
		base_4.setElevation(5);
		base_fundo.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		base_fundo.setElevation(5);
		base_azul.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xff2196f3));
		base_azul.setElevation(5);
		base_laranja.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xffff8f00));
		base_laranja.setElevation(5);
		base_marrom.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xff795548));
		base_marrom.setElevation(5);
		base_vermelha.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xffe57373));
		base_vermelha.setElevation(5);
		base_amarela.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xffffe082));
		base_amarela.setElevation(5);
		base_laranja_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xffff8f00));
		base_laranja_2.setElevation(5);
		// The inner panels get the same radius and fill as base_fundo but no elevation, so they
		// sit flat on the card.
		base_b_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		base_b_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		base_b_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		base_b_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		base_b_5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, (int)0xfffff8e1));
		// The view stays GONE but keeps its text, and the handlers still use that text as the live
		// balance.
		text_num_moedas.setVisibility(View.GONE);
		// A missing key or an empty string shows as "0". Any other stored text is copied
		// unchanged, and the handlers later parse it.
		if (objeto_do_bau.getString("sal", "").equals("")) {
			text_num_sal.setText("0");
		}
		else {
			text_num_sal.setText(objeto_do_bau.getString("sal", ""));
		}
		if (objeto_do_bau.getString("chocolate", "").equals("")) {
			text_num_chocolate.setText("0");
		}
		else {
			text_num_chocolate.setText(objeto_do_bau.getString("chocolate", ""));
		}
		if (objeto_do_bau.getString("salsicha", "").equals("")) {
			text_num_salsicha.setText("0");
		}
		else {
			text_num_salsicha.setText(objeto_do_bau.getString("salsicha", ""));
		}
		if (objeto_do_bau.getString("fertilizante", "").equals("")) {
			text_num_fertilizante.setText("0");
		}
		else {
			text_num_fertilizante.setText(objeto_do_bau.getString("fertilizante", ""));
		}
		if (objeto_do_bau.getString("gasolina", "").equals("")) {
			text_num_gasolina.setText("0");
		}
		else {
			text_num_gasolina.setText(objeto_do_bau.getString("gasolina", ""));
		}
		// When the counter was never stored, only text_contador gets "0". The status label keeps
		// the text from the layout.
		if (contador_gasolina_sp.getString("contador", "").equals("")) {
			text_contador.setText("0");
		}
		else {
			text_contador.setText(contador_gasolina_sp.getString("contador", ""));
			// A stored "7" produces "Já viu 7 de 20." in the status label.
			text_status_gasolina.setText("Já viu ".concat(contador_gasolina_sp.getString("contador", "").concat(" de 20.")));
		}
		// This check runs after the progress label is set, so at 20 or more "Coletar" replaces the
		// "Já viu … de 20." text.
		if (Double.parseDouble(text_contador.getText().toString()) > 19) {
			text_status_gasolina.setText("Coletar");
		}
		// The hidden count views remain the source the handlers parse and update, even though the
		// user never sees them.
		text_num_sal.setVisibility(View.GONE);
		text_num_salsicha.setVisibility(View.GONE);
		text_num_fertilizante.setVisibility(View.GONE);
		text_num_gasolina.setVisibility(View.GONE);
		text_contador.setVisibility(View.GONE);
		text_coleta_gasolina.setVisibility(View.GONE);
		text_num_chocolate.setVisibility(View.GONE);
	}
	
	/**
	 * Lets go of the sound player when the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// som_comp is still null if the activity is destroyed before initializeLogic created it.
		if (som_comp != null) {
			som_comp.release();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, both relative to the window
		// and not to the screen.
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
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
