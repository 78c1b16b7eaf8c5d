/*
 * Runs the bakery screen of a farm game: it loads saved ingredient and product counts from
 * SharedPreferences into text views, lets the player choose a batch size and bake one of three
 * recipes, and credits the product once a delay has passed. The count text views are the working
 * copy of the stock: each handler parses their text, checks it, subtracts, writes the result back
 * and saves that same text under a key in the "produtos" preferences. Baking hides the recipe
 * cards, shows a loading panel and schedules a one-shot task on a shared Timer. That task hops to
 * the UI thread to recolor the panel, play a sound and add the batch to the saved count. onCreate
 * must run initialize before initializeLogic, because the logic reads the views and preferences
 * that initialize binds.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity for the bread factory screen; all of its state lives in these fields, the bound views
 * and several SharedPreferences files.
 */
public class FabricaDePaesActivity extends AppCompatActivity {
	
	/**
	 * One Timer is shared by the three produce handlers, and each press schedules a single
	 * one-shot task on it. Those tasks run on the timer's own thread, so every UI change inside
	 * them is wrapped in runOnUiThread.
	 */
	private Timer _timer = new Timer();
	/**
	 * Batch size for French bread; the minus and plus handlers change it within 1 to 22 and then
	 * copy it into text_unidade_pao, which is the value the produce handler actually reads.
	 */
	private double unidade_pao = 0;
	/**
	 * Ingredient amounts worked out on the last French bread press; they are read only inside that
	 * handler, right after they are computed.
	 */
	private double ovo = 0;
	private double trigo = 0;
	/**
	 * Batch size for loaf bread, kept in step with text_unidade_pao_forma in the same way as
	 * unidade_pao.
	 */
	private double unidade_pao_forma = 0;
	/**
	 * Batch size for biscuits, kept in step with text_unidade_biscoito.
	 */
	private double unidade_biscoito = 0;
	/**
	 * Amounts for the loaf bread recipe, recomputed on each press of its produce button.
	 */
	private double ovo_2 = 0;
	private double trigo_2 = 0;
	private double leite_2 = 0;
	/**
	 * Amounts for the biscuit recipe, recomputed on each press of its produce button.
	 */
	private double ovo_3 = 0;
	private double mel_3 = 0;
	private double leite_3 = 0;
	
	private LinearLayout linear1f;
	private LinearLayout linear1;
	private LinearLayout linear7;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private ImageView imageview2;
	private TextView text_num_evento;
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
	private LinearLayout base_trigo;
	private LinearLayout base_leite;
	private LinearLayout base_mel;
	private LinearLayout linear66;
	private LinearLayout base_estoque_1;
	private TextView textview32;
	private TextView textview33;
	private ImageView imageview23;
	private TextView text_num_ovo;
	private LinearLayout linear63;
	private LinearLayout base_estoque_2;
	private TextView textview29;
	private TextView textview30;
	private ImageView imageview22;
	private TextView text_num_trigo;
	private LinearLayout linear60;
	private LinearLayout base_estoque_3;
	private TextView textview31;
	private TextView textview34;
	private ImageView imageview21;
	private TextView text_num_leite;
	private LinearLayout linear68;
	private LinearLayout base_estoque_4;
	private TextView textview35;
	private TextView textview36;
	private ImageView imageview24;
	private TextView text_num_mel;
	private ScrollView vscroll1;
	private LinearLayout linear5;
	private LinearLayout base_pao_1;
	private LinearLayout base_pao_2;
	private LinearLayout base_pao_3;
	private LinearLayout base_carregando;
	private LinearLayout base_amarelho_1;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear69;
	private ImageView imageview3;
	private TextView text_num_pao_frances;
	private TextView text_titulo1;
	private LinearLayout linear12;
	private LinearLayout linear15;
	private LinearLayout linear16;
	private LinearLayout linear13;
	private LinearLayout base_roxa_1;
	private TextView textview6;
	private ImageView imageview4;
	private TextView text_num_1;
	private TextView textview3;
	private ImageView imageview5;
	private LinearLayout linear17;
	private LinearLayout base_roxa_2;
	private TextView textview7;
	private ImageView imageview6;
	private TextView text_num_2;
	private LinearLayout botao_pao_quantidade;
	private LinearLayout base_verde_1;
	private LinearLayout linear71;
	private LinearLayout base_redonda_pao;
	private LinearLayout linear73;
	private ImageView imageview25;
	private TextView textview37;
	private TextView text_unidade_pao;
	private TextView textview40;
	private ImageView imageview26;
	private TextView textview39;
	private TextView text_verde_1;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear74;
	private ImageView imageview7;
	private TextView text_num_pao_de_forma;
	private TextView text_titulo2;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private LinearLayout linear26;
	private LinearLayout base_roxa_1_1;
	private TextView textview10;
	private ImageView imageview8;
	private TextView text_num_1_1;
	private TextView textview12;
	private ImageView imageview9;
	private LinearLayout linear28;
	private LinearLayout base_roxa_1_2;
	private TextView textview13;
	private ImageView imageview10;
	private TextView text_num_1_2;
	private TextView textview16;
	private ImageView imageview11;
	private LinearLayout linear32;
	private LinearLayout base_roxa_1_3;
	private TextView textview17;
	private ImageView imageview12;
	private TextView text_num_1_3;
	private LinearLayout botao_pao_forma_quantidade;
	private LinearLayout base_verde_2;
	private LinearLayout linear77;
	private LinearLayout base_redonda_pao_forma;
	private LinearLayout linear79;
	private ImageView imageview27;
	private TextView textview41;
	private TextView text_unidade_pao_forma;
	private TextView textview43;
	private ImageView imageview28;
	private TextView textview44;
	private TextView text_verde_2;
	private LinearLayout linear35;
	private LinearLayout linear36;
	private LinearLayout linear37;
	private LinearLayout linear80;
	private ImageView imageview13;
	private TextView text_num_biscoito;
	private TextView text_titulo3;
	private LinearLayout linear39;
	private LinearLayout linear40;
	private LinearLayout linear41;
	private LinearLayout linear46;
	private LinearLayout linear47;
	private LinearLayout linear42;
	private LinearLayout base_roxa_1_1_1;
	private TextView textview21;
	private ImageView imageview14;
	private TextView text_num_1_1_1;
	private TextView textview23;
	private ImageView imageview15;
	private LinearLayout linear44;
	private LinearLayout base_roxa_1_1_2;
	private TextView textview24;
	private ImageView imageview16;
	private TextView text_num_1_1_2;
	private TextView textview27;
	private ImageView imageview17;
	private LinearLayout linear48;
	private LinearLayout base_roxa_1_1_3;
	private TextView textview28;
	private ImageView imageview18;
	private TextView text_num_1_1_3;
	private LinearLayout botao_biscoito_quantidade;
	private LinearLayout base_verde_3;
	private LinearLayout linear83;
	private LinearLayout base_redonda_biscoito;
	private LinearLayout linear85;
	private ImageView imageview29;
	private TextView textview46;
	private TextView text_unidade_biscoito;
	private TextView textview48;
	private ImageView imageview30;
	private TextView textview49;
	private TextView text_verde_3;
	private ImageView imag_tipo_de_pao;
	private TextView text_titulo_carr_pronto;
	private TextView text_pronto;
	private ImageView imag_pronto;
	/**
	 * Holds the most recently scheduled batch task; each new batch overwrites it, and batches
	 * already queued on _timer still run.
	 */
	private TimerTask tempo;
	/**
	 * Stores every stock count as a decimal string under keys such as "ovo", "trigo", "leite",
	 * "mel", "pao frances", "pao de forma" and "biscoito". A missing key reads as an empty string,
	 * which the screen shows as 0.
	 */
	private SharedPreferences produtos;
	private Vibrator vibrar;
	/**
	 * Read-only here: the "ok" flags that unlock the milk and honey recipes are written by other
	 * screens.
	 */
	private SharedPreferences fazenda;
	/**
	 * Holds the one-time "biscoito" achievement flag, which is set when the first biscuit batch
	 * completes.
	 */
	private SharedPreferences trofeu;
	/**
	 * The "pao" flag decides whether the tutorial sheet appears; it becomes "ok" after the first
	 * French bread batch finishes.
	 */
	private SharedPreferences tutorial;
	/**
	 * Looping theme music; it stays null if creating it failed, which is why the back handler and
	 * onDestroy guard against that case.
	 */
	private MediaPlayer padaria_sp;
	private MediaPlayer spsom;
	/**
	 * Keeps a running biscuit total under "biscoito2" that grows with each biscuit batch.
	 */
	private SharedPreferences evento;
	private MediaPlayer trofeusp;
	/**
	 * Its "padaria" flag controls whether the batch size selectors are shown at all.
	 */
	private SharedPreferences reforma;
	
	/**
	 * One Intent object, reused for navigation; only its target class is set before it is started.
	 */
	private Intent it = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize runs, since every findViewById call there looks
		// in this content view.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fabrica_de_paes);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// Binds the view fields to their ids in the fabrica_de_paes layout. Later code uses these
		// references without null checks, so an id missing from the layout would fail only when
		// that view is first touched.
		linear1f = (LinearLayout) findViewById(R.id.linear1f);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		text_num_evento = (TextView) findViewById(R.id.text_num_evento);
		base_laranja = (LinearLayout) findViewById(R.id.base_laranja);
		imag_laranja = (ImageView) findViewById(R.id.imag_laranja);
		base_principal_racao_armazenada = (LinearLayout) findViewById(R.id.base_principal_racao_armazenada);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		base_racao_armazenada = (LinearLayout) findViewById(R.id.base_racao_armazenada);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		base_ovo = (LinearLayout) findViewById(R.id.base_ovo);
		base_trigo = (LinearLayout) findViewById(R.id.base_trigo);
		base_leite = (LinearLayout) findViewById(R.id.base_leite);
		base_mel = (LinearLayout) findViewById(R.id.base_mel);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		base_estoque_1 = (LinearLayout) findViewById(R.id.base_estoque_1);
		textview32 = (TextView) findViewById(R.id.textview32);
		textview33 = (TextView) findViewById(R.id.textview33);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		text_num_ovo = (TextView) findViewById(R.id.text_num_ovo);
		linear63 = (LinearLayout) findViewById(R.id.linear63);
		base_estoque_2 = (LinearLayout) findViewById(R.id.base_estoque_2);
		textview29 = (TextView) findViewById(R.id.textview29);
		textview30 = (TextView) findViewById(R.id.textview30);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		text_num_trigo = (TextView) findViewById(R.id.text_num_trigo);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		base_estoque_3 = (LinearLayout) findViewById(R.id.base_estoque_3);
		textview31 = (TextView) findViewById(R.id.textview31);
		textview34 = (TextView) findViewById(R.id.textview34);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		text_num_leite = (TextView) findViewById(R.id.text_num_leite);
		linear68 = (LinearLayout) findViewById(R.id.linear68);
		base_estoque_4 = (LinearLayout) findViewById(R.id.base_estoque_4);
		textview35 = (TextView) findViewById(R.id.textview35);
		textview36 = (TextView) findViewById(R.id.textview36);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		text_num_mel = (TextView) findViewById(R.id.text_num_mel);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		base_pao_1 = (LinearLayout) findViewById(R.id.base_pao_1);
		base_pao_2 = (LinearLayout) findViewById(R.id.base_pao_2);
		base_pao_3 = (LinearLayout) findViewById(R.id.base_pao_3);
		base_carregando = (LinearLayout) findViewById(R.id.base_carregando);
		base_amarelho_1 = (LinearLayout) findViewById(R.id.base_amarelho_1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		text_num_pao_frances = (TextView) findViewById(R.id.text_num_pao_frances);
		text_titulo1 = (TextView) findViewById(R.id.text_titulo1);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		base_roxa_1 = (LinearLayout) findViewById(R.id.base_roxa_1);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		text_num_1 = (TextView) findViewById(R.id.text_num_1);
		textview3 = (TextView) findViewById(R.id.textview3);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		base_roxa_2 = (LinearLayout) findViewById(R.id.base_roxa_2);
		textview7 = (TextView) findViewById(R.id.textview7);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		text_num_2 = (TextView) findViewById(R.id.text_num_2);
		botao_pao_quantidade = (LinearLayout) findViewById(R.id.botao_pao_quantidade);
		base_verde_1 = (LinearLayout) findViewById(R.id.base_verde_1);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		base_redonda_pao = (LinearLayout) findViewById(R.id.base_redonda_pao);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		textview37 = (TextView) findViewById(R.id.textview37);
		text_unidade_pao = (TextView) findViewById(R.id.text_unidade_pao);
		textview40 = (TextView) findViewById(R.id.textview40);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		textview39 = (TextView) findViewById(R.id.textview39);
		text_verde_1 = (TextView) findViewById(R.id.text_verde_1);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		text_num_pao_de_forma = (TextView) findViewById(R.id.text_num_pao_de_forma);
		text_titulo2 = (TextView) findViewById(R.id.text_titulo2);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		base_roxa_1_1 = (LinearLayout) findViewById(R.id.base_roxa_1_1);
		textview10 = (TextView) findViewById(R.id.textview10);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		text_num_1_1 = (TextView) findViewById(R.id.text_num_1_1);
		textview12 = (TextView) findViewById(R.id.textview12);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		base_roxa_1_2 = (LinearLayout) findViewById(R.id.base_roxa_1_2);
		textview13 = (TextView) findViewById(R.id.textview13);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		text_num_1_2 = (TextView) findViewById(R.id.text_num_1_2);
		textview16 = (TextView) findViewById(R.id.textview16);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		base_roxa_1_3 = (LinearLayout) findViewById(R.id.base_roxa_1_3);
		textview17 = (TextView) findViewById(R.id.textview17);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		text_num_1_3 = (TextView) findViewById(R.id.text_num_1_3);
		botao_pao_forma_quantidade = (LinearLayout) findViewById(R.id.botao_pao_forma_quantidade);
		base_verde_2 = (LinearLayout) findViewById(R.id.base_verde_2);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		base_redonda_pao_forma = (LinearLayout) findViewById(R.id.base_redonda_pao_forma);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		textview41 = (TextView) findViewById(R.id.textview41);
		text_unidade_pao_forma = (TextView) findViewById(R.id.text_unidade_pao_forma);
		textview43 = (TextView) findViewById(R.id.textview43);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		textview44 = (TextView) findViewById(R.id.textview44);
		text_verde_2 = (TextView) findViewById(R.id.text_verde_2);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		linear37 = (LinearLayout) findViewById(R.id.linear37);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		text_num_biscoito = (TextView) findViewById(R.id.text_num_biscoito);
		text_titulo3 = (TextView) findViewById(R.id.text_titulo3);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear41 = (LinearLayout) findViewById(R.id.linear41);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		base_roxa_1_1_1 = (LinearLayout) findViewById(R.id.base_roxa_1_1_1);
		textview21 = (TextView) findViewById(R.id.textview21);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		text_num_1_1_1 = (TextView) findViewById(R.id.text_num_1_1_1);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		base_roxa_1_1_2 = (LinearLayout) findViewById(R.id.base_roxa_1_1_2);
		textview24 = (TextView) findViewById(R.id.textview24);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		text_num_1_1_2 = (TextView) findViewById(R.id.text_num_1_1_2);
		textview27 = (TextView) findViewById(R.id.textview27);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		base_roxa_1_1_3 = (LinearLayout) findViewById(R.id.base_roxa_1_1_3);
		textview28 = (TextView) findViewById(R.id.textview28);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		text_num_1_1_3 = (TextView) findViewById(R.id.text_num_1_1_3);
		botao_biscoito_quantidade = (LinearLayout) findViewById(R.id.botao_biscoito_quantidade);
		base_verde_3 = (LinearLayout) findViewById(R.id.base_verde_3);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		base_redonda_biscoito = (LinearLayout) findViewById(R.id.base_redonda_biscoito);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		textview46 = (TextView) findViewById(R.id.textview46);
		text_unidade_biscoito = (TextView) findViewById(R.id.text_unidade_biscoito);
		textview48 = (TextView) findViewById(R.id.textview48);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		textview49 = (TextView) findViewById(R.id.textview49);
		text_verde_3 = (TextView) findViewById(R.id.text_verde_3);
		imag_tipo_de_pao = (ImageView) findViewById(R.id.imag_tipo_de_pao);
		text_titulo_carr_pronto = (TextView) findViewById(R.id.text_titulo_carr_pronto);
		text_pronto = (TextView) findViewById(R.id.text_pronto);
		imag_pronto = (ImageView) findViewById(R.id.imag_pronto);
		// Opens the preference files that the game's screens share by name; MODE_PRIVATE keeps
		// them limited to this app.
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		fazenda = getSharedPreferences("fazenda", Activity.MODE_PRIVATE);
		trofeu = getSharedPreferences("trofeu", Activity.MODE_PRIVATE);
		tutorial = getSharedPreferences("tutorial", Activity.MODE_PRIVATE);
		evento = getSharedPreferences("evento", Activity.MODE_PRIVATE);
		reforma = getSharedPreferences("reforma", Activity.MODE_PRIVATE);
		
		// Back button: it pauses the theme, opens HomeActivity and finishes this screen so it is
		// removed from the back stack. If the theme player was never created, pause throws; the
		// empty catch swallows that so navigation still happens.
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					padaria_sp.pause();
				} catch (Exception _e) {
				}
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The ingredient tiles and recipe cards get click listeners that do nothing when tapped.
		base_ovo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_trigo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_leite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_mel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_pao_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_pao_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_pao_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Produce French bread. One unit costs two eggs and one flour. The count is read from the
		// unit text at the moment of the press.
		base_verde_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Example: a batch of 3 needs ovo = 6 and trigo = 3.
				ovo = 2 * Double.parseDouble(text_unidade_pao.getText().toString());
				trigo = 1 * Double.parseDouble(text_unidade_pao.getText().toString());
				// Eggs are checked first, so when several ingredients are short only the egg
				// message is shown; the flour check runs only if there are enough eggs.
				if (Double.parseDouble(text_num_ovo.getText().toString()) < ovo) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem ovos suficiente.");
					vibrar.vibrate((int)(500));
				}
				else {
					if (Double.parseDouble(text_num_trigo.getText().toString()) < trigo) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem trigo suficiente.");
						vibrar.vibrate((int)(500));
					}
					else {
						// Hides all three recipe cards and shows the loading panel in their place,
						// with this recipe's image and a baking message.
						base_pao_1.setVisibility(View.GONE);
						base_pao_2.setVisibility(View.GONE);
						base_pao_3.setVisibility(View.GONE);
						base_carregando.setVisibility(View.VISIBLE);
						imag_tipo_de_pao.setImageResource(R.drawable.pao_1);
						text_titulo_carr_pronto.setText("Seus pães estão em processo de transformação no calor do forno, em breve eles estarão pronto na loja.");
						// The ingredients are spent and committed now, before the timer runs, so
						// they stay spent even if the player leaves before the batch finishes.
						// Example: 10 eggs minus 6 gives 4, which is shown and saved as "4". The
						// cast to long drops the ".0" a double would print.
						text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - ovo)));
						// commit writes synchronously, so the new value is on disk before the next
						// line reads the flour count.
						produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
						text_num_trigo.setText(String.valueOf((long)(Double.parseDouble(text_num_trigo.getText().toString()) - trigo)));
						produtos.edit().putString("trigo", text_num_trigo.getText().toString()).commit();
						// The task runs on the Timer thread; only the Runnable posted with
						// runOnUiThread may touch views.
						tempo = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										text_titulo_carr_pronto.setText("Os deliciosos pães franceses estão lá na loja, prontos para serem vendidos, com um aroma irresistível.");
										// When the batch is done, the panel turns the same green
										// as the produce buttons, replacing the brown it was given
										// in _organizar.
										base_carregando.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
										spsom.start();
										// The amount credited is read from the unit field when the
										// timer fires, not when the batch was started. It matches
										// the ingredients spent only if the count is not changed
										// during the 10 seconds. It is added to the count saved
										// now, so a batch that ends after the screen was left and
										// opened again keeps what the other batch made.
										text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(produtos.getString("pao frances", "0")) + Double.parseDouble(text_unidade_pao.getText().toString()))));
										produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
										// Marks the French bread tutorial as done, so
										// initializeLogic stops showing the help sheet on later
										// visits.
										tutorial.edit().putString("pao", "ok").commit();
									}
								});
							}
						};
						// The French bread batch takes 10 seconds; the schedule call fires it
						// once.
						_timer.schedule(tempo, (int)(10000));
					}
				}
			}
		});
		
		// Minus button. The check reads the text, not the field: at "1" it refuses and vibrates
		// briefly, so the batch never goes below 1.
		linear71.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_pao.getText().toString()) < 2) {
					SketchwareUtil.showMessage(getApplicationContext(), "O número de unidades não pode ser reduzido.");
					vibrar.vibrate((int)(300));
				}
				else {
					// The field changes first and is then copied into both the unit label and the
					// button caption, keeping the three in step.
					unidade_pao--;
					text_unidade_pao.setText(String.valueOf((long)(unidade_pao)));
					text_verde_1.setText("Produzir ".concat(String.valueOf((long)(unidade_pao)).concat(" pão")));
				}
			}
		});
		
		base_redonda_pao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Plus button. The check is "> 21", so 21 may still go up to 22, and at 22 it is refused.
		// That makes the range 1 to 22 units.
		linear73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_pao.getText().toString()) > 21) {
					SketchwareUtil.showMessage(getApplicationContext(), "Não é possível aumentar o número de unidades.");
					vibrar.vibrate((int)(300));
				}
				else {
					unidade_pao++;
					text_unidade_pao.setText(String.valueOf((long)(unidade_pao)));
					text_verde_1.setText("Produzir ".concat(String.valueOf((long)(unidade_pao)).concat(" pão")));
				}
			}
		});
		
		// Produce loaf bread. One unit costs one egg, one flour and one milk, checked in that
		// order.
		base_verde_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ovo_2 = Double.parseDouble(text_unidade_pao_forma.getText().toString()) * 1;
				trigo_2 = Double.parseDouble(text_unidade_pao_forma.getText().toString()) * 1;
				leite_2 = Double.parseDouble(text_unidade_pao_forma.getText().toString()) * 1;
				// Example: a batch of 4 with 5 eggs and 3 flour passes the egg check (5 is not
				// below 4) but fails on flour (3 is below 4). Only the flour message appears, and
				// nothing is spent.
				if (Double.parseDouble(text_num_ovo.getText().toString()) < ovo_2) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem ovo suficiente.");
					vibrar.vibrate((int)(500));
				}
				else {
					if (Double.parseDouble(text_num_trigo.getText().toString()) < trigo_2) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem trigo suficiente.");
						vibrar.vibrate((int)(500));
					}
					else {
						if (Double.parseDouble(text_num_leite.getText().toString()) < leite_2) {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem leite suficiente.");
							vibrar.vibrate((int)(500));
						}
						else {
							base_pao_1.setVisibility(View.GONE);
							base_pao_2.setVisibility(View.GONE);
							base_pao_3.setVisibility(View.GONE);
							base_carregando.setVisibility(View.VISIBLE);
							imag_tipo_de_pao.setImageResource(R.drawable.pao_2);
							text_titulo_carr_pronto.setText("Seu pão está em processo de transformação no calor do forno, em breve ele estará pronto na loja.");
							// Each ingredient is subtracted, shown and committed in turn, just as
							// in the French bread handler, with milk added as a third step.
							text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - ovo_2)));
							produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
							text_num_trigo.setText(String.valueOf((long)(Double.parseDouble(text_num_trigo.getText().toString()) - trigo_2)));
							produtos.edit().putString("trigo", text_num_trigo.getText().toString()).commit();
							text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - leite_2)));
							produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
							tempo = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											text_titulo_carr_pronto.setText("O pão de forma quentinho está lá na loja, pronto para ser vendido, com um aroma irresistível.");
											base_carregando.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
											spsom.start();
											// The finished loaves are added to the saved count.
											// Example: a saved "5" plus a unit text of "3" stores
											// "8".
											text_num_pao_de_forma.setText(String.valueOf((long)(Double.parseDouble(produtos.getString("pao de forma", "0")) + Double.parseDouble(text_unidade_pao_forma.getText().toString()))));
											produtos.edit().putString("pao de forma", text_num_pao_de_forma.getText().toString()).commit();
										}
									});
								}
							};
							// A loaf bread batch takes 30 seconds.
							_timer.schedule(tempo, (int)(30000));
						}
					}
				}
			}
		});
		
		// Minus and plus buttons for loaf bread, using the same 1 to 22 limits and the text-based
		// checks as the French bread selectors.
		linear77.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_pao_forma.getText().toString()) < 2) {
					SketchwareUtil.showMessage(getApplicationContext(), "O número de unidades não pode ser reduzido.");
					vibrar.vibrate((int)(300));
				}
				else {
					unidade_pao_forma--;
					text_unidade_pao_forma.setText(String.valueOf((long)(unidade_pao_forma)));
					text_verde_2.setText("Produzir ".concat(String.valueOf((long)(unidade_pao_forma)).concat(" pão de forma")));
				}
			}
		});
		
		base_redonda_pao_forma.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_pao_forma.getText().toString()) > 21) {
					SketchwareUtil.showMessage(getApplicationContext(), "Não é possível aumentar o número de unidades.");
					vibrar.vibrate((int)(300));
				}
				else {
					unidade_pao_forma++;
					text_unidade_pao_forma.setText(String.valueOf((long)(unidade_pao_forma)));
					text_verde_2.setText("Produzir ".concat(String.valueOf((long)(unidade_pao_forma)).concat(" pão de forma")));
				}
			}
		});
		
		// Produce biscuits. One unit costs three eggs, one honey and two milk. The checks run
		// eggs, then honey, then milk.
		base_verde_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Example: a batch of 2 needs ovo_3 = 6, mel_3 = 2 and leite_3 = 4.
				ovo_3 = 3 * Double.parseDouble(text_unidade_biscoito.getText().toString());
				mel_3 = 1 * Double.parseDouble(text_unidade_biscoito.getText().toString());
				leite_3 = 2 * Double.parseDouble(text_unidade_biscoito.getText().toString());
				if (Double.parseDouble(text_num_ovo.getText().toString()) < ovo_3) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem ovos suficiente.");
					vibrar.vibrate((int)(500));
				}
				else {
					if (Double.parseDouble(text_num_mel.getText().toString()) < mel_3) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem mel suficiente.");
						vibrar.vibrate((int)(500));
					}
					else {
						if (Double.parseDouble(text_num_leite.getText().toString()) < leite_3) {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem leite suficiente.");
							vibrar.vibrate((int)(500));
						}
						else {
							base_pao_1.setVisibility(View.GONE);
							base_pao_2.setVisibility(View.GONE);
							base_pao_3.setVisibility(View.GONE);
							base_carregando.setVisibility(View.VISIBLE);
							imag_tipo_de_pao.setImageResource(R.drawable.biscoito);
							text_titulo_carr_pronto.setText("Seu biscoito está em processo de transformação no calor do forno, em breve ele estará pronto na loja.");
							// Spends eggs, honey and milk and commits each one before the
							// 50-second wait begins.
							text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - ovo_3)));
							produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
							text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - mel_3)));
							produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
							text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - leite_3)));
							produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
							tempo = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											text_titulo_carr_pronto.setText("O delicioso biscoito está lá na loja, pronto para ser vendido, com um sabor de dar água na boca.");
											base_carregando.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
											spsom.start();
											// The achievement is granted only while its key is
											// empty. The first completed biscuit batch stores "ok"
											// and plays the trophy sound, and later batches skip
											// this.
											if (trofeu.getString("biscoito", "").equals("")) {
												trofeu.edit().putString("biscoito", "ok").commit();
												trofeusp.start();
											}
											// Like the bread handlers, this adds the unit count
											// shown when the timer fires to the saved count.
											// Example: 12 biscuits in stock plus a batch of 3
											// stores "15".
											text_num_biscoito.setText(String.valueOf((long)(Double.parseDouble(produtos.getString("biscoito", "0")) + Double.parseDouble(text_unidade_biscoito.getText().toString()))));
											produtos.edit().putString("biscoito", text_num_biscoito.getText().toString()).commit();
											// The hidden event counter grows by the same number of
											// biscuits and is saved under its own key in the
											// "evento" preferences. It accumulates across visits
											// because the saved value is what it adds to.
											text_num_evento.setText(String.valueOf((long)(Double.parseDouble(evento.getString("biscoito2", "0")) + Double.parseDouble(text_unidade_biscoito.getText().toString()))));
											evento.edit().putString("biscoito2", text_num_evento.getText().toString()).commit();
										}
									});
								}
							};
							// A biscuit batch takes 50 seconds, the longest of the three recipes.
							_timer.schedule(tempo, (int)(50000));
						}
					}
				}
			}
		});
		
		// Minus and plus buttons for biscuits, using the same 1 to 22 range as the other
		// selectors.
		linear83.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_biscoito.getText().toString()) < 2) {
					SketchwareUtil.showMessage(getApplicationContext(), "O número de unidades não pode ser reduzido.");
					vibrar.vibrate((int)(300));
				}
				else {
					unidade_biscoito--;
					text_unidade_biscoito.setText(String.valueOf((long)(unidade_biscoito)));
					text_verde_3.setText("Produzir ".concat(String.valueOf((long)(unidade_biscoito)).concat(" biscoito")));
				}
			}
		});
		
		linear85.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_unidade_biscoito.getText().toString()) > 21) {
					SketchwareUtil.showMessage(getApplicationContext(), "Não é possível aumentar o número de unidades.");
					vibrar.vibrate((int)(300));
				}
				else {
					unidade_biscoito++;
					text_unidade_biscoito.setText(String.valueOf((long)(unidade_biscoito)));
					text_verde_3.setText("Produzir ".concat(String.valueOf((long)(unidade_biscoito)).concat(" biscoito")));
				}
			}
		});
	}
	
	/**
	 * Runs after initialize. It sets up the window and music, loads every count from preferences,
	 * applies unlocks and styling, shows the tutorial if needed, and resets the batch sizes.
	 */
	private void initializeLogic() {
		// Gives the status bar a solid black background and hides the navigation bar in sticky
		// immersive mode, so a swipe only reveals it for a moment.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(0xFF000000);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		// Any exception while creating or starting the looping theme is caught and replaced by a
		// short message, so the screen still opens without music.
		try {
			padaria_sp = MediaPlayer.create(getApplicationContext(), R.raw.padaria_tema);
			padaria_sp.setLooping(true);
			padaria_sp.start();
		} catch (Exception _e) {
			SketchwareUtil.showMessage(getApplicationContext(), "erro no som tema");
		}
		// An empty string means the key was never saved, so the label shows "0"; otherwise the
		// stored text is shown as it is. The produce handlers later parse these labels, so they
		// must hold numbers.
		if (produtos.getString("pao frances", "").equals("")) {
			text_num_pao_frances.setText("0");
		}
		else {
			text_num_pao_frances.setText(produtos.getString("pao frances", ""));
		}
		if (produtos.getString("pao de forma", "").equals("")) {
			text_num_pao_de_forma.setText("0");
		}
		else {
			text_num_pao_de_forma.setText(produtos.getString("pao de forma", ""));
		}
		if (produtos.getString("biscoito", "").equals("")) {
			text_num_biscoito.setText("0");
		}
		else {
			text_num_biscoito.setText(produtos.getString("biscoito", ""));
		}
		// These players are created once per screen and restarted by each completed batch;
		// onDestroy does not release them.
		spsom = MediaPlayer.create(getApplicationContext(), R.raw.paosom);
		trofeusp = MediaPlayer.create(getApplicationContext(), R.raw.vocegalhounovot);
		// Styling runs after the product labels are filled in; it also hides those labels and the
		// loading panel.
		_organizar();
		if (evento.getString("biscoito2", "").equals("")) {
			text_num_evento.setText("0");
		}
		else {
			text_num_evento.setText(evento.getString("biscoito2", ""));
		}
		if (produtos.getString("ovo", "").equals("")) {
			text_num_ovo.setText("0");
		}
		else {
			text_num_ovo.setText(produtos.getString("ovo", ""));
		}
		if (produtos.getString("trigo", "").equals("")) {
			text_num_trigo.setText("0");
		}
		else {
			text_num_trigo.setText(produtos.getString("trigo", ""));
		}
		if (produtos.getString("leite", "").equals("")) {
			text_num_leite.setText("0");
		}
		else {
			text_num_leite.setText(produtos.getString("leite", ""));
		}
		if (produtos.getString("mel", "").equals("")) {
			text_num_mel.setText("0");
		}
		else {
			text_num_mel.setText(produtos.getString("mel", ""));
		}
		// Loaf bread and the milk stock tile appear only when the farm has its "curral dos gados"
		// flag set to "ok".
		if (fazenda.getString("curral dos gados", "").equals("ok")) {
			base_pao_2.setVisibility(View.VISIBLE);
			base_leite.setVisibility(View.VISIBLE);
		}
		else {
			base_pao_2.setVisibility(View.GONE);
			base_leite.setVisibility(View.GONE);
		}
		// Biscuits and the honey tile appear only when the farm has its "colmeia de abelhas" flag
		// set to "ok".
		if (fazenda.getString("colmeia de abelhas", "").equals("ok")) {
			base_pao_3.setVisibility(View.VISIBLE);
			base_mel.setVisibility(View.VISIBLE);
		}
		else {
			base_pao_3.setVisibility(View.GONE);
			base_mel.setVisibility(View.GONE);
		}
		linear1.setVisibility(View.GONE);
		// The event counter is kept as a hidden label; the biscuit handler still writes to it and
		// saves it.
		text_num_evento.setVisibility(View.GONE);
		// Shows the bakery help sheet until the first French bread batch has completed and set the
		// tutorial flag.
		if (tutorial.getString("pao", "").equals("")) {
			BottomSheetDialog bs = new BottomSheetDialog(this);
			View bsv = getLayoutInflater().inflate(R.layout.custon17, null);
			bs.setContentView(bsv);
			LinearLayout mLinear = bsv.findViewById(R.id.linear1);
			// The default bottom sheet frame is made transparent so the white rounded background
			// set just below is what shows.
			bs.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
			bs.show();
			{
				GradientDrawable SketchUi = new GradientDrawable();
				SketchUi.setColor(Color.parseColor("#FFFFFF"));
				SketchUi.setCornerRadius((float) 20);
				mLinear.setBackground(SketchUi);
			}
		}
		botao_pao_quantidade.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff6d4c41));
		botao_pao_quantidade.setElevation((float)5);
		base_redonda_pao.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		botao_pao_forma_quantidade.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff6d4c41));
		botao_pao_forma_quantidade.setElevation((float)5);
		base_redonda_pao_forma.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		botao_biscoito_quantidade.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff6d4c41));
		botao_biscoito_quantidade.setElevation((float)5);
		base_redonda_biscoito.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		// Every visit starts with a batch size of 1, matching the lower limit of the selectors.
		unidade_pao = 1;
		unidade_pao_forma = 1;
		unidade_biscoito = 1;
		// The batch size selectors appear only after the "padaria" upgrade. Without it they are
		// hidden, so every batch stays at one unit.
		if (reforma.getString("padaria", "").equals("ok")) {
			botao_pao_quantidade.setVisibility(View.VISIBLE);
			botao_pao_forma_quantidade.setVisibility(View.VISIBLE);
			botao_biscoito_quantidade.setVisibility(View.VISIBLE);
		}
		else {
			botao_pao_quantidade.setVisibility(View.GONE);
			botao_pao_forma_quantidade.setVisibility(View.GONE);
			botao_biscoito_quantidade.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Applies rounded backgrounds, elevation and the bundled font to the panels and labels. It
	 * hides the loading panel and the product count labels, and it gives the loading panel its
	 * brown color for the in-progress state.
	 */
	public void _organizar() {
		base_laranja.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfff57c00));
		base_laranja.setElevation((float)5);
		imag_laranja.setColorFilter(0xfff57c00, PorterDuff.Mode.MULTIPLY);
		base_carregando.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff5d4037));
		base_carregando.setElevation((float)5);
		base_carregando.setVisibility(View.GONE);
		// The second argument selects the style: 0 for regular titles and 1 for bold numbers.
		text_titulo1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_verde_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_pao_frances.setVisibility(View.GONE);
		base_pao_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		base_pao_1.setElevation((float)5);
		base_roxa_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1.setElevation((float)5);
		base_roxa_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_2.setElevation((float)5);
		base_verde_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
		text_titulo2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_1_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_1_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_1_3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_pao_de_forma.setVisibility(View.GONE);
		base_roxa_1_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_1.setElevation((float)5);
		base_roxa_1_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_2.setElevation((float)5);
		base_roxa_1_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_3.setElevation((float)5);
		base_pao_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		base_pao_2.setElevation((float)5);
		base_verde_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
		text_titulo3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_1_1_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_1_1_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_1_1_3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_biscoito.setVisibility(View.GONE);
		base_roxa_1_1_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_1_1.setElevation((float)5);
		base_roxa_1_1_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_1_2.setElevation((float)5);
		base_roxa_1_1_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff8e24aa));
		base_roxa_1_1_3.setElevation((float)5);
		base_pao_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xfffff8e1));
		base_pao_3.setElevation((float)5);
		base_verde_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xff43a047));
		text_titulo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_ovo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_trigo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_leite.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_num_mel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		base_estoque_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xffffa000));
		base_estoque_1.setElevation((float)5);
		base_estoque_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xffffa000));
		base_estoque_2.setElevation((float)5);
		base_estoque_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xffffa000));
		base_estoque_3.setElevation((float)5);
		base_estoque_4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns((int)30, (int)0xffffa000));
		base_estoque_4.setElevation((float)5);
	}
	
	/**
	 * Lets go of the theme player, so that the music stops with the screen. The batch sounds are
	 * kept, because a batch started here still plays them when it is done.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The theme player is null when its creation in initializeLogic failed, so release is
		// skipped in that case.
		if (padaria_sp != null) {
			padaria_sp.release();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast tied to the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Fills the array with the view's x and y position in its window; index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Index 1 of the same array is the y position in the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Returns a value from min to max inclusive; for example, min 3 and max 5 gives 3, 4 or 5.
		// If max is less than min, nextInt gets a bound of zero or less and throws
		// IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Collects the positions whose checked flag is true and returns them as doubles in the
		// order of the sparse array's keys.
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
		// Converts dp to pixels using the display density; for example, 10 dp at density 2.0 gives
		// 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display in pixels, as reported by the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the current display in pixels, as reported by the resources' display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
