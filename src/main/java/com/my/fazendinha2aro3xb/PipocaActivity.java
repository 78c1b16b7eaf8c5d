/*
 * Runs a cooking screen of a farm game where the player turns stored ingredients into popcorn or a
 * hot dog. onCreate inflates the layout and binds views in initialize. initializeLogic then styles
 * the views and copies saved counts from two SharedPreferences stores into text views. Those text
 * views act as the working counts: a click checks them, subtracts the recipe's ingredients, writes
 * the new counts back, and schedules a task on the shared Timer. After 10 or 15 seconds that task
 * adds one finished item to the saved store on the UI thread. Counts are kept as strings and
 * parsed as doubles each time they are used.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * The preference stores are read once at startup and written on every batch, so between clicks the
 * ingredient text views hold the working copy of each count.
 */
public class PipocaActivity extends AppCompatActivity {

	/**
	 * One Timer serves both recipes; its tasks run on the Timer's own background thread, which is
	 * why each task posts its work to the UI thread before touching views.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1f;
	private LinearLayout linear1;
	private LinearLayout linear7;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private ImageView imageview2;
	private LinearLayout base_laranja;
	private ImageView imag_laranja;
	private LinearLayout base_principal_racao_armazenada;
	private ImageView imageview1;
	private LinearLayout linear43;
	private LinearLayout linear49;
	private TextView text_titulo;
	private LinearLayout base_racao_armazenada;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear50;
	private LinearLayout base_ovo;
	private LinearLayout base_sal;
	private LinearLayout linear69;
	private LinearLayout linear72;
	private LinearLayout linear75;
	private LinearLayout linear66;
	private LinearLayout base_1;
	private TextView textview32;
	private TextView textview33;
	private ImageView imageview23;
	private TextView text_num_milho;
	private LinearLayout linear67;
	private LinearLayout base_2;
	private TextView textview34;
	private TextView textview35;
	private ImageView imageview24;
	private TextView text_num_sal;
	private LinearLayout linear70;
	private LinearLayout base_3;
	private TextView textview36;
	private TextView textview37;
	private ImageView imageview25;
	private TextView text_num_pao_frances;
	private LinearLayout linear73;
	private LinearLayout base_4;
	private TextView textview39;
	private TextView textview40;
	private ImageView imageview26;
	private TextView text_num_salsicha;
	private LinearLayout linear76;
	private LinearLayout base_5;
	private TextView textview41;
	private TextView textview42;
	private ImageView imageview27;
	private TextView text_num_tomate;
	private ScrollView vscroll1;
	private LinearLayout linear5;
	private LinearLayout base_pipoca_1;
	private LinearLayout base_cachorro_quente_1;
	private LinearLayout base_carregando;
	private LinearLayout base_amarelho_1;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout base_verde_1;
	private ImageView imageview3;
	private TextView text_num_pipoca;
	private TextView text_titulo1;
	private LinearLayout linear12;
	private LinearLayout linear15;
	private LinearLayout linear78;
	private LinearLayout linear13;
	private LinearLayout base_roxa_1;
	private TextView textview6;
	private ImageView imageview4;
	private TextView text_num_1;
	private TextView textview3;
	private ImageView imageview5;
	private LinearLayout linear79;
	private LinearLayout base_roxa_2;
	private TextView textview43;
	private ImageView imageview28;
	private TextView textview44;
	private TextView text_verde_1;
	private LinearLayout linear82;
	private LinearLayout linear83;
	private LinearLayout linear84;
	private LinearLayout base_verde_2;
	private ImageView imageview29;
	private TextView text_num_cachorro_quente;
	private TextView textview46;
	private LinearLayout linear86;
	private LinearLayout linear87;
	private LinearLayout linear88;
	private LinearLayout linear89;
	private LinearLayout linear90;
	private LinearLayout linear91;
	private LinearLayout base_roxa_3;
	private TextView textview47;
	private ImageView imageview30;
	private TextView textview48;
	private TextView textview49;
	private ImageView imageview31;
	private LinearLayout linear93;
	private LinearLayout base_roxa_4;
	private TextView text_salsicha;
	private ImageView imageview32;
	private TextView textview50;
	private TextView textview51;
	private ImageView imageview33;
	private LinearLayout linear95;
	private LinearLayout base_roxa_5;
	private TextView textview52;
	private ImageView imageview34;
	private TextView textview53;
	private TextView textview54;
	private ImageView imag_tipo_de_produto;
	private TextView text_titulo_carr_pronto;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	/**
	 * Holds the most recently scheduled batch task; it is only ever assigned, so an earlier task
	 * stays scheduled when the field is replaced.
	 */
	private TimerTask tempo;
	/**
	 * Either player can be null if its sound could not be created; the try blocks around start()
	 * turn that into a toast instead of a crash.
	 */
	private MediaPlayer som_pipoca;
	private MediaPlayer som_cachorro_quente;
	
	/**
	 * Store opened as objeto_do_bau: holds sal, salsicha and the finished pipoca and cachorro
	 * quente counts, each as a numeric string.
	 */
	private SharedPreferences objeto_do_bau;
	/**
	 * Store opened as produtos: holds the milho, pao frances and tomate counts as numeric strings.
	 */
	private SharedPreferences produtos;
	private Vibrator vibrar;
	
	/**
	 * Reused by the back navigation; setClass overwrites its target on each click.
	 */
	private Intent it = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pipoca);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field to its id in R.layout.pipoca, opens both preference stores and the
	 * vibrator, and attaches the click handlers; it must run after setContentView.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1f = findViewById(R.id.linear1f);
		linear1 = findViewById(R.id.linear1);
		linear7 = findViewById(R.id.linear7);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		imageview2 = findViewById(R.id.imageview2);
		base_laranja = findViewById(R.id.base_laranja);
		imag_laranja = findViewById(R.id.imag_laranja);
		base_principal_racao_armazenada = findViewById(R.id.base_principal_racao_armazenada);
		imageview1 = findViewById(R.id.imageview1);
		linear43 = findViewById(R.id.linear43);
		linear49 = findViewById(R.id.linear49);
		text_titulo = findViewById(R.id.text_titulo);
		base_racao_armazenada = findViewById(R.id.base_racao_armazenada);
		hscroll1 = findViewById(R.id.hscroll1);
		linear50 = findViewById(R.id.linear50);
		base_ovo = findViewById(R.id.base_ovo);
		base_sal = findViewById(R.id.base_sal);
		linear69 = findViewById(R.id.linear69);
		linear72 = findViewById(R.id.linear72);
		linear75 = findViewById(R.id.linear75);
		linear66 = findViewById(R.id.linear66);
		base_1 = findViewById(R.id.base_1);
		textview32 = findViewById(R.id.textview32);
		textview33 = findViewById(R.id.textview33);
		imageview23 = findViewById(R.id.imageview23);
		text_num_milho = findViewById(R.id.text_num_milho);
		linear67 = findViewById(R.id.linear67);
		base_2 = findViewById(R.id.base_2);
		textview34 = findViewById(R.id.textview34);
		textview35 = findViewById(R.id.textview35);
		imageview24 = findViewById(R.id.imageview24);
		text_num_sal = findViewById(R.id.text_num_sal);
		linear70 = findViewById(R.id.linear70);
		base_3 = findViewById(R.id.base_3);
		textview36 = findViewById(R.id.textview36);
		textview37 = findViewById(R.id.textview37);
		imageview25 = findViewById(R.id.imageview25);
		text_num_pao_frances = findViewById(R.id.text_num_pao_frances);
		linear73 = findViewById(R.id.linear73);
		base_4 = findViewById(R.id.base_4);
		textview39 = findViewById(R.id.textview39);
		textview40 = findViewById(R.id.textview40);
		imageview26 = findViewById(R.id.imageview26);
		text_num_salsicha = findViewById(R.id.text_num_salsicha);
		linear76 = findViewById(R.id.linear76);
		base_5 = findViewById(R.id.base_5);
		textview41 = findViewById(R.id.textview41);
		textview42 = findViewById(R.id.textview42);
		imageview27 = findViewById(R.id.imageview27);
		text_num_tomate = findViewById(R.id.text_num_tomate);
		vscroll1 = findViewById(R.id.vscroll1);
		linear5 = findViewById(R.id.linear5);
		base_pipoca_1 = findViewById(R.id.base_pipoca_1);
		base_cachorro_quente_1 = findViewById(R.id.base_cachorro_quente_1);
		base_carregando = findViewById(R.id.base_carregando);
		base_amarelho_1 = findViewById(R.id.base_amarelho_1);
		linear8 = findViewById(R.id.linear8);
		linear10 = findViewById(R.id.linear10);
		base_verde_1 = findViewById(R.id.base_verde_1);
		imageview3 = findViewById(R.id.imageview3);
		text_num_pipoca = findViewById(R.id.text_num_pipoca);
		text_titulo1 = findViewById(R.id.text_titulo1);
		linear12 = findViewById(R.id.linear12);
		linear15 = findViewById(R.id.linear15);
		linear78 = findViewById(R.id.linear78);
		linear13 = findViewById(R.id.linear13);
		base_roxa_1 = findViewById(R.id.base_roxa_1);
		textview6 = findViewById(R.id.textview6);
		imageview4 = findViewById(R.id.imageview4);
		text_num_1 = findViewById(R.id.text_num_1);
		textview3 = findViewById(R.id.textview3);
		imageview5 = findViewById(R.id.imageview5);
		linear79 = findViewById(R.id.linear79);
		base_roxa_2 = findViewById(R.id.base_roxa_2);
		textview43 = findViewById(R.id.textview43);
		imageview28 = findViewById(R.id.imageview28);
		textview44 = findViewById(R.id.textview44);
		text_verde_1 = findViewById(R.id.text_verde_1);
		linear82 = findViewById(R.id.linear82);
		linear83 = findViewById(R.id.linear83);
		linear84 = findViewById(R.id.linear84);
		base_verde_2 = findViewById(R.id.base_verde_2);
		imageview29 = findViewById(R.id.imageview29);
		text_num_cachorro_quente = findViewById(R.id.text_num_cachorro_quente);
		textview46 = findViewById(R.id.textview46);
		linear86 = findViewById(R.id.linear86);
		linear87 = findViewById(R.id.linear87);
		linear88 = findViewById(R.id.linear88);
		linear89 = findViewById(R.id.linear89);
		linear90 = findViewById(R.id.linear90);
		linear91 = findViewById(R.id.linear91);
		base_roxa_3 = findViewById(R.id.base_roxa_3);
		textview47 = findViewById(R.id.textview47);
		imageview30 = findViewById(R.id.imageview30);
		textview48 = findViewById(R.id.textview48);
		textview49 = findViewById(R.id.textview49);
		imageview31 = findViewById(R.id.imageview31);
		linear93 = findViewById(R.id.linear93);
		base_roxa_4 = findViewById(R.id.base_roxa_4);
		text_salsicha = findViewById(R.id.text_salsicha);
		imageview32 = findViewById(R.id.imageview32);
		textview50 = findViewById(R.id.textview50);
		textview51 = findViewById(R.id.textview51);
		imageview33 = findViewById(R.id.imageview33);
		linear95 = findViewById(R.id.linear95);
		base_roxa_5 = findViewById(R.id.base_roxa_5);
		textview52 = findViewById(R.id.textview52);
		imageview34 = findViewById(R.id.imageview34);
		textview53 = findViewById(R.id.textview53);
		textview54 = findViewById(R.id.textview54);
		imag_tipo_de_produto = findViewById(R.id.imag_tipo_de_produto);
		text_titulo_carr_pronto = findViewById(R.id.text_titulo_carr_pronto);
		text_pronto = findViewById(R.id.text_pronto);
		imag_pronto = findViewById(R.id.imag_pronto);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Goes to HomeActivity; calling finish removes this screen, so Back from the home screen
		// does not return here.
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_ovo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_sal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear72.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Popcorn recipe: needs at least 2 milho and 1 sal. A failed check only shows a toast and
		// vibrates for 500 ms. Example: milho 1 with sal 5 stops at the first test, and milho 2
		// with sal 0 stops at the second.
		base_pipoca_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_milho.getText().toString()) < 2) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem milhos suficiente.");
					vibrar.vibrate((long)(500));
				}
				else {
					if (Double.parseDouble(text_num_sal.getText().toString()) < 1) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem sal suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						// Hiding both recipe cards prevents starting a second batch; nothing in
						// this class shows them again, so only one batch can start per creation of
						// the screen.
						base_pipoca_1.setVisibility(View.GONE);
						base_cachorro_quente_1.setVisibility(View.GONE);
						base_carregando.setVisibility(View.VISIBLE);
						imag_tipo_de_produto.setImageResource(R.drawable.pipoca);
						text_titulo_carr_pronto.setText("Sua pipoca está na panela, em breve ele estará pronto no baú.");
						// Subtract, truncate to long and store: milho "5" parses to 5.0, minus 2
						// is 3.0, the cast gives 3, and "3" is saved. Each commit runs
						// synchronously right after its text update, so the store matches the
						// screen.
						text_num_milho.setText(String.valueOf((long)(Double.parseDouble(text_num_milho.getText().toString()) - 2)));
						produtos.edit().putString("milho", text_num_milho.getText().toString()).commit();
						text_num_sal.setText(String.valueOf((long)(Double.parseDouble(text_num_sal.getText().toString()) - 1)));
						objeto_do_bau.edit().putString("sal", text_num_sal.getText().toString()).commit();
						// The ingredients are spent now, before the wait; the finished item is
						// credited only when this task fires.
						tempo = new TimerTask() {
							@Override
							public void run() {
								// TimerTask.run executes on the Timer thread, so the view changes
								// and the store update are posted to the UI thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										text_titulo_carr_pronto.setText("Sua pipoca está prontinha e te esperando no baú, crocante e irresistível.");
										// Replaces the brown loading background with a green one
										// of the same 30 px radius to show that the batch is done.
										base_carregando.setBackground(new GradientDrawable() {
											public GradientDrawable getIns(int a, int b) {
												this.setCornerRadius(a);
												this.setColor(b);
												return this;
											}
										}.getIns((int)30, 0xFF43A047));
										// som_pipoca is null if the sound failed to load; the
										// resulting exception is caught and shown as a toast, and
										// the count update below still runs.
										try {
											som_pipoca.start();
										}catch(Exception e){
											SketchwareUtil.showMessage(getApplicationContext(), "Erro no som #2");
										}
										// The unit is added to the count saved now, not to the
										// one loaded at startup: a batch that ends after the
										// screen was left and opened again keeps the other
										// batch's unit. text_num_pipoca is hidden and only
										// carries the new count to the commit.
										text_num_pipoca.setText(String.valueOf((long)(Double.parseDouble(objeto_do_bau.getString("pipoca", "0")) + 1)));
										objeto_do_bau.edit().putString("pipoca", text_num_pipoca.getText().toString()).commit();
									}
								});
							}
						};
						// Fires once after 10000 ms; the int delay widens to the long that
						// schedule takes.
						_timer.schedule(tempo, (int)(10000));
					}
				}
			}
		});
		
		// Hot dog recipe: needs one each of pao frances, salsicha and tomate, checked in that
		// order. The first shortfall shows its message and vibrates, leaving every count
		// unchanged.
		base_cachorro_quente_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_pao_frances.getText().toString()) < 1) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem pão francês suficiente.");
					vibrar.vibrate((long)(500));
				}
				else {
					if (Double.parseDouble(text_num_salsicha.getText().toString()) < 1) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem salsicha suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						if (Double.parseDouble(text_num_tomate.getText().toString()) < 1) {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem tomate suficiente.");
							vibrar.vibrate((long)(500));
						}
						else {
							base_pipoca_1.setVisibility(View.GONE);
							base_cachorro_quente_1.setVisibility(View.GONE);
							base_carregando.setVisibility(View.VISIBLE);
							imag_tipo_de_produto.setImageResource(R.drawable.novoitem_3);
							text_titulo_carr_pronto.setText("Seu cachorro quente está sendo preparado, em breve ele estará pronto no baú.");
							// Each ingredient goes back to the store it was loaded from: pao
							// frances and tomate to produtos, salsicha to objeto_do_bau. Example:
							// tomate "1" becomes "0".
							text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 1)));
							produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
							text_num_salsicha.setText(String.valueOf((long)(Double.parseDouble(text_num_salsicha.getText().toString()) - 1)));
							objeto_do_bau.edit().putString("salsicha", text_num_salsicha.getText().toString()).commit();
							text_num_tomate.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) - 1)));
							produtos.edit().putString("tomate", text_num_tomate.getText().toString()).commit();
							tempo = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											text_titulo_carr_pronto.setText("Seu cachorro quente está pronto e te esperando no baú, crocante e muito suculento.");
											base_carregando.setBackground(new GradientDrawable() {
												public GradientDrawable getIns(int a, int b) {
													this.setCornerRadius(a);
													this.setColor(b);
													return this;
												}
											}.getIns((int)30, 0xFF43A047));
											try {
												som_cachorro_quente.start();
											}catch(Exception e){
												SketchwareUtil.showMessage(getApplicationContext(), "Erro no som #4");
											}
											// As with popcorn, the credit starts from the stored
											// cachorro quente count at the moment the task fires
											// and adds one, so "2" becomes "3".
											text_num_cachorro_quente.setText(String.valueOf((long)(Double.parseDouble(objeto_do_bau.getString("cachorro quente", "0")) + 1)));
											objeto_do_bau.edit().putString("cachorro quente", text_num_cachorro_quente.getText().toString()).commit();
										}
									});
								}
							};
							// The hot dog batch takes 15000 ms, five seconds longer than popcorn.
							_timer.schedule(tempo, (int)(15000));
						}
					}
				}
			}
		});
	}
	
	/**
	 * Styles the window and cards, hides the loading card and both finished-item counters, loads
	 * both sounds, then fills every count from storage; it runs once, after initialize.
	 */
	private void initializeLogic() {
		Window window = this.getWindow();
		// setStatusBarColor only takes effect when translucency is cleared and the window draws
		// system bar backgrounds, so both flags are set before painting the bar black.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#000000"));
		// Sticky immersive mode with hidden navigation: a swipe shows the navigation bar briefly,
		// and it hides again on its own.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// getIns is an anonymous GradientDrawable that configures itself and returns this, so it
		// can be built inline. The radii array lists x,y pairs for top-left, top-right,
		// bottom-right and bottom-left, so a=0 and b=30 give square top corners and 30 px rounded
		// bottom corners.
		base_verde_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadii(new float[]{a, a, a, a, b, b, b, b});
				this.setColor(0xFF43A047);
				return this;
			}
		}.getIns((int)0, (int)30));
		base_verde_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadii(new float[]{a, a, a, a, b, b, b, b});
				this.setColor(0xFF43A047);
				return this;
			}
		}.getIns((int)0, (int)30));
		// This variant of getIns takes a uniform radius and a colour, giving 30 px corners and an
		// amber fill for the five ingredient cards.
		base_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFA000));
		base_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFA000));
		base_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFA000));
		base_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFA000));
		base_5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFA000));
		// The purple cards use the same uniform 30 px radius.
		base_roxa_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF8E24AA));
		base_roxa_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF8E24AA));
		base_roxa_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF8E24AA));
		base_roxa_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF8E24AA));
		base_roxa_5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF8E24AA));
		// Starts brown; a finished batch task replaces it with green.
		base_carregando.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFF5D4037));
		base_laranja.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFB8C00));
		// MULTIPLY keeps the image's shading and tints it toward the same orange used for
		// base_laranja.
		imag_laranja.setColorFilter(0xFFFB8C00, PorterDuff.Mode.MULTIPLY);
		base_pipoca_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFF8E1));
		base_cachorro_quente_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFF8E1));
		// The finished-item counters are never shown; they only carry values to the commits in the
		// batch tasks.
		text_num_pipoca.setVisibility(View.GONE);
		text_num_cachorro_quente.setVisibility(View.GONE);
		base_carregando.setVisibility(View.GONE);
		// MediaPlayer.create returns null when a sound can't be prepared, so a player may still be
		// null after these blocks; that case is handled at start().
		try {
			som_pipoca = MediaPlayer.create(getApplicationContext(), R.raw.pipoca_estourando);
		}catch(Exception e){
			SketchwareUtil.showMessage(getApplicationContext(), "Erro no som #1");
		}
		try {
			som_cachorro_quente = MediaPlayer.create(getApplicationContext(), R.raw.que_eu_sou_hot);
		}catch(Exception e){
			SketchwareUtil.showMessage(getApplicationContext(), "Erro no som #3");
		}
		// A missing key reads as the empty default and is shown as "0", so a count never written
		// parses as 0 in the click handlers.
		if (produtos.getString("milho", "").equals("")) {
			text_num_milho.setText("0");
		}
		else {
			text_num_milho.setText(produtos.getString("milho", ""));
		}
		if (objeto_do_bau.getString("sal", "").equals("")) {
			text_num_sal.setText("0");
		}
		else {
			text_num_sal.setText(objeto_do_bau.getString("sal", ""));
		}
		if (produtos.getString("pao frances", "").equals("")) {
			text_num_pao_frances.setText("0");
		}
		else {
			text_num_pao_frances.setText(produtos.getString("pao frances", ""));
		}
		if (objeto_do_bau.getString("salsicha", "").equals("")) {
			text_num_salsicha.setText("0");
		}
		else {
			text_num_salsicha.setText(objeto_do_bau.getString("salsicha", ""));
		}
		if (objeto_do_bau.getString("cachorro quente", "").equals("")) {
			text_num_cachorro_quente.setText("0");
		}
		else {
			text_num_cachorro_quente.setText(objeto_do_bau.getString("cachorro quente", ""));
		}
		if (objeto_do_bau.getString("pipoca", "").equals("")) {
			text_num_pipoca.setText("0");
		}
		else {
			text_num_pipoca.setText(objeto_do_bau.getString("pipoca", ""));
		}
		if (produtos.getString("tomate", "").equals("")) {
			text_num_tomate.setText("0");
		}
		else {
			text_num_tomate.setText(produtos.getString("tomate", ""));
		}
	}
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates; getLocationInWindow fills x at index 0
	 * and y at index 1.
	 */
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
	
	/**
	 * Returns a value from _min to _max inclusive: with _min 1 and _max 6, nextInt(6) gives 0 to
	 * 5, and adding 1 shifts that to 1 to 6. A new Random is made on each call, and a _max below
	 * _min makes nextInt throw.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects only positions whose flag is true, because the sparse array can keep unchecked
	 * positions with a false value. Positions are returned as doubles.
	 */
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
	
	/**
	 * Converts dp to pixels using the display density: 16 dp at density 2.0 gives 32.0.
	 */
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
