/*
 * Lists the packages stored under the "pacotes" node of the Firebase Realtime Database and lets
 * the player claim the ones whose "codigo" equals the code saved in the "fazendeiro" preferences.
 * A child listener attached in initialize re-reads the whole node on every add or change and gives
 * the list view a new Listview1Adapter built from the fresh list. Each added child's key is
 * appended to excluir. For a matching row, getView shows the player's counters from several
 * SharedPreferences files. Tapping the row's button adds the package's fixed amounts, saves them,
 * deletes that package from the database and returns to HomeActivity after 300 ms.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listview1Adapter is an inner, non-static class, so the rows it builds use this activity's
 * preferences, excluir, _timer, tempo and it fields directly; all of that state is shared by every
 * row.
 */
public class RecuperarPacoteActivity extends AppCompatActivity {
	
	/**
	 * One Timer for the whole screen; every claim schedules its delayed return to HomeActivity on
	 * it.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private ImageView imageview22;
	private LinearLayout base_3;
	private ImageView imageview16;
	private TextView textview11;
	private LinearLayout linha;
	private TextView text_titulo3;
	private LinearLayout base_carregando;
	private ListView listview1;
	private TextView textview14;
	private LinearLayout linha_2;
	private LinearLayout linear39;
	private TextView textview15;
	private ImageView imageview19;
	private TextView textview10;
	
	/**
	 * Replaced by a new list on every reload rather than cleared, and getView reads it directly by
	 * row position, so it has to match the list held by the current adapter.
	 */
	private ArrayList<HashMap<String, Object>> pacote_list = new ArrayList<>();
	/**
	 * Keys of added database children, in the order their reload callbacks finish; a row's
	 * position is used as an index here, so the order is expected to match pacote_list.
	 */
	private ArrayList<String> excluir = new ArrayList<>();
	/**
	 * One Intent reused for every navigation to HomeActivity; setClass overwrites its target each
	 * time.
	 */
	private Intent it = new Intent();
	/**
	 * Holds the most recently scheduled delayed return; each claim replaces it.
	 */
	private TimerTask tempo;
	private Vibrator vibrar;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * All reads, listeners and deletions on this screen go through this reference.
	 */
	private DatabaseReference pacotes = _firebase.getReference("pacotes");
	private ChildEventListener _pacotes_child_listener;
	/**
	 * Each of these preferences files stores its counters and flags as strings, not numbers, so
	 * code that updates them parses the text and writes it back.
	 */
	private SharedPreferences roupa_mascote;
	private SharedPreferences fazendeiro;
	private SharedPreferences objeto_do_bau;
	private SharedPreferences energia;
	private SharedPreferences pedra;
	private SharedPreferences meu_xp;
	private SharedPreferences livro;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views by id.
		setContentView(R.layout.recuperar_pacote);
		// initialize binds the views and attaches the database listener; initializeLogic runs
		// afterwards because it styles the views bound here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		base_3 = (LinearLayout) findViewById(R.id.base_3);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		textview11 = (TextView) findViewById(R.id.textview11);
		linha = (LinearLayout) findViewById(R.id.linha);
		text_titulo3 = (TextView) findViewById(R.id.text_titulo3);
		base_carregando = (LinearLayout) findViewById(R.id.base_carregando);
		listview1 = (ListView) findViewById(R.id.listview1);
		textview14 = (TextView) findViewById(R.id.textview14);
		linha_2 = (LinearLayout) findViewById(R.id.linha_2);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		textview15 = (TextView) findViewById(R.id.textview15);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		textview10 = (TextView) findViewById(R.id.textview10);
		// The preference files opened here are read by the adapter and written when a package is
		// claimed.
		roupa_mascote = getSharedPreferences("roupa_mascote", Activity.MODE_PRIVATE);
		fazendeiro = getSharedPreferences("fazendeiro", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		energia = getSharedPreferences("energia", Activity.MODE_PRIVATE);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		meu_xp = getSharedPreferences("meu_xp", Activity.MODE_PRIVATE);
		livro = getSharedPreferences("livro", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// The back control starts HomeActivity and finishes this screen, so the package list does
		// not stay on the back stack.
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Every add or change triggers a full one-shot read of the node instead of merging the
		// single snapshot, so the list is always rebuilt from the server's current contents.
		_pacotes_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				// The typed indicator lets the database turn the child into a String-to-Object
				// map; the key and value read here are passed to the inner callback through the
				// final locals.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> valor = _snapshot.getValue(_ind);
				// Attaching a child listener fires onChildAdded once for each existing child, so a
				// node with three packages triggers three full reads; each adds one key to excluir
				// and rebuilds the list.
				pacotes.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						pacote_list = new ArrayList<>();
						// If a child fails to convert, the loop stops at that child: pacote_list
						// keeps only the maps read before it, and the error is only printed.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								pacote_list.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// The loading panel is hidden on the first completed read and stays hidden
						// after that.
						base_carregando.setVisibility(View.GONE);
						// The key is added when the read completes, not when the child event
						// arrives, so excluir follows the order in which the reads finish.
						excluir.add(_childKey);
						// A new adapter is created for each reload, so the list view redraws every
						// row from the new pacote_list.
						listview1.setAdapter(new Listview1Adapter(pacote_list));
						((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> valor = _snapshot.getValue(_ind);
				pacotes.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						pacote_list = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								pacote_list.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						listview1.setAdapter(new Listview1Adapter(pacote_list));
						((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _snapshot.getKey();
				HashMap<String, Object> valor = _snapshot.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _databaseError) {
				int _errorCode = _databaseError.getCode();
				String _errorMessage = _databaseError.getMessage();
			}
		};
		// Attached once here and detached in onDestroy with the same listener object.
		pacotes.addChildEventListener(_pacotes_child_listener);
	}
	
	private void initializeLogic() {
		Window w = getWindow();
		// The translucent flag has to be cleared and the bar-background flag set, otherwise
		// setStatusBarColor has no effect.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Immersive sticky together with hide-navigation keeps the navigation bar hidden until the
		// user swipes, after which it hides again.
		w.setStatusBarColor(Color.parseColor("#000000")); getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The anonymous GradientDrawable subclass adds getIns, which sets the corner radius (30
		// px) and fill colour and returns itself so it can be passed inline to setBackground.
		base_3.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xffffffff));
		// setElevation takes pixels, so this is 5 px whatever the screen density.
		base_3.setElevation((int)5);
		base_carregando.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xffffb300));
		base_carregando.setElevation((int)5);
		// Each call loads the font from assets again; the second argument 0 is Typeface.NORMAL.
		textview11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
	}
	
	/**
	 * Stops the package listener, so that the database stops reporting to this finished screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		pacotes.removeEventListener(_pacotes_child_listener);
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
	
	/**
	 * Row positions double as item ids, and the rows are built from pacote_list together with the
	 * activity's preferences.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		/**
		 * getCount and getItem use this list, while getView reads pacote_list.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row view is reused and only inflated when none is given; since no parent
			// is passed, layout params from the XML root are not applied.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.pacote_vip, null);
			}
			
			// The view lookups run on every call because the row keeps no view holder.
			final LinearLayout base_branca_principal = (LinearLayout) _view.findViewById(R.id.base_branca_principal);
			final LinearLayout base_de_produtos = (LinearLayout) _view.findViewById(R.id.base_de_produtos);
			final LinearLayout base_verde = (LinearLayout) _view.findViewById(R.id.base_verde);
			final TextView text_num_serrote = (TextView) _view.findViewById(R.id.text_num_serrote);
			final TextView text_num_picareta = (TextView) _view.findViewById(R.id.text_num_picareta);
			final TextView text_num_picareta_ouro = (TextView) _view.findViewById(R.id.text_num_picareta_ouro);
			final TextView text_madeira = (TextView) _view.findViewById(R.id.text_madeira);
			final TextView text_num_semente_morango = (TextView) _view.findViewById(R.id.text_num_semente_morango);
			final TextView text_num_xp = (TextView) _view.findViewById(R.id.text_num_xp);
			final TextView text_num_gasolina = (TextView) _view.findViewById(R.id.text_num_gasolina);
			final TextView text_num_pedra_1 = (TextView) _view.findViewById(R.id.text_num_pedra_1);
			final TextView text_num_pedra_2 = (TextView) _view.findViewById(R.id.text_num_pedra_2);
			final TextView text_num_pedra_3 = (TextView) _view.findViewById(R.id.text_num_pedra_3);
			final TextView text_num_energia = (TextView) _view.findViewById(R.id.text_num_energia);
			final TextView text_num_ovo_de_pascoa = (TextView) _view.findViewById(R.id.text_num_ovo_de_pascoa);
			final TextView text_titulo = (TextView) _view.findViewById(R.id.text_titulo);
			final TextView text_status_pacote = (TextView) _view.findViewById(R.id.text_status_pacote);
			final TextView text_codigo_de_fazendeiro = (TextView) _view.findViewById(R.id.text_codigo_de_fazendeiro);
			final ImageView imageview20 = (ImageView) _view.findViewById(R.id.imageview20);
			
			// Each package map needs "codigo" and "pacote" entries: a missing one makes get return
			// null, and toString then throws before the try below.
			text_codigo_de_fazendeiro.setText(pacote_list.get((int)_position).get("codigo").toString());
			text_status_pacote.setText(pacote_list.get((int)_position).get("pacote").toString());
			// The product panel starts hidden for every row, whether the view is new or recycled.
			base_de_produtos.setVisibility(View.GONE);
			// The catch covers only the code inside this block. The click handlers set here run
			// later, outside this try.
			try {
				// Only the package whose code equals the player's saved code is shown; others are
				// hidden in the else branch.
				if (fazendeiro.getString("codigo", "").equals(text_codigo_de_fazendeiro.getText().toString())) {
					// A missing or empty counter is shown as "0" so that the later parseDouble
					// gets a number; for example, an unset "serrote" shows "0" and becomes "100"
					// after a "Pacote extra" claim.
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
					if (objeto_do_bau.getString("picareta ouro", "").equals("")) {
						text_num_picareta_ouro.setText("0");
					}
					else {
						text_num_picareta_ouro.setText(objeto_do_bau.getString("picareta ouro", ""));
					}
					if (objeto_do_bau.getString("madeira", "").equals("")) {
						text_madeira.setText("0");
					}
					else {
						text_madeira.setText(objeto_do_bau.getString("madeira", ""));
					}
					if (objeto_do_bau.getString("semente_morango", "").equals("")) {
						text_num_semente_morango.setText("0");
					}
					else {
						text_num_semente_morango.setText(objeto_do_bau.getString("semente_morango", ""));
					}
					// XP is read from the meu_xp file, unlike the chest items above, which come
					// from objeto_do_bau.
					if (meu_xp.getString("xp", "").equals("")) {
						text_num_xp.setText("0");
					}
					else {
						text_num_xp.setText(meu_xp.getString("xp", ""));
					}
					if (objeto_do_bau.getString("gasolina", "").equals("")) {
						text_num_gasolina.setText("0");
					}
					else {
						text_num_gasolina.setText(objeto_do_bau.getString("gasolina", ""));
					}
					// The three gem counters come from the pedra file under the keys ametista,
					// rubi and quartzo.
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
					if (energia.getString("minhas energias", "").equals("")) {
						text_num_energia.setText("0");
					}
					else {
						text_num_energia.setText(energia.getString("minhas energias", ""));
					}
					if (objeto_do_bau.getString("ovo de pascoa", "").equals("")) {
						text_num_ovo_de_pascoa.setText("0");
					}
					else {
						text_num_ovo_de_pascoa.setText(objeto_do_bau.getString("ovo de pascoa", ""));
					}
					// Made visible again explicitly because a recycled view may have been hidden
					// for another player's package.
					base_branca_principal.setVisibility(View.VISIBLE);
					text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
					text_codigo_de_fazendeiro.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
					// The button panel gets a radius 30 background with its starting colour; a
					// claim later replaces it with a second colour.
					base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff4caf50));
					base_verde.setElevation((int)5);
					// The package name picks one of six click handlers, each comparing against a
					// different name. Any other name leaves base_verde with no listener set in
					// this call.
					if (text_status_pacote.getText().toString().equals("Pacote extra")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// The handler sets the status text to "ok" after a claim, so a
								// second tap only shows a toast and vibrates for 300 ms.
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									// Each counter is parsed from its text as a double, increased,
									// truncated to long and stored as text, for example "12" + 100
									// gives "112". Text that is not numeric throws
									// NumberFormatException here, outside getView's try.
									text_num_serrote.setText(String.valueOf((long)(Double.parseDouble(text_num_serrote.getText().toString()) + 100)));
									// Each counter is written with its own commit, which saves
									// synchronously before the next counter is updated.
									objeto_do_bau.edit().putString("serrote", text_num_serrote.getText().toString()).commit();
									text_num_picareta.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta.getText().toString()) + 100)));
									objeto_do_bau.edit().putString("picareta", text_num_picareta.getText().toString()).commit();
									text_num_picareta_ouro.setText(String.valueOf((long)(Double.parseDouble(text_num_picareta_ouro.getText().toString()) + 10)));
									objeto_do_bau.edit().putString("picareta ouro", text_num_picareta_ouro.getText().toString()).commit();
									text_madeira.setText(String.valueOf((long)(Double.parseDouble(text_madeira.getText().toString()) + 100)));
									objeto_do_bau.edit().putString("madeira", text_madeira.getText().toString()).commit();
									text_num_semente_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_semente_morango.getText().toString()) + 100)));
									objeto_do_bau.edit().putString("semente_morango", text_num_semente_morango.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									text_num_gasolina.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + 15)));
									objeto_do_bau.edit().putString("gasolina", text_num_gasolina.getText().toString()).commit();
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 40)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									// These preference flags are set to "ok" only by "Pacote
									// extra"; the other five packages change counters only.
									roupa_mascote.edit().putString("dog_1", "ok").commit();
									roupa_mascote.edit().putString("dog_2", "ok").commit();
									text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) + 500)));
									energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
									livro.edit().putString("livro4", "ok").commit();
									livro.edit().putString("livro5", "ok").commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									// Setting the status to "ok" makes further taps take the
									// branch that only warns and vibrates, for as long as this
									// view keeps the text.
									text_status_pacote.setText("ok");
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									// The TimerTask runs on the Timer's background thread, so the
									// toast, the database delete and the navigation are moved to
									// the UI thread.
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													// Deletes the database child whose key is at this
													// row's index in excluir. The local entry is then
													// removed, so later keys shift down one place.
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													// Going back to HomeActivity and finishing this
													// screen ends this claim's use of the list.
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									// The 300 ms delay leaves time for the activation toast before
									// the screen changes.
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
					// Gem package: adds 80, 10 and 3 to the three gems and 50 XP, and leaves the
					// other counters unchanged.
					if (text_status_pacote.getText().toString().equals("Pacote pedras preciosas")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 80)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									// rubi is increased only by this package; the others that
									// touch gems add to ametista only.
									text_num_pedra_2.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_2.getText().toString()) + 10)));
									pedra.edit().putString("rubi", text_num_pedra_2.getText().toString()).commit();
									text_num_pedra_3.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_3.getText().toString()) + 3)));
									pedra.edit().putString("quartzo", text_num_pedra_3.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									text_status_pacote.setText("ok");
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													// Same cleanup as the other handlers: delete by
													// excluir position, drop the local key, then
													// navigate.
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
					// Energy package: adds 1000 energy, 5 ametista and 50 XP.
					if (text_status_pacote.getText().toString().equals("Pacote energia")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									// Example: stored "minhas energias" "250" becomes 250 + 1000,
									// saved as "1250".
									text_num_energia.setText(String.valueOf((long)(Double.parseDouble(text_num_energia.getText().toString()) + 1000)));
									energia.edit().putString("minhas energias", text_num_energia.getText().toString()).commit();
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 5)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									text_status_pacote.setText("ok");
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
					// Fuel package: adds 15 gasolina, 5 ametista and 50 XP; gasolina is stored in
					// objeto_do_bau.
					if (text_status_pacote.getText().toString().equals("Pacote gasolina")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									text_num_gasolina.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + 15)));
									objeto_do_bau.edit().putString("gasolina", text_num_gasolina.getText().toString()).commit();
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 5)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									text_status_pacote.setText("ok");
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													// Uses the position captured when this row was
													// built; if excluir changed after that, this index
													// refers to its current contents.
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
					// Strawberry package: adds 150 seeds, 5 ametista and 50 XP.
					if (text_status_pacote.getText().toString().equals("Pacote morango")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									// Seed count is kept under "semente_morango" in objeto_do_bau,
									// the same key getView reads.
									text_num_semente_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_semente_morango.getText().toString()) + 150)));
									objeto_do_bau.edit().putString("semente_morango", text_num_semente_morango.getText().toString()).commit();
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 5)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									text_status_pacote.setText("ok");
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
					// Easter egg package: adds 15 eggs, 5 ametista and 50 XP.
					if (text_status_pacote.getText().toString().equals("Pacote ovo de pascoa")) {
						base_verde.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (text_status_pacote.getText().toString().equals("ok")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Aguardo seu pacote ser ativado.");
									vibrar.vibrate((long)(300));
								}
								else {
									// The egg counter uses the key "ovo de pascoa", with spaces,
									// as read in getView.
									text_num_ovo_de_pascoa.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo_de_pascoa.getText().toString()) + 15)));
									objeto_do_bau.edit().putString("ovo de pascoa", text_num_ovo_de_pascoa.getText().toString()).commit();
									text_num_pedra_1.setText(String.valueOf((long)(Double.parseDouble(text_num_pedra_1.getText().toString()) + 5)));
									pedra.edit().putString("ametista", text_num_pedra_1.getText().toString()).commit();
									text_num_xp.setText(String.valueOf((long)(Double.parseDouble(text_num_xp.getText().toString()) + 50)));
									meu_xp.edit().putString("xp", text_num_xp.getText().toString()).commit();
									base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)30, (int)0xff9c27b0));
									SketchwareUtil.showMessage(getApplicationContext(), "Você ativou o seu pacote!");
									text_status_pacote.setText("ok");
									tempo = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "Voltando para fazenda.");
													pacotes.child(excluir.get((int)_position)).removeValue();
													excluir.remove((int)(_position));
													it.setClass(getApplicationContext(), HomeActivity.class);
													startActivity(it);
													finish();
												}
											});
										}
									};
									_timer.schedule(tempo, (int)(300));
								}
							}
						});
					}
				}
				else {
					// Rows for other players' codes are hidden, though they still count as rows in
					// the list.
					base_branca_principal.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				// Any exception inside the try shows this toast; the row is still returned in
				// whatever state it reached.
				SketchwareUtil.showMessage(getApplicationContext(), "Houve um erro ao carregar a lista. Por favor, informe o desenvolvedor.");
			}
			
			// The row is returned in every case, shown or hidden, as the list view expects a view
			// for each position.
			return _view;
		}
	}
}
