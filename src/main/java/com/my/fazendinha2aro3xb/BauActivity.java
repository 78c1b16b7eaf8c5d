/*
 * Builds a screen that reads per-item counts from the "objeto_do_bau" SharedPreferences, shows
 * each count with an image and a background that depend on whether a value is stored, and totals
 * trophy flags from the "trofeu" preferences. onCreate inflates the layout, then initialize binds
 * views, opens the preference files and attaches tap handlers, and initializeLogic styles the
 * window and views and fills in the stored values. The handlers read view text that
 * initializeLogic writes, so that order must hold. Several handlers reuse one Intent to open
 * another activity and finish this one. One handler deducts 100 from the "tem" value of the
 * "moedas" preferences, a few write a tapped item into the "em" key of "selecionado", and a
 * MediaPlayer made in initializeLogic plays on a purchase and is released in onDestroy.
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
import android.text.TextUtils;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Random;

/**
 * Apart from it, every field is assigned in initialize or initializeLogic, so nothing here may be
 * read before onCreate has run both. Most fields only exist so those two methods can style a view
 * or attach a handler to it.
 */
public class BauActivity extends AppCompatActivity {
	
	/**
	 * One Intent is shared by every navigation handler. Each handler calls setClass to overwrite
	 * the target before startActivity, so no handler depends on where an earlier tap pointed it.
	 * No extras are ever put on it, so the next screen gets only the component.
	 */
	private Intent it = new Intent();
	
	private LinearLayout linear3;
	private LinearLayout linear10;
	private LinearLayout base_titulo;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private TextView text_titulo;
	private ScrollView vscroll1;
	private LinearLayout linear6;
	/**
	 * Holds the balance as text. initializeLogic hides this view, but the purchase handler still
	 * parses and rewrites its text, so it serves as the in-memory copy of the "tem" preference
	 * while the screen is open.
	 */
	private TextView text_num_moedas;
	private ImageView imageview45;
	private LinearLayout linear108;
	private ImageView imageview6;
	private LinearLayout base_aviso_sobre_areas;
	private HorizontalScrollView hscroll1;
	private ImageView imageview7;
	private LinearLayout linear24;
	private LinearLayout linear9;
	private LinearLayout linear48;
	private LinearLayout linear72;
	private LinearLayout linear93;
	private LinearLayout linear99;
	private LinearLayout linear116;
	private LinearLayout linear109;
	private LinearLayout linear113;
	private ImageView imageview1;
	private ImageView imageview44;
	private TextView textview86;
	private LinearLayout base_verde;
	private TextView text_in_instalar;
	private TextView textview88;
	private TextView textview13;
	private LinearLayout linear8;
	private LinearLayout linear12;
	private LinearLayout linear14;
	private LinearLayout linear114;
	private LinearLayout linear59;
	private LinearLayout linear69;
	private LinearLayout linear89;
	private LinearLayout linear21;
	private LinearLayout linear64;
	private LinearLayout linear61;
	private LinearLayout linear67;
	private LinearLayout linear18;
	private LinearLayout linear57;
	private LinearLayout linear11;
	private LinearLayout base_roxa_1;
	private TextView textview34;
	private TextView textview30;
	private TextView textview35;
	private ImageView imageview29;
	private ImageView imageview15;
	private TextView textview14;
	private LinearLayout linear58;
	private LinearLayout linear15;
	private LinearLayout base_roxa_2;
	private TextView textview36;
	/**
	 * Starts from whatever text the layout gives it. initializeLogic then adds one for each trophy
	 * flag it finds set to "ok", so the shown number is that starting value plus the count of set
	 * flags.
	 */
	private TextView text_num_trofeu;
	private ImageView imageview16;
	private TextView textview15;
	private TextView textview37;
	private LinearLayout linear115;
	private LinearLayout base_roxa_pacote;
	private ImageView imageview46;
	private TextView textview89;
	private LinearLayout linear60;
	private LinearLayout base_roxa_3;
	private ImageView imageview30;
	private TextView textview39;
	private TextView textview56;
	private LinearLayout linear70;
	private LinearLayout base_repetir;
	private ImageView imageview35;
	private TextView text_repetir;
	private TextView textview71;
	private LinearLayout linear90;
	private LinearLayout baser_trator;
	private ImageView imageview41;
	private TextView text_trator;
	private TextView textview38;
	private LinearLayout linear22;
	private LinearLayout base_roxa_4;
	private ImageView imageview18;
	private TextView textview18;
	private LinearLayout linear65;
	private LinearLayout linear66;
	private ImageView imageview33;
	private TextView textview54;
	private LinearLayout linear62;
	private LinearLayout base_roxa_5;
	private ImageView imageview31;
	private TextView textview51;
	private LinearLayout linear68;
	private LinearLayout base_roxa_7;
	private ImageView imageview34;
	private TextView textview55;
	private LinearLayout linear19;
	private LinearLayout base_roxa_6;
	private ImageView imageview17;
	private LinearLayout pacote_vip_2;
	private ImageView imageview88;
	private TextView textview90;
	private TextView textview17;
	private TextView textview19;
	private LinearLayout linear26;
	private LinearLayout linear29;
	private LinearLayout linear32;
	private LinearLayout linear27;
	private LinearLayout base_gasolina;
	private TextView textview32;
	private ImageView imag_gasolina;
	private TextView text_num_gasolina;
	private TextView textview33;
	private LinearLayout linear30;
	private LinearLayout base_madeira;
	private ImageView imag_madeira;
	private TextView textview43;
	private TextView text_num_madeira;
	private TextView textview48;
	private LinearLayout linear33;
	private LinearLayout base_serrote;
	private ImageView imag_serrote;
	private TextView textview44;
	private TextView text_num_serrote;
	private TextView textview50;
	private LinearLayout linear49;
	private LinearLayout linear117;
	private LinearLayout linear50;
	private LinearLayout linear52;
	private LinearLayout base_picareta;
	private ImageView imag_picareta;
	private TextView textview45;
	private TextView text_num_picareta;
	private TextView textview49;
	private LinearLayout linear118;
	private LinearLayout base_picareta_ouro;
	private ImageView imag_picareta_ouro;
	private TextView textview91;
	private TextView text_num_picareta_ouro;
	private TextView textview92;
	private LinearLayout linear54;
	private LinearLayout base_bota;
	private ImageView imag_bota;
	private TextView textview46;
	private TextView text_num_bota;
	private TextView textview52;
	private LinearLayout base_tinta_2;
	private LinearLayout base_adubo_2;
	private LinearLayout linear91;
	private LinearLayout linear88;
	private LinearLayout base_tinta;
	private ImageView imag_tinta;
	private TextView textview69;
	private TextView text_num_tinta;
	private TextView textview70;
	private LinearLayout linear86;
	private LinearLayout base_fertilizantes;
	private ImageView imag_fertilizante;
	private TextView textview67;
	private TextView text_num_adubo;
	private TextView textview68;
	private LinearLayout linear92;
	private LinearLayout base_semente_morango;
	private ImageView imag_semente_morango;
	private TextView textview72;
	private TextView text_num_semente_morango;
	private TextView textview73;
	private LinearLayout linear100;
	private LinearLayout linear102;
	private LinearLayout linear96;
	private LinearLayout linear101;
	private LinearLayout base_sal;
	private TextView textview78;
	private ImageView imag_sal;
	private TextView text_num_sal;
	private TextView textview79;
	private LinearLayout linear103;
	private LinearLayout base_salsicha;
	private TextView textview80;
	private ImageView imag_salsicha;
	private TextView text_num_salsicha;
	private TextView textview81;
	private LinearLayout linear97;
	private LinearLayout base_cachorro_quente;
	private TextView textview76;
	private ImageView imag_cachorro_quente;
	private TextView text_num_cachorro_quente;
	private TextView textview77;
	private LinearLayout linear94;
	private LinearLayout linear104;
	private LinearLayout linear106;
	private LinearLayout linear95;
	private LinearLayout base_pipoca;
	private TextView textview74;
	private ImageView imag_pipoca;
	private TextView text_num_pipoca;
	private TextView textview75;
	private LinearLayout linear105;
	private LinearLayout base_chocolate;
	private TextView textview82;
	private ImageView imag_chocolate;
	private TextView text_num_chocolate;
	private TextView textview83;
	private LinearLayout linear107;
	private LinearLayout base_bengala_doce;
	private TextView textview84;
	private ImageView imag_bengala_doce;
	private TextView text_num_bengala_doce;
	private TextView textview85;
	private LinearLayout linear119;
	private LinearLayout linear51;
	private LinearLayout linear120;
	private LinearLayout base_ovo_de_pascoa;
	private TextView textview93;
	private ImageView imag_ovo_de_pascoa;
	private TextView text_num_ovo_de_pascoa;
	private TextView textview94;
	private LinearLayout linear56;
	private LinearLayout base_em_breve;
	private ImageView imag_adubo;
	private TextView textview29;
	private TextView text_pronto;
	private ImageView imag_pronto;
	
	/**
	 * Per-item store in which each key, such as "madeira" or "picareta ouro", maps to a count kept
	 * as a string. A missing key reads back as the empty string, and this screen shows that as 0.
	 */
	private SharedPreferences objeto_do_bau;
	/**
	 * Receives the name of a tapped item under the key "em". A later tap overwrites the earlier
	 * value, so this file holds at most one selected item at a time.
	 */
	private SharedPreferences selecionado;
	/**
	 * Only read on this screen. Seven keys are checked for the exact value "ok" to build the
	 * trophy count shown in text_num_trofeu.
	 */
	private SharedPreferences trofeu;
	/**
	 * Its "tem" key holds the balance string. initializeLogic copies it into text_num_moedas, and
	 * the purchase handler writes it back after subtracting 100.
	 */
	private SharedPreferences moedas;
	/**
	 * Gives the haptic signal on refused actions: 500 ms when the balance is too low and 300 ms
	 * when the backup tile is blocked.
	 */
	private Vibrator vibrar;
	private SharedPreferences fazendeiro;
	private FirebaseAuth usuario;
	private OnCompleteListener<Void> usuario_updateEmailListener;
	private OnCompleteListener<Void> usuario_updatePasswordListener;
	private OnCompleteListener<Void> usuario_emailVerificationSentListener;
	private OnCompleteListener<Void> usuario_deleteUserListener;
	private OnCompleteListener<AuthResult> usuario_phoneAuthListener;
	private OnCompleteListener<Void> usuario_updateProfileListener;
	private OnCompleteListener<AuthResult> usuario_googleSignInListener;
	private OnCompleteListener<AuthResult> _usuario_create_user_listener;
	private OnCompleteListener<AuthResult> _usuario_sign_in_listener;
	private OnCompleteListener<Void> _usuario_reset_password_listener;
	/**
	 * Gates the backup tile by its "comprou" key. Only an empty or missing value blocks the tile;
	 * any non-empty string lets the tap through.
	 */
	private SharedPreferences area_vip;
	/**
	 * Its "tela backup" key is set to "ok" just before the backup tile opens the next screen, so
	 * that screen can tell how it was reached.
	 */
	private SharedPreferences recupera;
	/**
	 * Created in initializeLogic and released in onDestroy. The purchase handler starts it just
	 * before it changes the balance and leaves the screen.
	 */
	private MediaPlayer comprarsp;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because findViewById searches the hierarchy this call
		// inflates and returns null when nothing is inflated.
		setContentView(R.layout.bau);
		// Binds views and attaches handlers. It does not read any stored counts yet, so the views
		// still show the layout's own text at this point.
		initialize(_savedInstanceState);
		// FirebaseApp is set up here, before initializeLogic runs and before any tap can reach the
		// backup tile, which asks FirebaseAuth for the current user.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs last because it writes into views and reads preferences that initialize has just
		// bound and opened.
		initializeLogic();
	}
	
	/**
	 * Binds each view field by id, opens the preference files in private mode, fetches the
	 * vibrator service and the auth instance, and attaches every tap handler on the screen. It
	 * only wires behavior; initializeLogic fills in the displayed values afterwards.
	 */
	private void initialize(Bundle _savedInstanceState) {
		// Each cast must match the widget type declared for that id in the bau layout. A mismatch
		// throws ClassCastException right here, before any handler is attached.
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		base_titulo = (LinearLayout) findViewById(R.id.base_titulo);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		text_titulo = (TextView) findViewById(R.id.text_titulo);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		text_num_moedas = (TextView) findViewById(R.id.text_num_moedas);
		imageview45 = (ImageView) findViewById(R.id.imageview45);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		base_aviso_sobre_areas = (LinearLayout) findViewById(R.id.base_aviso_sobre_areas);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		linear72 = (LinearLayout) findViewById(R.id.linear72);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		linear116 = (LinearLayout) findViewById(R.id.linear116);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear113 = (LinearLayout) findViewById(R.id.linear113);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		imageview44 = (ImageView) findViewById(R.id.imageview44);
		textview86 = (TextView) findViewById(R.id.textview86);
		base_verde = (LinearLayout) findViewById(R.id.base_verde);
		text_in_instalar = (TextView) findViewById(R.id.text_in_instalar);
		textview88 = (TextView) findViewById(R.id.textview88);
		textview13 = (TextView) findViewById(R.id.textview13);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear114 = (LinearLayout) findViewById(R.id.linear114);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear64 = (LinearLayout) findViewById(R.id.linear64);
		linear61 = (LinearLayout) findViewById(R.id.linear61);
		linear67 = (LinearLayout) findViewById(R.id.linear67);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear57 = (LinearLayout) findViewById(R.id.linear57);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		base_roxa_1 = (LinearLayout) findViewById(R.id.base_roxa_1);
		textview34 = (TextView) findViewById(R.id.textview34);
		textview30 = (TextView) findViewById(R.id.textview30);
		textview35 = (TextView) findViewById(R.id.textview35);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear58 = (LinearLayout) findViewById(R.id.linear58);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		base_roxa_2 = (LinearLayout) findViewById(R.id.base_roxa_2);
		textview36 = (TextView) findViewById(R.id.textview36);
		text_num_trofeu = (TextView) findViewById(R.id.text_num_trofeu);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		textview15 = (TextView) findViewById(R.id.textview15);
		textview37 = (TextView) findViewById(R.id.textview37);
		linear115 = (LinearLayout) findViewById(R.id.linear115);
		base_roxa_pacote = (LinearLayout) findViewById(R.id.base_roxa_pacote);
		imageview46 = (ImageView) findViewById(R.id.imageview46);
		textview89 = (TextView) findViewById(R.id.textview89);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		base_roxa_3 = (LinearLayout) findViewById(R.id.base_roxa_3);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		textview39 = (TextView) findViewById(R.id.textview39);
		textview56 = (TextView) findViewById(R.id.textview56);
		linear70 = (LinearLayout) findViewById(R.id.linear70);
		base_repetir = (LinearLayout) findViewById(R.id.base_repetir);
		imageview35 = (ImageView) findViewById(R.id.imageview35);
		text_repetir = (TextView) findViewById(R.id.text_repetir);
		textview71 = (TextView) findViewById(R.id.textview71);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		baser_trator = (LinearLayout) findViewById(R.id.baser_trator);
		imageview41 = (ImageView) findViewById(R.id.imageview41);
		text_trator = (TextView) findViewById(R.id.text_trator);
		textview38 = (TextView) findViewById(R.id.textview38);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		base_roxa_4 = (LinearLayout) findViewById(R.id.base_roxa_4);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		textview18 = (TextView) findViewById(R.id.textview18);
		linear65 = (LinearLayout) findViewById(R.id.linear65);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		imageview33 = (ImageView) findViewById(R.id.imageview33);
		textview54 = (TextView) findViewById(R.id.textview54);
		linear62 = (LinearLayout) findViewById(R.id.linear62);
		base_roxa_5 = (LinearLayout) findViewById(R.id.base_roxa_5);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		textview51 = (TextView) findViewById(R.id.textview51);
		linear68 = (LinearLayout) findViewById(R.id.linear68);
		base_roxa_7 = (LinearLayout) findViewById(R.id.base_roxa_7);
		imageview34 = (ImageView) findViewById(R.id.imageview34);
		textview55 = (TextView) findViewById(R.id.textview55);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		base_roxa_6 = (LinearLayout) findViewById(R.id.base_roxa_6);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		pacote_vip_2 = (LinearLayout) findViewById(R.id.pacote_vip_2);
		imageview88 = (ImageView) findViewById(R.id.imageview88);
		textview90 = (TextView) findViewById(R.id.textview90);
		textview17 = (TextView) findViewById(R.id.textview17);
		textview19 = (TextView) findViewById(R.id.textview19);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		base_gasolina = (LinearLayout) findViewById(R.id.base_gasolina);
		textview32 = (TextView) findViewById(R.id.textview32);
		imag_gasolina = (ImageView) findViewById(R.id.imag_gasolina);
		text_num_gasolina = (TextView) findViewById(R.id.text_num_gasolina);
		textview33 = (TextView) findViewById(R.id.textview33);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		base_madeira = (LinearLayout) findViewById(R.id.base_madeira);
		imag_madeira = (ImageView) findViewById(R.id.imag_madeira);
		textview43 = (TextView) findViewById(R.id.textview43);
		text_num_madeira = (TextView) findViewById(R.id.text_num_madeira);
		textview48 = (TextView) findViewById(R.id.textview48);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		base_serrote = (LinearLayout) findViewById(R.id.base_serrote);
		imag_serrote = (ImageView) findViewById(R.id.imag_serrote);
		textview44 = (TextView) findViewById(R.id.textview44);
		text_num_serrote = (TextView) findViewById(R.id.text_num_serrote);
		textview50 = (TextView) findViewById(R.id.textview50);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		linear117 = (LinearLayout) findViewById(R.id.linear117);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		linear52 = (LinearLayout) findViewById(R.id.linear52);
		base_picareta = (LinearLayout) findViewById(R.id.base_picareta);
		imag_picareta = (ImageView) findViewById(R.id.imag_picareta);
		textview45 = (TextView) findViewById(R.id.textview45);
		text_num_picareta = (TextView) findViewById(R.id.text_num_picareta);
		textview49 = (TextView) findViewById(R.id.textview49);
		linear118 = (LinearLayout) findViewById(R.id.linear118);
		base_picareta_ouro = (LinearLayout) findViewById(R.id.base_picareta_ouro);
		imag_picareta_ouro = (ImageView) findViewById(R.id.imag_picareta_ouro);
		textview91 = (TextView) findViewById(R.id.textview91);
		text_num_picareta_ouro = (TextView) findViewById(R.id.text_num_picareta_ouro);
		textview92 = (TextView) findViewById(R.id.textview92);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		base_bota = (LinearLayout) findViewById(R.id.base_bota);
		imag_bota = (ImageView) findViewById(R.id.imag_bota);
		textview46 = (TextView) findViewById(R.id.textview46);
		text_num_bota = (TextView) findViewById(R.id.text_num_bota);
		textview52 = (TextView) findViewById(R.id.textview52);
		base_tinta_2 = (LinearLayout) findViewById(R.id.base_tinta_2);
		base_adubo_2 = (LinearLayout) findViewById(R.id.base_adubo_2);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		base_tinta = (LinearLayout) findViewById(R.id.base_tinta);
		imag_tinta = (ImageView) findViewById(R.id.imag_tinta);
		textview69 = (TextView) findViewById(R.id.textview69);
		text_num_tinta = (TextView) findViewById(R.id.text_num_tinta);
		textview70 = (TextView) findViewById(R.id.textview70);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		base_fertilizantes = (LinearLayout) findViewById(R.id.base_fertilizantes);
		imag_fertilizante = (ImageView) findViewById(R.id.imag_fertilizante);
		textview67 = (TextView) findViewById(R.id.textview67);
		text_num_adubo = (TextView) findViewById(R.id.text_num_adubo);
		textview68 = (TextView) findViewById(R.id.textview68);
		linear92 = (LinearLayout) findViewById(R.id.linear92);
		base_semente_morango = (LinearLayout) findViewById(R.id.base_semente_morango);
		imag_semente_morango = (ImageView) findViewById(R.id.imag_semente_morango);
		textview72 = (TextView) findViewById(R.id.textview72);
		text_num_semente_morango = (TextView) findViewById(R.id.text_num_semente_morango);
		textview73 = (TextView) findViewById(R.id.textview73);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		linear102 = (LinearLayout) findViewById(R.id.linear102);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear101 = (LinearLayout) findViewById(R.id.linear101);
		base_sal = (LinearLayout) findViewById(R.id.base_sal);
		textview78 = (TextView) findViewById(R.id.textview78);
		imag_sal = (ImageView) findViewById(R.id.imag_sal);
		text_num_sal = (TextView) findViewById(R.id.text_num_sal);
		textview79 = (TextView) findViewById(R.id.textview79);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		base_salsicha = (LinearLayout) findViewById(R.id.base_salsicha);
		textview80 = (TextView) findViewById(R.id.textview80);
		imag_salsicha = (ImageView) findViewById(R.id.imag_salsicha);
		text_num_salsicha = (TextView) findViewById(R.id.text_num_salsicha);
		textview81 = (TextView) findViewById(R.id.textview81);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		base_cachorro_quente = (LinearLayout) findViewById(R.id.base_cachorro_quente);
		textview76 = (TextView) findViewById(R.id.textview76);
		imag_cachorro_quente = (ImageView) findViewById(R.id.imag_cachorro_quente);
		text_num_cachorro_quente = (TextView) findViewById(R.id.text_num_cachorro_quente);
		textview77 = (TextView) findViewById(R.id.textview77);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		base_pipoca = (LinearLayout) findViewById(R.id.base_pipoca);
		textview74 = (TextView) findViewById(R.id.textview74);
		imag_pipoca = (ImageView) findViewById(R.id.imag_pipoca);
		text_num_pipoca = (TextView) findViewById(R.id.text_num_pipoca);
		textview75 = (TextView) findViewById(R.id.textview75);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		base_chocolate = (LinearLayout) findViewById(R.id.base_chocolate);
		textview82 = (TextView) findViewById(R.id.textview82);
		imag_chocolate = (ImageView) findViewById(R.id.imag_chocolate);
		text_num_chocolate = (TextView) findViewById(R.id.text_num_chocolate);
		textview83 = (TextView) findViewById(R.id.textview83);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		base_bengala_doce = (LinearLayout) findViewById(R.id.base_bengala_doce);
		textview84 = (TextView) findViewById(R.id.textview84);
		imag_bengala_doce = (ImageView) findViewById(R.id.imag_bengala_doce);
		text_num_bengala_doce = (TextView) findViewById(R.id.text_num_bengala_doce);
		textview85 = (TextView) findViewById(R.id.textview85);
		linear119 = (LinearLayout) findViewById(R.id.linear119);
		linear51 = (LinearLayout) findViewById(R.id.linear51);
		linear120 = (LinearLayout) findViewById(R.id.linear120);
		base_ovo_de_pascoa = (LinearLayout) findViewById(R.id.base_ovo_de_pascoa);
		textview93 = (TextView) findViewById(R.id.textview93);
		imag_ovo_de_pascoa = (ImageView) findViewById(R.id.imag_ovo_de_pascoa);
		text_num_ovo_de_pascoa = (TextView) findViewById(R.id.text_num_ovo_de_pascoa);
		textview94 = (TextView) findViewById(R.id.textview94);
		linear56 = (LinearLayout) findViewById(R.id.linear56);
		base_em_breve = (LinearLayout) findViewById(R.id.base_em_breve);
		imag_adubo = (ImageView) findViewById(R.id.imag_adubo);
		textview29 = (TextView) findViewById(R.id.textview29);
		text_pronto = (TextView) findViewById(R.id.text_pronto);
		imag_pronto = (ImageView) findViewById(R.id.imag_pronto);
		// getSharedPreferences returns the same file for the same name, so other screens that open
		// "objeto_do_bau" or the other names below read and write these same values. MODE_PRIVATE
		// limits the files to this app.
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		selecionado = getSharedPreferences("selecionado", Activity.MODE_PRIVATE);
		trofeu = getSharedPreferences("trofeu", Activity.MODE_PRIVATE);
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		// Fetched once and reused by both refusal branches. Each vibrate call passes a duration in
		// milliseconds.
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		fazendeiro = getSharedPreferences("fazendeiro", Activity.MODE_PRIVATE);
		usuario = FirebaseAuth.getInstance();
		area_vip = getSharedPreferences("area_vip", Activity.MODE_PRIVATE);
		recupera = getSharedPreferences("recupera", Activity.MODE_PRIVATE);
		
		// Returns to HomeActivity. Calling finish after startActivity removes this screen, so
		// pressing Back on the home screen does not come back here.
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_verde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Purchase tile: it needs a balance of at least 100, deducts exactly 100 and then leaves
		// for NomeActivity. Any smaller balance leaves every value unchanged.
		linear12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reads the balance from the hidden text_num_moedas view, which initializeLogic
				// filled from "tem" with a default of "0". The text has to parse as a number, or
				// parseDouble throws NumberFormatException inside the click.
				if (Double.parseDouble(text_num_moedas.getText().toString()) < 100) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente.");
					// Refusal branch: the message is shown, the device vibrates for 500 ms, and
					// nothing is deducted or stored.
					vibrar.vibrate((long)(500));
				}
				else {
					// Starts the purchase sound before the balance changes. It relies on
					// initializeLogic having created the player.
					comprarsp.start();
					// Subtracts 100 and casts to long so the text stays an integer string. For
					// example "250" becomes 150.0, then 150, then "150". A fractional balance such
					// as "120.5" becomes 20.5 and is truncated to "20".
					text_num_moedas.setText(String.valueOf((long)(Double.parseDouble(text_num_moedas.getText().toString()) - 100)));
					// commit writes synchronously, so the reduced balance is already stored when
					// the next screen opens. It must come before startActivity and finish for that
					// reason.
					moedas.edit().putString("tem", text_num_moedas.getText().toString()).commit();
					// Only a successful deduction reaches NomeActivity. The refusal branch stays
					// on this screen.
					it.setClass(getApplicationContext(), NomeActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Like the plain navigation tiles below it, this handler only retargets the shared Intent
		// and leaves. No preference is written on the way out.
		linear14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), TrofeuActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear114.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), TodosOsPacoteActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear59.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), MusicTelaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Same pattern with RepeticaoTelaActivity as the target. Because the Intent is shared,
		// setClass has to be called here even if an earlier handler already set a class.
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), RepeticaoTelaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear89.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), AtivarGestoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), VibracaoTelaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Opens InventarioActivity with no selection data attached. Any item chosen on this screen
		// travels only through the "selecionado" preferences.
		linear64.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), InventarioActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), MeuslivrosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), MenuDeDoacaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// A long press on the backup tile goes straight to RecuperarActivity without the package
		// check or the sign-in check in the tap handler below.
		linear18.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				it.setClass(getApplicationContext(), RecuperarActivity.class);
				startActivity(it);
				finish();
				// Returning true consumes the long press, so the click listener on the same view
				// does not also fire when the finger lifts.
				return true;
			}
		});
		
		linear18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// getString returns "" for a missing key, so having the package means only that
				// some non-empty value is stored under "comprou", not any particular value.
				if (area_vip.getString("comprou", "").equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você ainda não adquiriu o pacote vip. Para fazer backup da sua fazenda é necessário o pacote vip.");
					// Blocked branch: a 300 ms vibration with the message. Neither "recupera" nor
					// the Intent is touched.
					vibrar.vibrate((long)(300));
				}
				else {
					// The flag is written before the sign-in check, so it is stored whichever of
					// the two screens opens next.
					recupera.edit().putString("tela backup", "ok").commit();
					// A signed-in FirebaseAuth user goes to the backup area. With no current user,
					// the flow goes to account creation first, and the "tela backup" flag is
					// already set at that point.
					if (FirebaseAuth.getInstance().getCurrentUser() != null) {
						it.setClass(getApplicationContext(), AreaDoBackupActivity.class);
						startActivity(it);
						finish();
					}
					else {
						it.setClass(getApplicationContext(), CriarContaActivity.class);
						startActivity(it);
						finish();
					}
				}
			}
		});
		
		linear26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Compares the displayed count, not the stored string. A tile showing "0" because
				// no key exists does nothing and gives no feedback, while "3" passes and writes
				// the selection.
				if (Double.parseDouble(text_num_madeira.getText().toString()) > 0) {
					// Only the item name is stored. The count is not decremented by selecting, so
					// tapping again just rewrites the same value.
					selecionado.edit().putString("em", "madeira").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Selecionado.");
				}
			}
		});
		
		linear32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same rule as the wood tile, using the pickaxe count that initializeLogic wrote
				// from the "picareta" key. A stored "0" displays 0 and is refused here too.
				if (Double.parseDouble(text_num_picareta.getText().toString()) > 0) {
					selecionado.edit().putString("em", "picareta").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Selecionado.");
				}
			}
		});
		
		linear117.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_bota.getText().toString()) > 0) {
					// Stores "bota" under "em", replacing whatever item was selected before, so
					// the last accepted tap wins.
					selecionado.edit().putString("em", "bota").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Selecionado.");
				}
			}
		});
		
		base_tinta_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_adubo_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear91.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear102.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Checks the count shown from the "salsicha" key. A value such as "2.5" still
				// passes because the text is parsed as a double.
				if (Double.parseDouble(text_num_salsicha.getText().toString()) > 0) {
					selecionado.edit().putString("em", "salsicha").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Selecionado.");
				}
			}
		});
		
		linear96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear94.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear104.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear106.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear119.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows a notice only. No preference, view or navigation changes on this tap.
				SketchwareUtil.showMessage(getApplicationContext(), "Em breve, você poderá abrir ou até mesmo enviar um ovo especial para um amigo durante o evento de Páscoa!");
			}
		});
		
		linear51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		usuario_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		usuario_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_usuario_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_usuario_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_usuario_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Styles the window and fixed views, then fills sixteen item slots, the balance and the trophy
	 * count from preferences. _economico must run before the item blocks, because both set some
	 * slot backgrounds and the later call wins.
	 */
	private void initializeLogic() {
		Window w = getWindow();
		// Clearing the translucent status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are
		// both needed for setStatusBarColor to take effect. Without the second flag the color call
		// has no visible result.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#5D4037"));
		// Hides the navigation bar. IMMERSIVE_STICKY lets an edge swipe reveal it briefly, after
		// which it hides again without the flags being cleared.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		// Hides only the horizontal scrollbar indicator. The row can still be scrolled by touch.
		hscroll1.setHorizontalScrollBarEnabled(false);
		// A marquee only scrolls while its TextView is selected, so this call is what starts the
		// scrolling once MARQUEE ellipsizing is set below.
		textview14.setSelected(true);
		textview14.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A separate drawable is built for each view even though the settings match. A Drawable
		// keeps one set of bounds and one callback, so it should not back two views at once.
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColor(Color.parseColor("#FF1E88E5"));
		// The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
		// corners. The value 15 rounds the two top corners and 0 leaves the bottom corners square.
		SketchUi.setCornerRadii(new float[]{(int)15,(int)15,(int)15,(int)15,(int)0,(int)0,(int)0,(int)0});
		linear57.setBackground(SketchUi);
		android.graphics.drawable.GradientDrawable SKUI = new android.graphics.drawable.GradientDrawable();
		SKUI.setColor(Color.parseColor("#FF1E88E5"));
		SKUI.setCornerRadii(new float[]{(int)15,(int)15,(int)15,(int)15,(int)0,(int)0,(int)0,(int)0});
		linear58.setBackground(SKUI);
		// Builds a two-stop vertical gradient from 0xFF3F51B5 at the top to 0xFF2196F3 at the
		// bottom, and the zero radius keeps its corners square.
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{0xFF3F51B5, 0xFF2196F3});
		GG.setCornerRadius((float)0);
		linear108.setBackground(GG);
		// MediaPlayer.create also prepares the player, so start can be called directly later. It
		// returns null when creation fails, which is why onDestroy checks for null.
		comprarsp = MediaPlayer.create(getApplicationContext(), R.raw.som_comprado);
		// Hidden from view, but its text is still set below and parsed by the purchase handler, so
		// it must not be removed from the layout.
		text_num_moedas.setVisibility(View.GONE);
		// Runs before the item blocks. It gives several slots a radius-30 0xFF455A64 background,
		// which the blocks below then replace with radius-100 drawables.
		_economico();
		// A missing key reads as "" and is shown as 0 with the 0xFF455A64 background and the
		// layout's default image. Any stored text is shown as-is with the item image and the
		// 0xFF8E24AA background. Only emptiness is tested, so a stored "0" still gets the held
		// look.
		if (objeto_do_bau.getString("gasolina", "").equals("")) {
			text_num_gasolina.setText("0");
			// The anonymous GradientDrawable subclass exists so that getIns can set the corner
			// radius and color and return itself in one expression. A new drawable is created on
			// each call, so no two slots share one.
			base_gasolina.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			// The stored string is displayed verbatim, without parsing or formatting, so the label
			// matches exactly what was saved.
			text_num_gasolina.setText(objeto_do_bau.getString("gasolina", ""));
			imag_gasolina.setImageResource(R.drawable.gasolina_menor);
			base_gasolina.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// A missing balance becomes "0", so the purchase handler parses 0 and refuses instead of
		// reading an empty string.
		if (moedas.getString("tem", "").equals("")) {
			text_num_moedas.setText("0");
		}
		else {
			text_num_moedas.setText(moedas.getString("tem", ""));
		}
		// The text set in this block is what the linear29 selection handler parses, so the wood
		// tile can only be selected when a non-zero count is stored here.
		if (objeto_do_bau.getString("madeira", "").equals("")) {
			text_num_madeira.setText("0");
			base_madeira.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_madeira.setText(objeto_do_bau.getString("madeira", ""));
			imag_madeira.setImageResource(R.drawable.pau);
			base_madeira.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("serrote", "").equals("")) {
			text_num_serrote.setText("0");
			base_serrote.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_serrote.setText(objeto_do_bau.getString("serrote", ""));
			imag_serrote.setImageResource(R.drawable.serrote);
			base_serrote.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// The pickaxe count written here feeds the linear49 selection check.
		if (objeto_do_bau.getString("picareta", "").equals("")) {
			text_num_picareta.setText("0");
			base_picareta.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_picareta.setText(objeto_do_bau.getString("picareta", ""));
			imag_picareta.setImageResource(R.drawable.nova_1);
			base_picareta.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// The key contains a space. A key spelled differently, such as with an underscore, would
		// read as empty and show 0.
		if (objeto_do_bau.getString("picareta ouro", "").equals("")) {
			text_num_picareta_ouro.setText("0");
			base_picareta_ouro.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_picareta_ouro.setText(objeto_do_bau.getString("picareta ouro", ""));
			imag_picareta_ouro.setImageResource(R.drawable.picareta_ouro);
			base_picareta_ouro.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("semente_morango", "").equals("")) {
			text_num_semente_morango.setText("0");
			base_semente_morango.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_semente_morango.setText(objeto_do_bau.getString("semente_morango", ""));
			imag_semente_morango.setImageResource(R.drawable.morango_1);
			base_semente_morango.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// The boot count written here is the value the linear50 selection handler compares with
		// zero.
		if (objeto_do_bau.getString("bota", "").equals("")) {
			text_num_bota.setText("0");
			base_bota.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_bota.setText(objeto_do_bau.getString("bota", ""));
			imag_bota.setImageResource(R.drawable.bauobj_6);
			base_bota.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("tinta", "").equals("")) {
			text_num_tinta.setText("0");
			base_tinta.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_tinta.setText(objeto_do_bau.getString("tinta", ""));
			imag_tinta.setImageResource(R.drawable.maisobj_1);
			base_tinta.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// The stored key is "fertilizante", while the count goes to text_num_adubo and the
		// background to base_fertilizantes, so all three names must stay paired when editing.
		if (objeto_do_bau.getString("fertilizante", "").equals("")) {
			text_num_adubo.setText("0");
			base_fertilizantes.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_adubo.setText(objeto_do_bau.getString("fertilizante", ""));
			imag_fertilizante.setImageResource(R.drawable.adubo);
			base_fertilizantes.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("sal", "").equals("")) {
			text_num_sal.setText("0");
			base_sal.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_sal.setText(objeto_do_bau.getString("sal", ""));
			imag_sal.setImageResource(R.drawable.sal);
			base_sal.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// The sausage count written here is read back by the linear102 selection handler.
		if (objeto_do_bau.getString("salsicha", "").equals("")) {
			text_num_salsicha.setText("0");
			base_salsicha.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_salsicha.setText(objeto_do_bau.getString("salsicha", ""));
			imag_salsicha.setImageResource(R.drawable.salsicha);
			base_salsicha.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// This is another spaced key, "cachorro quente", looked up with the exact spelling shown.
		if (objeto_do_bau.getString("cachorro quente", "").equals("")) {
			text_num_cachorro_quente.setText("0");
			base_cachorro_quente.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_cachorro_quente.setText(objeto_do_bau.getString("cachorro quente", ""));
			imag_cachorro_quente.setImageResource(R.drawable.novoitem_3);
			base_cachorro_quente.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("pipoca", "").equals("")) {
			text_num_pipoca.setText("0");
			base_pipoca.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_pipoca.setText(objeto_do_bau.getString("pipoca", ""));
			imag_pipoca.setImageResource(R.drawable.pipoca);
			base_pipoca.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("chocolate", "").equals("")) {
			text_num_chocolate.setText("0");
			base_chocolate.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_chocolate.setText(objeto_do_bau.getString("chocolate", ""));
			imag_chocolate.setImageResource(R.drawable.itens_3);
			base_chocolate.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("ovo de pascoa", "").equals("")) {
			text_num_ovo_de_pascoa.setText("0");
			base_ovo_de_pascoa.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_ovo_de_pascoa.setText(objeto_do_bau.getString("ovo de pascoa", ""));
			imag_ovo_de_pascoa.setImageResource(R.drawable.ovo_de_pascoa);
			base_ovo_de_pascoa.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		if (objeto_do_bau.getString("bengala doce", "").equals("")) {
			text_num_bengala_doce.setText("0");
			base_bengala_doce.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
		}
		else {
			text_num_bengala_doce.setText(objeto_do_bau.getString("bengala doce", ""));
			imag_bengala_doce.setImageResource(R.drawable.natal_4);
			base_bengala_doce.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF8E24AA));
		}
		// Each of the seven flags below adds 1 when it equals "ok" exactly. Any other value,
		// including a missing one, adds nothing. For example, starting from a layout text of "0",
		// flags set on "cenoura" and "vaca" give "2".
		if (trofeu.getString("cenoura", "").equals("ok")) {
			// Parses the current text and casts the sum back to long, so the running total stays
			// an integer string that the next flag check can parse again.
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("galinha", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("biscoito", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("pato", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("vaca", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("peixe", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		if (trofeu.getString("abelha", "").equals("ok")) {
			text_num_trofeu.setText(String.valueOf((long)(Double.parseDouble(text_num_trofeu.getText().toString()) + 1)));
		}
		// Gives this tile the same radius-100 0xFF455A64 look as an item slot with no stored
		// count. It has no count to check.
		base_em_breve.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)100, 0xFF455A64));
	}
	
	/**
	 * Sets the font asset and applies rounded backgrounds with elevation to fixed text and tile
	 * views. It only styles views and reads no preferences. initializeLogic calls it once, before
	 * the stored counts are filled in.
	 */
	public void _economico() {
		// createFromAsset loads the font file again on every line. The second argument is the
		// style: 0 for normal on most views, while text_num_semente_morango gets 1 for bold.
		textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview39.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview55.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_num_semente_morango.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_repetir.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_trator.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview86.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_in_instalar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		// Uses the same inline getIns pattern: 30 is the corner radius in pixels and the second
		// argument is the fill color.
		base_titulo.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF5D4037));
		// Elevation is given in pixels, so the same value gives a visibly shallower shadow on
		// denser screens.
		base_titulo.setElevation((float)5);
		base_aviso_sobre_areas.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFFFFF8E1));
		base_aviso_sobre_areas.setElevation((float)5);
		linear24.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFFFFF8E1));
		base_verde.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF4CAF50));
		linear24.setElevation((float)5);
		base_roxa_1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_1.setElevation((float)5);
		baser_trator.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		baser_trator.setElevation((float)5);
		base_repetir.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_repetir.setElevation((float)5);
		base_roxa_2.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_2.setElevation((float)5);
		base_roxa_3.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_3.setElevation((float)5);
		base_roxa_4.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_4.setElevation((float)5);
		base_roxa_5.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_5.setElevation((float)5);
		base_roxa_7.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_7.setElevation((float)5);
		linear66.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		linear66.setElevation((float)5);
		base_roxa_6.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_6.setElevation((float)5);
		// These slot backgrounds do not last: the item blocks in initializeLogic overwrite them
		// with radius-100 drawables right after this method returns.
		base_gasolina.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_gasolina.setElevation((float)5);
		base_madeira.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_madeira.setElevation((float)5);
		base_serrote.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_serrote.setElevation((float)5);
		base_picareta.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_picareta.setElevation((float)5);
		base_bota.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_bota.setElevation((float)5);
		base_semente_morango.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF455A64));
		base_semente_morango.setElevation((float)5);
		base_roxa_pacote.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns((int)30, 0xFF8E24AA));
		base_roxa_pacote.setElevation((float)5);
	}
	
	/**
	 * Lets go of the sound player when the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers the case where MediaPlayer.create failed in initializeLogic and
		// returned null.
		if (comprarsp != null) {
			comprarsp.release();
		}
	}
	
	/**
	 * Shows a short toast using the application context. The tap handlers above call the project's
	 * own message helper instead of this method.
	 */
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
		// The sparse array can hold false entries for positions that were unchecked, so only
		// entries whose value is true are kept. Its keys are list positions in ascending order.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density. For example, 10 dp on a screen with a
		// density of 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the width in pixels from the display metrics of the current resources.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Reads the height in pixels from the display metrics of the current resources.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
