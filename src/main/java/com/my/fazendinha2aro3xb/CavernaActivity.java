/*
 * Runs a cave screen where the player collects three precious stones, each one time. Stone counts
 * are kept as strings in the "pedra" preferences under "ametista", "rubi" and "quartzo". Whether
 * each stone was taken is kept in "salvar_pedra" under "p1", "p2" and "p3". initializeLogic loads
 * the counts into hidden TextViews and hides stones already taken. Each stone's click handler
 * reads and updates those TextViews, writes both preference files and hides its stone. The back
 * control returns to HomeActivity.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Random;

public class CavernaActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear10;
	private ImageView imag_titulo;
	private LinearLayout linear2;
	private LinearLayout base_voltar;
	private ScrollView vscroll1;
	private LinearLayout linear4;
	private TextView text_titulo;
	private LinearLayout linear5;
	private LinearLayout base_joias;
	private TextView textview4;
	/**
	 * The count and status TextViews are never shown; they hold each stone's current count and an
	 * "ok" mark that the click handlers read and write.
	 */
	private TextView text_num_pedra_1;
	private TextView text_num_pedra_2;
	private TextView text_num_pedra_3;
	private TextView text_status_pedra_1;
	private TextView text_status_pedra_2;
	private TextView text_status_pedra_3;
	private LinearLayout base_pedra_1;
	private LinearLayout base_pedra_2;
	private LinearLayout base_pedra_3;
	private TextView text_pedra_preciosa1;
	private ImageView imageview1;
	private TextView text_pedra_preciosa2;
	private ImageView imageview2;
	private TextView text_pedra_preciosa3;
	private ImageView imageview3;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	/**
	 * Holds each stone's count as a decimal string; a missing key is read as an empty string and
	 * shown as 0.
	 */
	private SharedPreferences pedra;
	private Vibrator vibra;
	/**
	 * Receives "ok" under p1, p2 or p3 once the matching stone is taken; nothing in this class
	 * clears these keys, so a taken stone stays hidden on every later visit.
	 */
	private SharedPreferences salvar_pedra;
	
	private Intent it = new Intent();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.caverna);
		// Must run before initializeLogic, which uses the views and preference objects assigned
		// here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		imag_titulo = (ImageView) findViewById(R.id.imag_titulo);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		base_voltar = (LinearLayout) findViewById(R.id.base_voltar);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		base_joias = (LinearLayout) findViewById(R.id.base_joias);
		textview4 = (TextView) findViewById(R.id.textview4);
		text_num_pedra_1 = (TextView) findViewById(R.id.text_num_pedra_1);
		text_num_pedra_2 = (TextView) findViewById(R.id.text_num_pedra_2);
		text_num_pedra_3 = (TextView) findViewById(R.id.text_num_pedra_3);
		text_status_pedra_1 = (TextView) findViewById(R.id.text_status_pedra_1);
		text_status_pedra_2 = (TextView) findViewById(R.id.text_status_pedra_2);
		text_status_pedra_3 = (TextView) findViewById(R.id.text_status_pedra_3);
		base_pedra_1 = (LinearLayout) findViewById(R.id.base_pedra_1);
		base_pedra_2 = (LinearLayout) findViewById(R.id.base_pedra_2);
		base_pedra_3 = (LinearLayout) findViewById(R.id.base_pedra_3);
		text_pedra_preciosa1 = (TextView) findViewById(R.id.text_pedra_preciosa1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		text_pedra_preciosa2 = (TextView) findViewById(R.id.text_pedra_preciosa2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		text_pedra_preciosa3 = (TextView) findViewById(R.id.text_pedra_preciosa3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		text_pronto = (TextView) findViewById(R.id.text_pronto);
		imag_pronto = (ImageView) findViewById(R.id.imag_pronto);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		vibra = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		salvar_pedra = getSharedPreferences("salvar_pedra", Activity.MODE_PRIVATE);
		
		base_voltar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				// Closing the cave keeps it from being left behind HomeActivity on the back stack.
				finish();
			}
		});
		
		base_pedra_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An "ok" status means this stone was already counted, so the tap only warns and
				// vibrates for 300 ms instead of adding another.
				if (text_status_pedra_1.getText().toString().equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou essa pedra.");
					vibra.vibrate((long)(300));
				}
				else {
					text_status_pedra_1.setText("ok");
					SketchwareUtil.showMessage(getApplicationContext(), "Pedra coletada.");
					// The count is parsed as a double and cast back to long, so it is stored with
					// no decimal part: "4" becomes 4.0 + 1 = 5 and is written as "5". The text
					// must be numeric, which is why initializeLogic puts "0" there when nothing is
					// saved.
					text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 1)));
					// commit writes synchronously, so the new count and the taken flag are saved
					// before the stone disappears.
					pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
					salvar_pedra.edit().putString("p1", "ok").commit();
					base_pedra_1.setVisibility(View.GONE);
				}
			}
		});
		
		base_pedra_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (text_status_pedra_2.getText().toString().equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou essa pedra.");
					vibra.vibrate((long)(300));
				}
				else {
					text_status_pedra_2.setText("ok");
					SketchwareUtil.showMessage(getApplicationContext(), "Pedra coletada.");
					// Same steps as the first stone, using the rubi key and the p2 flag.
					text_num_pedra_2.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_2.getText().toString()) + 1)));
					pedra.edit().putString("rubi", text_num_pedra_2.getText().toString()).commit();
					salvar_pedra.edit().putString("p2", "ok").commit();
					base_pedra_2.setVisibility(View.GONE);
				}
			}
		});
		
		base_pedra_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (text_status_pedra_3.getText().toString().equals("ok")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou essa pedra.");
					vibra.vibrate((long)(300));
				}
				else {
					text_status_pedra_3.setText("ok");
					SketchwareUtil.showMessage(getApplicationContext(), "Pedra coletada.");
					// Same steps again, using the quartzo key and the p3 flag.
					text_num_pedra_3.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_3.getText().toString()) + 1)));
					pedra.edit().putString("quartzo", text_num_pedra_3.getText().toString()).commit();
					salvar_pedra.edit().putString("p3", "ok").commit();
					base_pedra_3.setVisibility(View.GONE);
				}
			}
		});
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#5D4037"));
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		
		// An empty result marks a missing key; showing "0" gives the click handler a number it can
		// parse.
		if (pedra.getString("ametista", "").equals("")) {
			text_num_pedra_1.setText("0");
		}
		else {
			text_num_pedra_1.setText(pedra.getString("ametista", ""));
		}
		if (pedra.getString("rubi", "").equals("")) {
			text_num_pedra_2.setText("0");
		}
		else {
			text_num_pedra_2.setText(pedra.getString("rubi", ""));
		}
		if (pedra.getString("quartzo", "").equals("")) {
			text_num_pedra_3.setText("0");
		}
		else {
			text_num_pedra_3.setText(pedra.getString("quartzo", ""));
		}
		// Hidden at once, since these views serve only as state for the click handlers.
		text_num_pedra_1.setVisibility(View.GONE);
		text_num_pedra_2.setVisibility(View.GONE);
		text_num_pedra_3.setVisibility(View.GONE);
		text_status_pedra_1.setVisibility(View.GONE);
		text_status_pedra_2.setVisibility(View.GONE);
		text_status_pedra_3.setVisibility(View.GONE);
		// Stones flagged on an earlier visit are hidden before they can be tapped; their status
		// text is not set to "ok", so hiding alone stops a repeat collection.
		if (salvar_pedra.getString("p1", "").equals("ok")) {
			base_pedra_1.setVisibility(View.GONE);
		}
		if (salvar_pedra.getString("p2", "").equals("ok")) {
			base_pedra_2.setVisibility(View.GONE);
		}
		if (salvar_pedra.getString("p3", "").equals("ok")) {
			base_pedra_3.setVisibility(View.GONE);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills x at index 0 and y at index 1, measured from the window's
		// origin rather than the screen's.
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
		// For _min 0 and _max 2, nextInt(3) yields 0, 1 or 2; a _max below _min makes the bound
		// non-positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The SparseBooleanArray can keep unchecked positions with a false value, so only true
		// entries are copied, each key stored as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales density-independent pixels by the current display density: at density 2.0, an
		// input of 16 gives 32.0 pixels.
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
