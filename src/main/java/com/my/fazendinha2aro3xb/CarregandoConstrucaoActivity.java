/*
 * Shows a short construction loading screen, then hands off to PipocaActivity. The window goes
 * full-screen with a black status bar, a tool image is swapped on a timer while a construction
 * sound plays, and after 1.5 seconds PipocaActivity opens and this screen closes. Every delay runs
 * on the one shared Timer, whose tasks switch back to the UI thread because views may only be
 * changed there.
 */
package com.my.fazendinha2aro3xb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class CarregandoConstrucaoActivity extends AppCompatActivity {
	
	/**
	 * Single background thread shared by every delayed step below; cancelling it in onDestroy
	 * drops any step that has not yet run.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout base_branca;
	private ImageView imag_branca;
	private LinearLayout linear3;
	private ImageView imageview1;
	private TextView textview1;
	private ProgressBar progressbar1;
	private ImageView imag_ferramenta;
	
	private TimerTask tempo;
	private TimerTask tempo_2;
	private MediaPlayer construir;
	
	/**
	 * Reused Intent whose target class is set just before the next screen is started.
	 */
	private Intent it = new Intent();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.carregando_construcao);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		base_branca = (LinearLayout) findViewById(R.id.base_branca);
		imag_branca = (ImageView) findViewById(R.id.imag_branca);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		imag_ferramenta = (ImageView) findViewById(R.id.imag_ferramenta);
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#000000"));
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		
		// Multiplies the image's colours by the same cream ARGB value used as the fill of
		// base_branca on the next line, so the two match.
		imag_branca.setColorFilter(0xfffff8e1, PorterDuff.Mode.MULTIPLY);
		// The anonymous subclass adds getIns so the drawable can be set up and passed in one
		// expression: it sets a 30-pixel corner radius and the fill colour, then returns itself.
		base_branca.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, 0xfffff8e1));
		// Delays count from this moment: the tool image changes at 400, 800 and 1200 ms, and the
		// next screen opens at 1500 ms, so every image change lands before the screen is left.
		tempo_2 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						imag_ferramenta.setImageResource(R.drawable.pau);
					}
				});
			}
		};
		_timer.schedule(tempo_2, (int)(400));
		// Reassigning tempo_2 leaves the task already scheduled untouched, because the Timer keeps
		// its own reference to each task.
		tempo_2 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						imag_ferramenta.setImageResource(R.drawable.certo);
					}
				});
			}
		};
		_timer.schedule(tempo_2, (int)(800));
		tempo_2 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						imag_ferramenta.setImageResource(R.drawable.certo);
					}
				});
			}
		};
		_timer.schedule(tempo_2, (int)(1200));
		tempo = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						it.setClass(getApplicationContext(), PipocaActivity.class);
						startActivity(it);
						// Closing this screen means going back from PipocaActivity does not return
						// to the loading screen.
						finish();
					}
				});
			}
		};
		_timer.schedule(tempo, (int)(1500));
		try {
			// MediaPlayer.create returns null when the sound cannot be prepared; start() on null
			// then throws, which lands in the catch and shows a message instead of ending the
			// screen.
			construir = MediaPlayer.create(getApplicationContext(), R.raw.som_de_construcao);
			construir.start();
		}catch(Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Erro no som de construção");
		}
	}
	
	/**
	 * Cancels the timer, so that a screen left before 1.5 seconds opens nothing, and lets go of
	 * the sound player.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		// Needed because create may have returned null, leaving no player to release.
		if (construir != null) {
			construir.release();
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
		// The bound is the size of the inclusive range: for _min 1 and _max 6, nextInt(6) gives 0
		// to 5, and adding 1 yields 1 to 6. If _max is below _min the bound is not positive and
		// nextInt throws.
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
