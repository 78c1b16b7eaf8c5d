/*
 * Shows a hub screen for backups. The save button opens BackupActivity and the restore button
 * opens RecuperarBackupActivity, but only if the connectivity check passes; otherwise a toast
 * appears and the device vibrates for 300 ms. linear39 opens BauActivity with no check. Every
 * navigation finishes this screen. initializeLogic styles the screen and hides the save button and
 * the BauActivity link when the "tela backup" key in the recupera preferences is missing or empty.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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
import java.util.HashMap;
import java.util.Random;

public class AreaDoBackupActivity extends AppCompatActivity {
	
	private RequestNetwork wifi;
	private RequestNetwork.RequestListener _wifi_request_listener;
	
	private LinearLayout linear1;
	private LinearLayout base_3;
	private LinearLayout linear20;
	private TextView textview11;
	private LinearLayout linha;
	private TextView text_titulo3;
	private LinearLayout base_atualizar;
	private LinearLayout linear40;
	private LinearLayout linear39;
	private ImageView imageview1;
	private TextView textview8;
	private ImageView imageview2;
	private TextView text_canal_1;
	private TextView textview5;
	private TextView textview12;
	private TextView textview13;
	private ImageView imageview19;
	private TextView textview10;
	
	/**
	 * "tela backup" is the only key read from recupera; it decides which controls stay visible.
	 */
	private SharedPreferences recupera;
	private Vibrator vibrar;
	/**
	 * One Intent is reused; each click handler sets its target class before starting it.
	 */
	private Intent it = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.area_do_backup);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		base_3 = findViewById(R.id.base_3);
		linear20 = findViewById(R.id.linear20);
		textview11 = findViewById(R.id.textview11);
		linha = findViewById(R.id.linha);
		text_titulo3 = findViewById(R.id.text_titulo3);
		base_atualizar = findViewById(R.id.base_atualizar);
		linear40 = findViewById(R.id.linear40);
		linear39 = findViewById(R.id.linear39);
		imageview1 = findViewById(R.id.imageview1);
		textview8 = findViewById(R.id.textview8);
		imageview2 = findViewById(R.id.imageview2);
		text_canal_1 = findViewById(R.id.text_canal_1);
		textview5 = findViewById(R.id.textview5);
		textview12 = findViewById(R.id.textview12);
		textview13 = findViewById(R.id.textview13);
		imageview19 = findViewById(R.id.imageview19);
		textview10 = findViewById(R.id.textview10);
		recupera = getSharedPreferences("recupera", Activity.MODE_PRIVATE);
		wifi = new RequestNetwork(this);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		base_atualizar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The connection is checked on each tap rather than once at start, so a connection
				// lost after the screen opens is still caught.
				if (SketchwareUtil.isConnected(getApplicationContext())) {
					it.setClass(getApplicationContext(), BackupActivity.class);
					startActivity(it);
					finish();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Sem conexão com a internet.");
					// The vibration runs for 300 milliseconds as feedback next to the offline
					// toast.
					vibrar.vibrate((long)(300));
				}
			}
		});
		
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (SketchwareUtil.isConnected(getApplicationContext())) {
					it.setClass(getApplicationContext(), RecuperarBackupActivity.class);
					startActivity(it);
					finish();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Sem conexão com a internet.");
					vibrar.vibrate((long)(300));
				}
			}
		});
		
		// Unlike the two backup buttons, this link does not need a connection.
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), BauActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		_wifi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#FF3F51B5"));
		// Draws a top-to-bottom gradient between two colors with no corner rounding as the
		// background of linear1.
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
			android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
			new int[] {0xFF3F51B5,0xFF2196F3});
			gd.setCornerRadius(0f);
			linear1.setBackground(gd);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			// The anonymous subclass adds getIns, which sets the corner radius (30 px) and fill
			// color and returns the same drawable, so a configured background fits in one
			// expression. Each view gets its own instance.
			base_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFFFFFFFF));
			base_3.setElevation((float)5);
			base_atualizar.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFF0A93FF));
			base_atualizar.setElevation((float)5);
			linear40.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, 0xFF63C74D));
			linear40.setElevation((float)5);
			// The second setTypeface argument is the style: 1 means bold and 0 means normal.
			textview11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
			text_titulo3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
			text_canal_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
			textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
			textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
			textview12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
			textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
			// A missing key and an empty string are treated the same. In that case only the
			// restore button (linear40) stays visible, because the save button and the BauActivity
			// link are hidden.
			if (recupera.getString("tela backup", "").equals("")) {
				base_atualizar.setVisibility(View.GONE);
				linear39.setVisibility(View.GONE);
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
