/*
 * Lets the player spend energy and tools to clear up to four plots of land, and offers two ways
 * off the screen. onCreate inflates the layout. initialize then binds the views, opens three
 * SharedPreferences files and attaches the click handlers. initializeLogic styles the screen,
 * loads the saved balances into hidden TextViews and shows plots already cleared. While the screen
 * is open, those hidden TextViews hold the live balances: each clear handler parses them, checks a
 * threshold, writes the reduced value back to the view and then to preferences. A plot counts as
 * cleared once its key, "t1" to "t4" in the terreno_desbloqueado file, holds "ok"; the handlers
 * and the startup restore both read that key.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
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

/**
 * Screen for clearing farm plots. Balances and cleared flags are read from and written to
 * SharedPreferences, so progress survives leaving and reopening the screen.
 */
public class LimpezaDaAreaActivity extends AppCompatActivity {
	
	/**
	 * One Intent shared by both navigation handlers; each handler sets its target class just
	 * before starting it.
	 */
	private Intent it = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear7;
	private LinearLayout linear3;
	private LinearLayout base_titulo;
	private LinearLayout linear6;
	private LinearLayout linear8;
	private LinearLayout linear17;
	/**
	 * Hidden text views that hold the energy, pickaxe and saw balances as numeric text. The click
	 * handlers read and rewrite these views, so they act as the current balances between
	 * preference writes.
	 */
	private TextView text_num_energia;
	private TextView text_num_picareta;
	private TextView text_num_serrote;
	private TextView text_titulo;
	private ImageView imageview6;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear15;
	private LinearLayout linear40;
	private LinearLayout linear46;
	private LinearLayout linear47;
	private LinearLayout linear53;
	private LinearLayout linear54;
	private LinearLayout linear60;
	private LinearLayout linear62;
	private LinearLayout base_1;
	private ImageView imag_seta_1;
	private ImageView imag_1;
	private LinearLayout base_materiais_1;
	private LinearLayout base_1_concluida;
	private TextView textview17;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private TextView textview15;
	private ImageView imageview9;
	private TextView textview16;
	private ImageView imageview10;
	private TextView textview18;
	private ImageView imageview11;
	private ImageView imageview14;
	private LinearLayout base_2;
	private ImageView imag_seta_2;
	private ImageView imag_2;
	private LinearLayout base_materiais_2;
	private LinearLayout base_2_concluida;
	private TextView textview21;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private TextView textview22;
	private ImageView imageview22;
	private TextView textview23;
	private ImageView imageview23;
	private TextView textview24;
	private ImageView imageview24;
	private ImageView imageview25;
	private LinearLayout base_3;
	private ImageView imag_seta_3;
	private ImageView imag_3;
	private LinearLayout base_materiais_3;
	private LinearLayout base_3_concluida;
	private TextView textview25;
	private LinearLayout linear51;
	private LinearLayout linear52;
	private TextView textview26;
	private ImageView imageview28;
	private TextView textview27;
	private ImageView imageview29;
	private TextView textview28;
	private ImageView imageview30;
	private ImageView imageview31;
	private LinearLayout base_4;
	private ImageView imag_seta_4;
	private ImageView imag_4;
	private LinearLayout base_materiais_4;
	private LinearLayout base_4_concluida;
	private TextView textview29;
	private LinearLayout linear58;
	private LinearLayout linear59;
	private TextView textview30;
	private ImageView imageview34;
	private TextView textview31;
	private ImageView imageview35;
	private TextView textview32;
	private ImageView imageview36;
	private ImageView imageview37;
	private LinearLayout base_5;
	private ImageView imag_seta_5;
	private ImageView imag_5;
	private LinearLayout base_materiais_5;
	private LinearLayout base_5_concluida;
	private TextView textview33;
	private LinearLayout linear66;
	private LinearLayout linear67;
	private TextView textview34;
	private ImageView imageview41;
	private TextView textview35;
	private ImageView imageview42;
	private TextView textview36;
	private ImageView imageview43;
	private ImageView imageview13;
	private LinearLayout linear39;
	private ImageView imageview19;
	private TextView textview10;
	
	/**
	 * Preference file holding the energy balance under "minhas energias". It is read at startup
	 * and rewritten after each successful clear.
	 */
	private SharedPreferences energia;
	/**
	 * Preference file holding tool counts under "picareta" and "serrote".
	 */
	private SharedPreferences objeto_do_bau;
	private Vibrator vibrar;
	/**
	 * Preference file with one key per plot, "t1" to "t4", set to "ok" once cleared. Any other
	 * value, including an absent key, means the plot is not cleared.
	 */
	private SharedPreferences terreno_desbloqueado;
	/**
	 * Sound played on a successful clear. It is created in initializeLogic and released in
	 * onDestroy.
	 */
	private MediaPlayer construir_sp;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated first, because initialize looks up every view by id.
		setContentView(R.layout.limpeza_da_area);
		// initialize runs before initializeLogic because initializeLogic uses the view fields and
		// preference handles bound here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		base_titulo = (LinearLayout) findViewById(R.id.base_titulo);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		text_num_energia = (TextView) findViewById(R.id.text_num_energia);
		text_num_picareta = (TextView) findViewById(R.id.text_num_picareta);
		text_num_serrote = (TextView) findViewById(R.id.text_num_serrote);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		linear62 = (LinearLayout) findViewById(R.id.linear62);
		base_1 = (LinearLayout) findViewById(R.id.base_1);
		imag_seta_1 = (ImageView) findViewById(R.id.imag_seta_1);
		imag_1 = (ImageView) findViewById(R.id.imag_1);
		base_materiais_1 = (LinearLayout) findViewById(R.id.base_materiais_1);
		base_1_concluida = (LinearLayout) findViewById(R.id.base_1_concluida);
		textview17 = (TextView) findViewById(R.id.textview17);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		textview15 = (TextView) findViewById(R.id.textview15);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview16 = (TextView) findViewById(R.id.textview16);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview18 = (TextView) findViewById(R.id.textview18);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		base_2 = (LinearLayout) findViewById(R.id.base_2);
		imag_seta_2 = (ImageView) findViewById(R.id.imag_seta_2);
		imag_2 = (ImageView) findViewById(R.id.imag_2);
		base_materiais_2 = (LinearLayout) findViewById(R.id.base_materiais_2);
		base_2_concluida = (LinearLayout) findViewById(R.id.base_2_concluida);
		textview21 = (TextView) findViewById(R.id.textview21);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		textview22 = (TextView) findViewById(R.id.textview22);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		textview24 = (TextView) findViewById(R.id.textview24);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		base_3 = (LinearLayout) findViewById(R.id.base_3);
		imag_seta_3 = (ImageView) findViewById(R.id.imag_seta_3);
		imag_3 = (ImageView) findViewById(R.id.imag_3);
		base_materiais_3 = (LinearLayout) findViewById(R.id.base_materiais_3);
		base_3_concluida = (LinearLayout) findViewById(R.id.base_3_concluida);
		textview25 = (TextView) findViewById(R.id.textview25);
		linear51 = (LinearLayout) findViewById(R.id.linear51);
		linear52 = (LinearLayout) findViewById(R.id.linear52);
		textview26 = (TextView) findViewById(R.id.textview26);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		textview27 = (TextView) findViewById(R.id.textview27);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		textview28 = (TextView) findViewById(R.id.textview28);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		base_4 = (LinearLayout) findViewById(R.id.base_4);
		imag_seta_4 = (ImageView) findViewById(R.id.imag_seta_4);
		imag_4 = (ImageView) findViewById(R.id.imag_4);
		base_materiais_4 = (LinearLayout) findViewById(R.id.base_materiais_4);
		base_4_concluida = (LinearLayout) findViewById(R.id.base_4_concluida);
		textview29 = (TextView) findViewById(R.id.textview29);
		linear58 = (LinearLayout) findViewById(R.id.linear58);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		textview30 = (TextView) findViewById(R.id.textview30);
		imageview34 = (ImageView) findViewById(R.id.imageview34);
		textview31 = (TextView) findViewById(R.id.textview31);
		imageview35 = (ImageView) findViewById(R.id.imageview35);
		textview32 = (TextView) findViewById(R.id.textview32);
		imageview36 = (ImageView) findViewById(R.id.imageview36);
		imageview37 = (ImageView) findViewById(R.id.imageview37);
		base_5 = (LinearLayout) findViewById(R.id.base_5);
		imag_seta_5 = (ImageView) findViewById(R.id.imag_seta_5);
		imag_5 = (ImageView) findViewById(R.id.imag_5);
		base_materiais_5 = (LinearLayout) findViewById(R.id.base_materiais_5);
		base_5_concluida = (LinearLayout) findViewById(R.id.base_5_concluida);
		textview33 = (TextView) findViewById(R.id.textview33);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		linear67 = (LinearLayout) findViewById(R.id.linear67);
		textview34 = (TextView) findViewById(R.id.textview34);
		imageview41 = (ImageView) findViewById(R.id.imageview41);
		textview35 = (TextView) findViewById(R.id.textview35);
		imageview42 = (ImageView) findViewById(R.id.imageview42);
		textview36 = (TextView) findViewById(R.id.textview36);
		imageview43 = (ImageView) findViewById(R.id.imageview43);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		textview10 = (TextView) findViewById(R.id.textview10);
		// The preference handles are opened before the listeners below are attached, so the
		// handlers can read them whenever a click arrives.
		energia = getSharedPreferences("energia", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		terreno_desbloqueado = getSharedPreferences("terreno_desbloqueado", Activity.MODE_PRIVATE);
		
		// Clears plot one. It needs energy above 29 and pickaxes above 4, and costs 30 energy and
		// 5 pickaxes; for example, 45 energy and 7 pickaxes become 15 and 2. If the plot is
		// already marked "ok", the click is refused with a message and a 300 ms vibration, and
		// nothing is spent.
		linear10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (terreno_desbloqueado.getString("t1", "").equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já limpou essa parte");
					vibrar.vibrate((long)(300));
				}
				else {
					// Balances are parsed from the hidden view text, and Double.parseDouble throws
					// NumberFormatException on text that is not a number. The comparison is
					// strict, so an energy of 30 passes and 29 fails.
					if (Double.parseDouble(text_num_energia.getText().toString()) > 29) {
						if (Double.parseDouble(text_num_picareta.getText().toString()) > 4) {
							// The cleared flag is committed before the sound plays and before any
							// balance changes; commit writes to storage synchronously.
							terreno_desbloqueado.edit().putString("t1", "ok").commit();
							construir_sp.start();
							base_materiais_1.setVisibility(View.GONE);
							base_1_concluida.setVisibility(View.VISIBLE);
							// The new balance is the parsed value minus the cost, cast to long, so
							// any fraction is dropped: 35.5 minus 30 is 5.5, which is shown and
							// stored as "5".
							text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) - 30)));
							// The preference receives exactly the text just set on the view, so
							// the view and the stored balance stay equal.
							energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
							text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) - 5)));
							objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem picareta suficiente");
							vibrar.vibrate((long)(300));
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente");
						vibrar.vibrate((long)(300));
					}
				}
			}
		});
		
		// Clears plot two. It needs energy above 79 and pickaxes above 9, and costs 80 energy and
		// 10 pickaxes; for example, 100 energy and 12 pickaxes leave 20 and 2.
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (terreno_desbloqueado.getString("t2", "").equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já limpou essa parte");
					vibrar.vibrate((long)(300));
				}
				else {
					if (Double.parseDouble(text_num_energia.getText().toString()) > 79) {
						if (Double.parseDouble(text_num_picareta.getText().toString()) > 9) {
							terreno_desbloqueado.edit().putString("t2", "ok").commit();
							construir_sp.start();
							base_materiais_2.setVisibility(View.GONE);
							base_2_concluida.setVisibility(View.VISIBLE);
							text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) - 80)));
							energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
							text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) - 10)));
							objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem picareta suficiente");
							vibrar.vibrate((long)(300));
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente");
						vibrar.vibrate((long)(300));
					}
				}
			}
		});
		
		// Clears plot three. It needs energy above 99 and pickaxes above 79, and costs 100 energy
		// and 80 pickaxes.
		linear47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (terreno_desbloqueado.getString("t3", "").equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já limpou essa parte");
					vibrar.vibrate((long)(300));
				}
				else {
					// Energy is checked before the tool, so a player short of both sees only the
					// energy message.
					if (Double.parseDouble(text_num_energia.getText().toString()) > 99) {
						if (Double.parseDouble(text_num_picareta.getText().toString()) > 79) {
							terreno_desbloqueado.edit().putString("t3", "ok").commit();
							construir_sp.start();
							base_materiais_3.setVisibility(View.GONE);
							base_3_concluida.setVisibility(View.VISIBLE);
							text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) - 100)));
							energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
							text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) - 80)));
							objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem picareta suficiente");
							vibrar.vibrate((long)(300));
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente");
						vibrar.vibrate((long)(300));
					}
				}
			}
		});
		
		// Clears plot four, the only plot paid for with saws. It needs energy above 149 and saws
		// above 39, costs 150 energy and 40 saws, and saves the saw balance under "serrote".
		linear54.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (terreno_desbloqueado.getString("t4", "").equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já limpou essa parte");
					vibrar.vibrate((long)(300));
				}
				else {
					if (Double.parseDouble(text_num_energia.getText().toString()) > 149) {
						// Only the saw balance is checked and reduced here; the pickaxe balance is
						// left unchanged.
						if (Double.parseDouble(text_num_serrote.getText().toString()) > 39) {
							terreno_desbloqueado.edit().putString("t4", "ok").commit();
							construir_sp.start();
							base_materiais_4.setVisibility(View.GONE);
							base_4_concluida.setVisibility(View.VISIBLE);
							text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) - 150)));
							energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
							text_num_serrote.setText(String.valueOf((long)(Double.parseDouble(text_num_serrote.getText().toString()) - 40)));
							objeto_do_bau.edit().putString("serrote", text_num_serrote.getText().toString()).commit();
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem serrote suficiente");
							vibrar.vibrate((long)(300));
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente");
						vibrar.vibrate((long)(300));
					}
				}
			}
		});
		
		// Opens PetsActivity and finishes this screen, so going back from there does not return
		// here.
		linear62.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), PetsActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Same exit pattern, toward HomeActivity.
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Clearing the translucent flag and adding the system-bar background flag let the status
		// bar colour set below take effect.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.parseColor("#5D4037"));
		// Immersive sticky with hidden navigation keeps the navigation bar out of view; it
		// reappears briefly when the user swipes from the edge.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		hscroll1.setHorizontalScrollBarEnabled(false);
		// The balance views stay hidden. They carry the numbers between preferences and the click
		// handlers rather than displaying them.
		text_num_energia.setVisibility(View.GONE);
		text_num_picareta.setVisibility(View.GONE);
		text_num_serrote.setVisibility(View.GONE);
		// An anonymous GradientDrawable whose getIns sets the corner radius and fill colour and
		// returns itself, so a rounded background is built in one expression. The radius of 30 is
		// in pixels.
		base_titulo.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFF5D4037));
		base_titulo.setElevation((float)5);
		base_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFFFFF8E1));
		base_1.setElevation((float)5);
		// MULTIPLY mode tints the arrow image with this cream colour.
		imag_seta_1.setColorFilter(0xFFFFF8E1, PorterDuff.Mode.MULTIPLY);
		// Completed panels start hidden; the restore block at the end of this method reveals them
		// for plots already marked "ok".
		base_1_concluida.setVisibility(View.GONE);
		base_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFFFFF8E1));
		base_2.setElevation((float)5);
		imag_seta_2.setColorFilter(0xFFFFF8E1, PorterDuff.Mode.MULTIPLY);
		base_2_concluida.setVisibility(View.GONE);
		base_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFFFFF8E1));
		base_3.setElevation((float)5);
		imag_seta_3.setColorFilter(0xFFFFF8E1, PorterDuff.Mode.MULTIPLY);
		base_3_concluida.setVisibility(View.GONE);
		base_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFFFFF8E1));
		base_4.setElevation((float)5);
		imag_seta_4.setColorFilter(0xFFFFF8E1, PorterDuff.Mode.MULTIPLY);
		base_4_concluida.setVisibility(View.GONE);
		base_5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			} }.getIns((int)30, 0xFFFFF8E1));
		base_5.setElevation((float)5);
		imag_seta_5.setColorFilter(0xFFFFF8E1, PorterDuff.Mode.MULTIPLY);
		base_5_concluida.setVisibility(View.GONE);
		// A missing or empty preference sets the balance to "0", so the handlers' parseDouble
		// always finds a number on a fresh install.
		if (energia.getString("minhas energias", "").equals("")) {
			text_num_energia.setText("0");
		}
		else {
			text_num_energia.setText(energia.getString("minhas energias", ""));
		}
		// Tool balances use the same empty-to-"0" default, read from the objeto_do_bau file.
		if (objeto_do_bau.getString("picareta", "").equals("")) {
			text_num_picareta.setText("0");
		}
		else {
			text_num_picareta.setText(objeto_do_bau.getString("picareta", ""));
		}
		if (objeto_do_bau.getString("serrote", "").equals("")) {
			text_num_serrote.setText("0");
		}
		else {
			text_num_serrote.setText(objeto_do_bau.getString("serrote", ""));
		}
		// The player is created once here and reused by every clear handler on this screen.
		construir_sp = MediaPlayer.create(getApplicationContext(), R.raw.som_de_construcao);
		// Restores plots one to four from their "t1" to "t4" keys, hiding the materials panel and
		// showing the completed one, the same change a successful click makes.
		if (terreno_desbloqueado.getString("t1", "").equals("ok")) {
			base_materiais_1.setVisibility(View.GONE);
			base_1_concluida.setVisibility(View.VISIBLE);
		}
		if (terreno_desbloqueado.getString("t2", "").equals("ok")) {
			base_materiais_2.setVisibility(View.GONE);
			base_2_concluida.setVisibility(View.VISIBLE);
		}
		if (terreno_desbloqueado.getString("t3", "").equals("ok")) {
			base_materiais_3.setVisibility(View.GONE);
			base_3_concluida.setVisibility(View.VISIBLE);
		}
		if (terreno_desbloqueado.getString("t4", "").equals("ok")) {
			base_materiais_4.setVisibility(View.GONE);
			base_4_concluida.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Lets go of the sound player when the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The guard covers the case where initializeLogic never assigned the player.
		if (construir_sp != null) {
			construir_sp.release();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short Toast using the application context.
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
		// Converts density-independent pixels to pixels using the display density; for example, 10
		// dp at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Screen width in pixels, from the resources' current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Screen height in pixels, from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
