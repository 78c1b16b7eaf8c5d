/*
 * Shows a reward screen. On creation it copies the stored coin, product and strawberry-seed counts
 * from SharedPreferences into text views, adds one reward to those views and writes the new values
 * back. The "ativada" key in tela_picareta chooses the reward: "s" leads to a random product
 * reward and then clears the key, and any other value adds 40 coins. The text views are the
 * working copy of each count, so they must be filled before a reward is added to them. Tapping
 * linear5 saves "fada" as "ok" in the fazenda preferences and opens HomeActivity; tapping linear32
 * opens a bottom sheet.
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
import android.view.LayoutInflater;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class AlternativaFadaActivity extends AppCompatActivity {
	
	private LinearLayout linear3;
	private LinearLayout linear7;
	private LinearLayout linear4;
	private LinearLayout linear32;
	private LinearLayout linear5;
	private LinearLayout linear1;
	private ImageView imageview5;
	private ScrollView vscroll1;
	private LinearLayout linear6;
	private ImageView imageview1;
	private TextView text_fada;
	private LinearLayout linear2;
	private TextView text_num_biscoito;
	private TextView text_num_moedas;
	private TextView text_num_tomate;
	private TextView text_num_semente_de_morango;
	private TextView text_num_milho;
	private TextView textview1;
	private TextView text_num_berinjela;
	private LinearLayout linear33;
	private ImageView imag_produto;
	private TextView text_descricao_da_fazenda;
	private TextView text_botao;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	private SharedPreferences fazenda;
	/**
	 * Holds the random draw. It is compared by casting to long and then to a string, so a draw of
	 * 1.0 matches "1".
	 */
	private double fada = 0;
	private SharedPreferences tela_picareta;
	private SharedPreferences produtos;
	private SharedPreferences moedas;
	private SharedPreferences objeto_do_bau;
	/**
	 * One Intent is reused for navigation; setClass changes its target before each start.
	 */
	private Intent it = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.alternativa_fada);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear3 = findViewById(R.id.linear3);
		linear7 = findViewById(R.id.linear7);
		linear4 = findViewById(R.id.linear4);
		linear32 = findViewById(R.id.linear32);
		linear5 = findViewById(R.id.linear5);
		linear1 = findViewById(R.id.linear1);
		imageview5 = findViewById(R.id.imageview5);
		vscroll1 = findViewById(R.id.vscroll1);
		linear6 = findViewById(R.id.linear6);
		imageview1 = findViewById(R.id.imageview1);
		text_fada = findViewById(R.id.text_fada);
		linear2 = findViewById(R.id.linear2);
		text_num_biscoito = findViewById(R.id.text_num_biscoito);
		text_num_moedas = findViewById(R.id.text_num_moedas);
		text_num_tomate = findViewById(R.id.text_num_tomate);
		text_num_semente_de_morango = findViewById(R.id.text_num_semente_de_morango);
		text_num_milho = findViewById(R.id.text_num_milho);
		textview1 = findViewById(R.id.textview1);
		text_num_berinjela = findViewById(R.id.text_num_berinjela);
		linear33 = findViewById(R.id.linear33);
		imag_produto = findViewById(R.id.imag_produto);
		text_descricao_da_fazenda = findViewById(R.id.text_descricao_da_fazenda);
		text_botao = findViewById(R.id.text_botao);
		text_pronto = findViewById(R.id.text_pronto);
		imag_pronto = findViewById(R.id.imag_pronto);
		fazenda = getSharedPreferences("fazenda", Activity.MODE_PRIVATE);
		tela_picareta = getSharedPreferences("tela_picareta", Activity.MODE_PRIVATE);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		
		// Opens a bottom sheet with the custon12 layout and gives its linear1 a white background
		// with 20 px rounded corners.
		linear32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final BottomSheetDialog dialog = new BottomSheetDialog(AlternativaFadaActivity.this);
				LayoutInflater dialogLayoutInflater = getLayoutInflater();
				View dialogCustomView = dialogLayoutInflater.inflate(R.layout.custon12, null);
				dialog.setContentView(dialogCustomView);
				LinearLayout linear1 = dialogCustomView.findViewById(R.id.linear1);
				// The sheet's own container is made transparent so that only linear1's rounded
				// white background shows behind the content.
				dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				dialog.show();
				GradientDrawable d = new GradientDrawable(); d.setColor(Color.parseColor("#FFFFFF"));
				d.setCornerRadius((float)20); linear1.setBackground(d);
			}
		});
		
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the flag is saved before HomeActivity starts.
				// finish then removes this screen from the back stack.
				fazenda.edit().putString("fada", "ok").commit();
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#000000"));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		linear1.setVisibility(View.GONE);
		text_fada.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_descricao_da_fazenda.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// A missing or empty count is shown as "0", so the parseDouble calls below always get a
		// number when they add a reward. For example, with no "tem" key the else branch computes 0
		// + 40 and saves "40".
		if (moedas.getString("tem", "").equals("")) {
			text_num_moedas.setText("0");
		}
		else {
			text_num_moedas.setText(moedas.getString("tem", ""));
		}
		if (produtos.getString("biscoito", "").equals("")) {
			text_num_biscoito.setText("0");
		}
		else {
			text_num_biscoito.setText(produtos.getString("biscoito", ""));
		}
		if (produtos.getString("tomate", "").equals("")) {
			text_num_tomate.setText("0");
		}
		else {
			text_num_tomate.setText(produtos.getString("tomate", ""));
		}
		if (produtos.getString("berinjela", "").equals("")) {
			text_num_berinjela.setText("0");
		}
		else {
			text_num_berinjela.setText(produtos.getString("berinjela", ""));
		}
		if (produtos.getString("milho", "").equals("")) {
			text_num_milho.setText("0");
		}
		else {
			text_num_milho.setText(produtos.getString("milho", ""));
		}
		if (objeto_do_bau.getString("semente_morango", "").equals("")) {
			text_num_semente_de_morango.setText("0");
		}
		else {
			text_num_semente_de_morango.setText(objeto_do_bau.getString("semente_morango", ""));
		}
		// Only the exact string "s" selects the product rewards. Any other value, including a
		// missing key, leads to the coin reward below.
		if (tela_picareta.getString("ativada", "").equals("s")) {
			fada = SketchwareUtil.getRandom((int)(1), (int)(4));
			// Each of the four ifs handles one draw value. A draw outside 1 to 4 grants nothing,
			// but the flag is still cleared.
			if (String.valueOf((long)(fada)).equals("1")) {
				// Worked example: "7" parses to 7.0, plus 1 gives 8.0, and the long cast gives
				// "8". Without the cast, String.valueOf would save "8.0".
				text_num_biscoito.setText(String.valueOf((long)(Double.parseDouble(text_num_biscoito.getText().toString()) + 1)));
				produtos.edit().putString("biscoito", text_num_biscoito.getText().toString()).commit();
				text_fada.setText("\"Oh, queridos humanos, você foi uma pessoa sábia e encontrou o segredo por trás da estátua; como recompensa, vou te dar 1 biscoito\".");
				imag_produto.setImageResource(R.drawable.biscoito);
			}
			if (String.valueOf((long)(fada)).equals("2")) {
				text_num_tomate.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) + 20)));
				produtos.edit().putString("tomate", text_num_tomate.getText().toString()).commit();
				text_fada.setText("\"Oh, queridos humanos, você foi uma pessoa sábia e encontrou o segredo por trás da estátua; como recompensa, vou te dar 20 tomates\".");
				imag_produto.setImageResource(R.drawable.tomate);
			}
			if (String.valueOf((long)(fada)).equals("3")) {
				text_num_semente_de_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_semente_de_morango.getText().toString()) + 1)));
				objeto_do_bau.edit().putString("semente_morango", text_num_semente_de_morango.getText().toString()).commit();
				text_fada.setText("\"Oh, queridos humanos, você foi uma pessoa sábia e encontrou o segredo por trás da estátua; como recompensa, vou te dar 1 semente de morango\".");
				imag_produto.setImageResource(R.drawable.morango_1);
			}
			if (String.valueOf((long)(fada)).equals("4")) {
				text_num_tomate.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) + 1)));
				// Each product is committed separately, so each of the three counts is saved as
				// soon as its view is updated.
				produtos.edit().putString("tomate", text_num_tomate.getText().toString()).commit();
				text_num_berinjela.setText(String.valueOf((long)(Double.parseDouble(text_num_berinjela.getText().toString()) + 1)));
				produtos.edit().putString("berinjela", text_num_berinjela.getText().toString()).commit();
				text_num_milho.setText(String.valueOf((long)(Double.parseDouble(text_num_milho.getText().toString()) + 1)));
				produtos.edit().putString("milho", text_num_milho.getText().toString()).commit();
				text_fada.setText("\"Oh, queridos humanos, você foi uma pessoa sábia e encontrou o segredo por trás da estátua; como recompensa, vou te dar 1 tomate, 1 berinjela e 1 milho\".");
				imag_produto.setImageResource(R.drawable.area_1_rede_1);
			}
			// Clearing the flag to "" sends the next visit to the coin branch, unless something
			// sets "ativada" to "s" again.
			tela_picareta.edit().putString("ativada", "").commit();
		}
		else {
			// This branch checks no flag, so every creation through this path adds 40 coins. For
			// example, "120" becomes 120.0 + 40 and is saved as "160".
			text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) + 40)));
			moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
			text_fada.setText("\"Oh, queridos humanos, você foi uma pessoa sábia e resolveu todas as perguntas; como recompensa, vou te dar 40 moedas de ouro\".");
			imag_produto.setImageResource(R.drawable.cenario_5);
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
