/*
 * Shows the player's XP and level screen from the "meu_xp" preferences and mission flags from
 * "missao", and lets the player trade 100 XP for one level. onCreate binds views and click
 * handlers in initialize, then initializeLogic styles the views and fills hidden TextViews that
 * serve as the working copies of XP, XP goal and level. The level-up handler reads and writes
 * those same hidden TextViews, commits them back to preferences, and switches to
 * ConcluidoMissaoActivity. Each navigation handler finishes this activity after starting the next
 * one.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

public class MissoesXpActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private ImageView imageview1;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private TextView textview12;
	private LinearLayout base_azul;
	private LinearLayout base_sub_nivel;
	private TextView textview11;
	private HorizontalScrollView hscroll1;
	private TextView text_num_meus_xp;
	private TextView text_meta_de_xp;
	private LinearLayout base_redonda;
	private LinearLayout linear37;
	private ImageView imag_porquinho_1;
	private TextView text_status_meu_nivel;
	private LinearLayout linear33;
	private TextView text_numero_de_nivel;
	private TextView text_status_xp;
	private LinearLayout base_barra_de_porcentagem_branca;
	private ImageView imageview8;
	private LinearLayout linear40;
	private ImageView imageview9;
	private LinearLayout base_verde;
	private TextView text_porcentagem_cofrinho_1;
	private TextView textview16;
	private TextView textview17;
	private ImageView imageview11;
	private LinearLayout linear42;
	private LinearLayout base_missao_1;
	private LinearLayout base_missoes_1_concluida;
	private ImageView imageview10;
	private TextView textview10;
	private LinearLayout linha1;
	private TextView textview13;
	private TextView textview14;
	private TextView textview18;
	private ImageView imageview12;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	/**
	 * Stores "xp", "nivel" and "tela" as strings; an empty string from getString means the key was
	 * never saved.
	 */
	private SharedPreferences meu_xp;
	private Vibrator vibrar;
	/**
	 * Holds flags "m1" to "m10"; a mission counts as done only when its value is exactly "ok".
	 */
	private SharedPreferences missao;
	
	/**
	 * Progress toward the XP goal as a percentage, recomputed each time initializeLogic runs.
	 */
	private double porcentagem_1 = 0;
	
	/**
	 * One Intent shared by every navigation handler; each handler sets its target class just
	 * before starting it.
	 */
	private Intent it = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.missoes_xp);
		// Must run before initializeLogic, which reads the views and preferences bound here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		imageview1 = findViewById(R.id.imageview1);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		textview12 = findViewById(R.id.textview12);
		base_azul = findViewById(R.id.base_azul);
		base_sub_nivel = findViewById(R.id.base_sub_nivel);
		textview11 = findViewById(R.id.textview11);
		hscroll1 = findViewById(R.id.hscroll1);
		text_num_meus_xp = findViewById(R.id.text_num_meus_xp);
		text_meta_de_xp = findViewById(R.id.text_meta_de_xp);
		base_redonda = findViewById(R.id.base_redonda);
		linear37 = findViewById(R.id.linear37);
		imag_porquinho_1 = findViewById(R.id.imag_porquinho_1);
		text_status_meu_nivel = findViewById(R.id.text_status_meu_nivel);
		linear33 = findViewById(R.id.linear33);
		text_numero_de_nivel = findViewById(R.id.text_numero_de_nivel);
		text_status_xp = findViewById(R.id.text_status_xp);
		base_barra_de_porcentagem_branca = findViewById(R.id.base_barra_de_porcentagem_branca);
		imageview8 = findViewById(R.id.imageview8);
		linear40 = findViewById(R.id.linear40);
		imageview9 = findViewById(R.id.imageview9);
		base_verde = findViewById(R.id.base_verde);
		text_porcentagem_cofrinho_1 = findViewById(R.id.text_porcentagem_cofrinho_1);
		textview16 = findViewById(R.id.textview16);
		textview17 = findViewById(R.id.textview17);
		imageview11 = findViewById(R.id.imageview11);
		linear42 = findViewById(R.id.linear42);
		base_missao_1 = findViewById(R.id.base_missao_1);
		base_missoes_1_concluida = findViewById(R.id.base_missoes_1_concluida);
		imageview10 = findViewById(R.id.imageview10);
		textview10 = findViewById(R.id.textview10);
		linha1 = findViewById(R.id.linha1);
		textview13 = findViewById(R.id.textview13);
		textview14 = findViewById(R.id.textview14);
		textview18 = findViewById(R.id.textview18);
		imageview12 = findViewById(R.id.imageview12);
		text_pronto = findViewById(R.id.text_pronto);
		imag_pronto = findViewById(R.id.imag_pronto);
		// Opened here rather than in initializeLogic, which depends on both preference files
		// already being available.
		meu_xp = getSharedPreferences("meu_xp", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		missao = getSharedPreferences("missao", Activity.MODE_PRIVATE);
		
		// Returns to HomeActivity and finishes, so this screen is not left underneath on the back
		// stack.
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_azul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Works from the hidden TextViews, not from preferences, so the values shown and saved
		// stay in step within one visit. Example: 250 XP at level 3 becomes 150 XP at level 4.
		base_sub_nivel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Trade 100 XP for one level
				if (Double.parseDouble(text_num_meus_xp.getText().toString()) > 99) {
					// The long cast keeps the text whole, such as "150" rather than "150.0", so
					// the value saved to preferences and parsed later has no decimal part.
					text_num_meus_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_meus_xp.getText().toString()) - 100)));
					meu_xp.edit().putString("xp", text_num_meus_xp.getText().toString()).commit();
					text_numero_de_nivel.setText(String.valueOf((long)(Double.parseDouble(text_numero_de_nivel.getText().toString()) + 1)));
					meu_xp.edit().putString("nivel", text_numero_de_nivel.getText().toString()).commit();
					// Each value gets its own commit, which writes synchronously, so all three are
					// stored before the next activity starts.
					meu_xp.edit().putString("tela", "nivel").commit();
					it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
					startActivity(it);
					finish();
				}
				else {
					// Shows a message and vibrates for 300 ms when XP is below 100; nothing is
					// saved in this case.
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem XP suficiente.");
					vibrar.vibrate((long)(300));
				}
			}
		});
		
		// Opens the first mission screen and finishes this one.
		base_missao_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), Missao_1Activity.class);
				startActivity(it);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		Window w = getWindow();
		// Makes the status bar opaque black, then hides the navigation bar in sticky immersive
		// mode, so it reappears only briefly after a swipe.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#000000"));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The anonymous GradientDrawable subclass's getIns sets the corner radius in pixels and
		// the fill colour, then returns itself so it can be built inline. The colours are ARGB
		// ints with an opaque ff alpha, and the radius of 200 used below makes small views almost
		// round.
		base_azul.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff1565c0));
		base_sub_nivel.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_redonda.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)200, (int)0xfffff8e1));
		base_barra_de_porcentagem_branca.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		base_verde.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
		base_missao_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_missoes_1_concluida.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)200, (int)0xff6a1b9a));
		base_missoes_1_concluida.setElevation((float)5);
		// These views hold raw numbers for arithmetic and are never shown. The text of
		// text_meta_de_xp is never set in this class, so the goal comes from the layout.
		text_num_meus_xp.setVisibility(View.GONE);
		text_meta_de_xp.setVisibility(View.GONE);
		text_numero_de_nivel.setVisibility(View.GONE);
		base_missoes_1_concluida.setVisibility(View.GONE);
		// With no saved XP the text defaults to "0", so the parseDouble calls below always get a
		// number on first launch.
		if (meu_xp.getString("xp", "").equals("")) {
			text_num_meus_xp.setText("0");
			text_status_xp.setText("Você tem 0 XP.");
		}
		else {
			text_num_meus_xp.setText(meu_xp.getString("xp", ""));
			text_status_xp.setText("Você tem ".concat(meu_xp.getString("xp", "").concat(" XP.")));
		}
		// Level defaults to 1 when none has been saved.
		if (meu_xp.getString("nivel", "").equals("")) {
			text_status_meu_nivel.setText("Você está no nível 1.");
			text_numero_de_nivel.setText("1");
		}
		else {
			text_status_meu_nivel.setText("Você está no nível ".concat(meu_xp.getString("nivel", "").concat(".")));
			text_numero_de_nivel.setText(meu_xp.getString("nivel", ""));
		}
		// More than 99 means at least 100, because XP is only stored as whole numbers; this
		// matches the check in the level-up handler.
		if (Double.parseDouble(text_num_meus_xp.getText().toString()) > 99) {
			base_sub_nivel.setVisibility(View.VISIBLE);
		}
		else {
			base_sub_nivel.setVisibility(View.GONE);
		}
		porcentagem_1 = 0;
		// Example: 40 XP with a goal of 100 gives 0.4, then 40, shown as "40%". The long cast
		// truncates, so 33.3 shows as "33%".
		porcentagem_1 = Double.parseDouble(text_num_meus_xp.getText().toString()) / Double.parseDouble(text_meta_de_xp.getText().toString());
		porcentagem_1 *= 100;
		text_porcentagem_cofrinho_1.setText(String.valueOf((long)(porcentagem_1)).concat("%"));
		// Show the completion badge once all ten missions are done
		if ((((((((((missao.getString("m1", "").equals("ok")) && (missao.getString("m2", "").equals("ok"))) && (missao.getString("m3", "").equals("ok"))) && (missao.getString("m4", "").equals("ok"))) && (missao.getString("m5", "").equals("ok"))) && (missao.getString("m6", "").equals("ok"))) && (missao.getString("m7", "").equals("ok"))) && (missao.getString("m8", "").equals("ok"))) && (missao.getString("m9", "").equals("ok"))) && (missao.getString("m10", "").equals("ok"))) {
			// The badge was hidden earlier in this method. A missing key reads as "", so it
			// becomes visible only when all ten flags are "ok" at creation time.
			base_missoes_1_concluida.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Shows a short Toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x at index 0 and y at index 1, relative to the
		// window.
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
		// Both bounds are inclusive: for min 2 and max 5, nextInt(4) yields 0 to 3, so the result
		// is 2 to 5. A new Random is created on every call.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose value is false, so only those marked true are added,
		// each as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the screen density; for example, 10 dp at density 2.0 gives
		// 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// The width in pixels from the current display metrics, which follows the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// The height in pixels from the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
