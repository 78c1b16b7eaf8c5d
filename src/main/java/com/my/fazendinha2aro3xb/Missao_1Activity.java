/*
 * Shows twenty missions, each needing set quantities of stored products, and lets the player
 * either go get missing items or deliver them. initializeLogic copies the product counts from the
 * "produtos" preferences into hidden TextViews. From then on those TextViews are the screen's
 * working copy of every count, and each handler parses them back with Double.parseDouble. Each
 * mission has a start panel, a deliver panel and a completed badge. The deliver panel appears when
 * the counts meet the mission's needs, and the badge replaces both panels once "missao" holds "ok"
 * for that mission. Start handlers record "andamento" and open another activity; deliver handlers
 * subtract, save, flag "ok", write "tela" and open ConcluidoMissaoActivity, and every navigation
 * finishes this activity.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

/**
 * Mission N, numbered 1 to 20, is drawn by three views: base_N starts the mission, base_v_N
 * delivers the goods and base_status_concluido_N marks it done. Visibility is decided once, in
 * initializeLogic, from the stored counts and mission flags, and no click handler changes
 * visibility afterwards. Each click leaves the screen instead, so a new instance recomputes
 * everything in onCreate.
 */
public class Missao_1Activity extends AppCompatActivity {
	
	/**
	 * A single Intent is reused by every navigation handler. Each handler calls setClass on it
	 * just before startActivity, so the target is whatever class was set last. No extras are ever
	 * put on it in this class.
	 */
	private Intent it = new Intent();
	/**
	 * Mission progress store: keys "m1" to "m20" hold "andamento" once a start panel is tapped and
	 * "ok" once the goods are delivered. initializeLogic only tests for "ok", so any other value,
	 * including the empty default for a missing key, leaves the mission open.
	 */
	private SharedPreferences missao;
	/**
	 * Product store: each key ("ovo", "leite", "pao frances" and so on) maps to a count kept as a
	 * decimal string. Keys containing spaces are written and read with the same spelling in this
	 * class. A rename must therefore change both the load in initializeLogic and every matching
	 * save in the deliver handlers.
	 */
	private SharedPreferences produtos;
	/**
	 * Only its "tela" key is touched here: each deliver handler writes "ms1" just before opening
	 * ConcluidoMissaoActivity.
	 */
	private SharedPreferences meu_xp;
	private SharedPreferences objeto_do_bau;
	
	private LinearLayout linear1;
	private LinearLayout base_fundo;
	private ImageView imageview5;
	private LinearLayout base_num;
	private TextView text_titulo2;
	private LinearLayout linha_principal_1;
	private LinearLayout linear11;
	private LinearLayout linha_principal_2;
	private LinearLayout linear8;
	/**
	 * text_num_ovo through text_num_peixe_pequeno hold the thirteen product counts. Their row,
	 * base_num, is hidden in initializeLogic, so the player never sees them. They act as the
	 * in-memory copy of the store: every check parses them and every deliver handler rewrites them
	 * before saving.
	 */
	private TextView text_num_ovo;
	private TextView text_num_leite;
	private TextView text_num_milho;
	private TextView text_num_tomate;
	private TextView text_num_cenoura;
	private TextView text_num_abobora;
	private TextView text_num_morango;
	private TextView text_num_trigo;
	private TextView text_num_berinjela;
	private TextView text_num_pao_frances;
	private TextView text_num_mel;
	private TextView text_num_peixe_grande;
	private TextView text_num_peixe_pequeno;
	private ScrollView vscroll1;
	private LinearLayout linear12;
	private LinearLayout base_plantio;
	private LinearLayout linha1;
	private LinearLayout linear32;
	private LinearLayout linha2;
	private LinearLayout linear37;
	private LinearLayout linha3;
	private LinearLayout linear42;
	private LinearLayout linha4;
	private LinearLayout linear47;
	private LinearLayout linha5;
	private LinearLayout linear56;
	private LinearLayout linha6;
	private LinearLayout linear65;
	private LinearLayout linha7;
	private LinearLayout linear69;
	private LinearLayout linha8;
	private LinearLayout linear73;
	private LinearLayout linha9;
	private LinearLayout linear61;
	private LinearLayout linear90;
	private LinearLayout linear91;
	private LinearLayout linear95;
	private LinearLayout linear96;
	private LinearLayout linear100;
	private LinearLayout linear105;
	private LinearLayout linear109;
	private LinearLayout linear110;
	private LinearLayout linear114;
	private LinearLayout linear115;
	private LinearLayout linear119;
	private LinearLayout linear120;
	private LinearLayout linear124;
	private LinearLayout linear125;
	private LinearLayout linear129;
	private LinearLayout linear130;
	private LinearLayout linear134;
	private LinearLayout linear135;
	private LinearLayout linear140;
	private LinearLayout linear141;
	private LinearLayout linear15;
	private LinearLayout linear14;
	private ImageView imageview7;
	private TextView text_plantio;
	private TextView text_status_plantio;
	private LinearLayout linear76;
	/**
	 * base_1, base_v_1 and base_status_concluido_1 are the start panel, deliver panel and
	 * completed badge of mission 1. The same trio repeats below with the suffixes 2 to 20, and
	 * every handler and visibility rule refers to them by that suffix.
	 */
	private LinearLayout base_1;
	private LinearLayout base_v_1;
	private LinearLayout base_status_concluido_1;
	private TextView textview4;
	private TextView textview45;
	private TextView text_status_concluido_1;
	private ImageView imageview18;
	private LinearLayout linear33;
	private LinearLayout linear34;
	private ImageView imageview8;
	private TextView textview5;
	private TextView textview6;
	private LinearLayout linear78;
	private LinearLayout base_2;
	private LinearLayout base_v_2;
	private LinearLayout base_status_concluido_2;
	private TextView textview8;
	private TextView textview47;
	private TextView textview59;
	private ImageView imageview19;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private ImageView imageview9;
	private TextView textview9;
	private TextView textview10;
	private LinearLayout linear81;
	private LinearLayout base_3;
	private LinearLayout base_v_3;
	private LinearLayout base_status_concluido_3;
	private TextView textview12;
	private TextView textview48;
	private TextView textview60;
	private ImageView imageview20;
	private LinearLayout linear43;
	private LinearLayout linear44;
	private ImageView imageview10;
	private TextView textview13;
	private TextView textview14;
	private LinearLayout linear83;
	private LinearLayout base_4;
	private LinearLayout base_v_4;
	private LinearLayout base_status_concluido_4;
	private TextView textview16;
	private TextView textview49;
	private TextView textview61;
	private ImageView imageview21;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private ImageView imageview11;
	private TextView textview17;
	private TextView textview18;
	private LinearLayout linear84;
	private LinearLayout base_5;
	private LinearLayout base_v_5;
	private LinearLayout base_status_concluido_5;
	private TextView textview20;
	private TextView textview50;
	private TextView textview62;
	private ImageView imageview22;
	private LinearLayout linear57;
	private LinearLayout linear58;
	private ImageView imageview13;
	private TextView textview25;
	private TextView textview26;
	private LinearLayout linear85;
	private LinearLayout base_6;
	private LinearLayout base_v_6;
	private LinearLayout base_status_concluido_6;
	private TextView textview28;
	private TextView textview51;
	private TextView textview63;
	private ImageView imageview23;
	private LinearLayout linear66;
	private LinearLayout linear67;
	private ImageView imageview15;
	private TextView textview33;
	private TextView textview34;
	private LinearLayout linear86;
	private LinearLayout base_7;
	private LinearLayout base_v_7;
	private LinearLayout base_status_concluido_7;
	private TextView textview36;
	private TextView textview52;
	private TextView textview64;
	private ImageView imageview24;
	private LinearLayout linear70;
	private LinearLayout linear71;
	private ImageView imageview16;
	private TextView textview37;
	private TextView textview38;
	private LinearLayout linear87;
	private LinearLayout base_8;
	private LinearLayout base_v_8;
	private LinearLayout base_status_concluido_8;
	private TextView textview40;
	private TextView textview53;
	private TextView textview65;
	private ImageView imageview25;
	private LinearLayout linear74;
	private LinearLayout linear75;
	private ImageView imageview17;
	private TextView textview41;
	private TextView textview42;
	private LinearLayout linear88;
	private LinearLayout base_9;
	private LinearLayout base_v_9;
	private LinearLayout base_status_concluido_9;
	private TextView textview44;
	private TextView textview54;
	private TextView textview66;
	private ImageView imageview26;
	private LinearLayout linear62;
	private LinearLayout linear63;
	private ImageView imageview14;
	private TextView textview29;
	private TextView textview30;
	private LinearLayout linear89;
	private LinearLayout base_10;
	private LinearLayout base_v_10;
	private LinearLayout base_status_concluido_10;
	private TextView textview32;
	private TextView textview55;
	private TextView textview67;
	private ImageView imageview27;
	private LinearLayout linear92;
	private LinearLayout linear93;
	private ImageView imageview28;
	private TextView textview68;
	private TextView textview69;
	private LinearLayout linear94;
	private LinearLayout base_11;
	private LinearLayout base_v_11;
	private LinearLayout base_status_concluido_11;
	private TextView textview70;
	private TextView textview71;
	private TextView textview72;
	private ImageView imageview29;
	private LinearLayout linear97;
	private LinearLayout linear98;
	private ImageView imageview30;
	private TextView textview73;
	private TextView textview74;
	private LinearLayout linear99;
	private LinearLayout base_12;
	private LinearLayout base_v_12;
	private LinearLayout base_status_concluido_12;
	private TextView textview75;
	private TextView textview76;
	private TextView textview77;
	private ImageView imageview31;
	private LinearLayout linear106;
	private LinearLayout linear107;
	private ImageView imageview34;
	private TextView textview83;
	private TextView textview84;
	private LinearLayout linear108;
	private LinearLayout base_13;
	private LinearLayout base_v_13;
	private LinearLayout base_status_concluido_13;
	private TextView textview85;
	private TextView textview86;
	private TextView textview87;
	private ImageView imageview35;
	private LinearLayout linear111;
	private LinearLayout linear112;
	private ImageView imageview36;
	private TextView textview88;
	private TextView textview89;
	private LinearLayout linear113;
	private LinearLayout base_14;
	private LinearLayout base_v_14;
	private LinearLayout base_status_concluido_14;
	private TextView textview90;
	private TextView textview91;
	private TextView textview92;
	private ImageView imageview37;
	private LinearLayout linear116;
	private LinearLayout linear117;
	private ImageView imageview38;
	private TextView textview93;
	private TextView textview94;
	private LinearLayout linear118;
	private LinearLayout base_15;
	private LinearLayout base_v_15;
	private LinearLayout base_status_concluido_15;
	private TextView textview95;
	private TextView textview96;
	private TextView textview97;
	private ImageView imageview39;
	private LinearLayout linear121;
	private LinearLayout linear122;
	private ImageView imageview40;
	private TextView textview98;
	private TextView textview99;
	private LinearLayout linear123;
	private LinearLayout base_16;
	private LinearLayout base_v_16;
	private LinearLayout base_status_concluido_16;
	private TextView textview100;
	private TextView textview101;
	private TextView textview102;
	private ImageView imageview41;
	private LinearLayout linear126;
	private LinearLayout linear127;
	private ImageView imageview42;
	private TextView textview103;
	private TextView textview104;
	private LinearLayout linear128;
	private LinearLayout base_17;
	private LinearLayout base_v_17;
	private LinearLayout base_status_concluido_17;
	private TextView textview105;
	private TextView textview106;
	private TextView textview107;
	private ImageView imageview43;
	private LinearLayout linear131;
	private LinearLayout linear132;
	private ImageView imageview44;
	private TextView textview108;
	private TextView textview109;
	private LinearLayout linear133;
	private LinearLayout base_18;
	private LinearLayout base_v_18;
	private LinearLayout base_status_concluido_18;
	private TextView textview110;
	private TextView textview111;
	private TextView textview112;
	private ImageView imageview45;
	private LinearLayout linear136;
	private LinearLayout linear137;
	private ImageView imageview46;
	private TextView textview113;
	private TextView textview114;
	private LinearLayout linear138;
	private LinearLayout base_19;
	private LinearLayout base_v_19;
	private LinearLayout base_status_concluido_19;
	private TextView textview115;
	private TextView textview116;
	private TextView textview117;
	private ImageView imageview47;
	private LinearLayout linear142;
	private LinearLayout linear143;
	private ImageView imageview48;
	private TextView textview118;
	private TextView textview119;
	private LinearLayout linear144;
	private LinearLayout base_20;
	private LinearLayout base_v_20;
	private LinearLayout base_status_concluido_20;
	private TextView textview120;
	private TextView textview121;
	private TextView textview122;
	private ImageView imageview49;
	private ImageView imageview6;
	private TextView textview3;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.missao_1);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field to its layout id, opens the four preference stores and attaches the
	 * click listeners. Nothing is read from the stores here. The listeners read the counters only
	 * when clicked, and by then initializeLogic has filled them.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		base_fundo = (LinearLayout) findViewById(R.id.base_fundo);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		base_num = (LinearLayout) findViewById(R.id.base_num);
		text_titulo2 = (TextView) findViewById(R.id.text_titulo2);
		linha_principal_1 = (LinearLayout) findViewById(R.id.linha_principal_1);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linha_principal_2 = (LinearLayout) findViewById(R.id.linha_principal_2);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		text_num_ovo = (TextView) findViewById(R.id.text_num_ovo);
		text_num_leite = (TextView) findViewById(R.id.text_num_leite);
		text_num_milho = (TextView) findViewById(R.id.text_num_milho);
		text_num_tomate = (TextView) findViewById(R.id.text_num_tomate);
		text_num_cenoura = (TextView) findViewById(R.id.text_num_cenoura);
		text_num_abobora = (TextView) findViewById(R.id.text_num_abobora);
		text_num_morango = (TextView) findViewById(R.id.text_num_morango);
		text_num_trigo = (TextView) findViewById(R.id.text_num_trigo);
		text_num_berinjela = (TextView) findViewById(R.id.text_num_berinjela);
		text_num_pao_frances = (TextView) findViewById(R.id.text_num_pao_frances);
		text_num_mel = (TextView) findViewById(R.id.text_num_mel);
		text_num_peixe_grande = (TextView) findViewById(R.id.text_num_peixe_grande);
		text_num_peixe_pequeno = (TextView) findViewById(R.id.text_num_peixe_pequeno);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		base_plantio = (LinearLayout) findViewById(R.id.base_plantio);
		linha1 = (LinearLayout) findViewById(R.id.linha1);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		linha2 = (LinearLayout) findViewById(R.id.linha2);
		linear37 = (LinearLayout) findViewById(R.id.linear37);
		linha3 = (LinearLayout) findViewById(R.id.linha3);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		linha4 = (LinearLayout) findViewById(R.id.linha4);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		linha5 = (LinearLayout) findViewById(R.id.linha5);
		linear56 = (LinearLayout) findViewById(R.id.linear56);
		linha6 = (LinearLayout) findViewById(R.id.linha6);
		linear65 = (LinearLayout) findViewById(R.id.linear65);
		linha7 = (LinearLayout) findViewById(R.id.linha7);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		linha8 = (LinearLayout) findViewById(R.id.linha8);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		linha9 = (LinearLayout) findViewById(R.id.linha9);
		linear61 = (LinearLayout) findViewById(R.id.linear61);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		linear114 = (LinearLayout) findViewById(R.id.linear114);
		linear115 = (LinearLayout) findViewById(R.id.linear115);
		linear119 = (LinearLayout) findViewById(R.id.linear119);
		linear120 = (LinearLayout) findViewById(R.id.linear120);
		linear124 = (LinearLayout) findViewById(R.id.linear124);
		linear125 = (LinearLayout) findViewById(R.id.linear125);
		linear129 = (LinearLayout) findViewById(R.id.linear129);
		linear130 = (LinearLayout) findViewById(R.id.linear130);
		linear134 = (LinearLayout) findViewById(R.id.linear134);
		linear135 = (LinearLayout) findViewById(R.id.linear135);
		linear140 = (LinearLayout) findViewById(R.id.linear140);
		linear141 = (LinearLayout) findViewById(R.id.linear141);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		text_plantio = (TextView) findViewById(R.id.text_plantio);
		text_status_plantio = (TextView) findViewById(R.id.text_status_plantio);
		linear76 = (LinearLayout) findViewById(R.id.linear76);
		base_1 = (LinearLayout) findViewById(R.id.base_1);
		base_v_1 = (LinearLayout) findViewById(R.id.base_v_1);
		base_status_concluido_1 = (LinearLayout) findViewById(R.id.base_status_concluido_1);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview45 = (TextView) findViewById(R.id.textview45);
		text_status_concluido_1 = (TextView) findViewById(R.id.text_status_concluido_1);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview6 = (TextView) findViewById(R.id.textview6);
		linear78 = (LinearLayout) findViewById(R.id.linear78);
		base_2 = (LinearLayout) findViewById(R.id.base_2);
		base_v_2 = (LinearLayout) findViewById(R.id.base_v_2);
		base_status_concluido_2 = (LinearLayout) findViewById(R.id.base_status_concluido_2);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview47 = (TextView) findViewById(R.id.textview47);
		textview59 = (TextView) findViewById(R.id.textview59);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		base_3 = (LinearLayout) findViewById(R.id.base_3);
		base_v_3 = (LinearLayout) findViewById(R.id.base_v_3);
		base_status_concluido_3 = (LinearLayout) findViewById(R.id.base_status_concluido_3);
		textview12 = (TextView) findViewById(R.id.textview12);
		textview48 = (TextView) findViewById(R.id.textview48);
		textview60 = (TextView) findViewById(R.id.textview60);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview13 = (TextView) findViewById(R.id.textview13);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		base_4 = (LinearLayout) findViewById(R.id.base_4);
		base_v_4 = (LinearLayout) findViewById(R.id.base_v_4);
		base_status_concluido_4 = (LinearLayout) findViewById(R.id.base_status_concluido_4);
		textview16 = (TextView) findViewById(R.id.textview16);
		textview49 = (TextView) findViewById(R.id.textview49);
		textview61 = (TextView) findViewById(R.id.textview61);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview17 = (TextView) findViewById(R.id.textview17);
		textview18 = (TextView) findViewById(R.id.textview18);
		linear84 = (LinearLayout) findViewById(R.id.linear84);
		base_5 = (LinearLayout) findViewById(R.id.base_5);
		base_v_5 = (LinearLayout) findViewById(R.id.base_v_5);
		base_status_concluido_5 = (LinearLayout) findViewById(R.id.base_status_concluido_5);
		textview20 = (TextView) findViewById(R.id.textview20);
		textview50 = (TextView) findViewById(R.id.textview50);
		textview62 = (TextView) findViewById(R.id.textview62);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		linear57 = (LinearLayout) findViewById(R.id.linear57);
		linear58 = (LinearLayout) findViewById(R.id.linear58);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview26 = (TextView) findViewById(R.id.textview26);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		base_6 = (LinearLayout) findViewById(R.id.base_6);
		base_v_6 = (LinearLayout) findViewById(R.id.base_v_6);
		base_status_concluido_6 = (LinearLayout) findViewById(R.id.base_status_concluido_6);
		textview28 = (TextView) findViewById(R.id.textview28);
		textview51 = (TextView) findViewById(R.id.textview51);
		textview63 = (TextView) findViewById(R.id.textview63);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		linear67 = (LinearLayout) findViewById(R.id.linear67);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		textview33 = (TextView) findViewById(R.id.textview33);
		textview34 = (TextView) findViewById(R.id.textview34);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		base_7 = (LinearLayout) findViewById(R.id.base_7);
		base_v_7 = (LinearLayout) findViewById(R.id.base_v_7);
		base_status_concluido_7 = (LinearLayout) findViewById(R.id.base_status_concluido_7);
		textview36 = (TextView) findViewById(R.id.textview36);
		textview52 = (TextView) findViewById(R.id.textview52);
		textview64 = (TextView) findViewById(R.id.textview64);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		linear70 = (LinearLayout) findViewById(R.id.linear70);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		textview37 = (TextView) findViewById(R.id.textview37);
		textview38 = (TextView) findViewById(R.id.textview38);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		base_8 = (LinearLayout) findViewById(R.id.base_8);
		base_v_8 = (LinearLayout) findViewById(R.id.base_v_8);
		base_status_concluido_8 = (LinearLayout) findViewById(R.id.base_status_concluido_8);
		textview40 = (TextView) findViewById(R.id.textview40);
		textview53 = (TextView) findViewById(R.id.textview53);
		textview65 = (TextView) findViewById(R.id.textview65);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		textview41 = (TextView) findViewById(R.id.textview41);
		textview42 = (TextView) findViewById(R.id.textview42);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		base_9 = (LinearLayout) findViewById(R.id.base_9);
		base_v_9 = (LinearLayout) findViewById(R.id.base_v_9);
		base_status_concluido_9 = (LinearLayout) findViewById(R.id.base_status_concluido_9);
		textview44 = (TextView) findViewById(R.id.textview44);
		textview54 = (TextView) findViewById(R.id.textview54);
		textview66 = (TextView) findViewById(R.id.textview66);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		linear62 = (LinearLayout) findViewById(R.id.linear62);
		linear63 = (LinearLayout) findViewById(R.id.linear63);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		textview29 = (TextView) findViewById(R.id.textview29);
		textview30 = (TextView) findViewById(R.id.textview30);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		base_10 = (LinearLayout) findViewById(R.id.base_10);
		base_v_10 = (LinearLayout) findViewById(R.id.base_v_10);
		base_status_concluido_10 = (LinearLayout) findViewById(R.id.base_status_concluido_10);
		textview32 = (TextView) findViewById(R.id.textview32);
		textview55 = (TextView) findViewById(R.id.textview55);
		textview67 = (TextView) findViewById(R.id.textview67);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		linear92 = (LinearLayout) findViewById(R.id.linear92);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		textview68 = (TextView) findViewById(R.id.textview68);
		textview69 = (TextView) findViewById(R.id.textview69);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		base_11 = (LinearLayout) findViewById(R.id.base_11);
		base_v_11 = (LinearLayout) findViewById(R.id.base_v_11);
		base_status_concluido_11 = (LinearLayout) findViewById(R.id.base_status_concluido_11);
		textview70 = (TextView) findViewById(R.id.textview70);
		textview71 = (TextView) findViewById(R.id.textview71);
		textview72 = (TextView) findViewById(R.id.textview72);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		textview73 = (TextView) findViewById(R.id.textview73);
		textview74 = (TextView) findViewById(R.id.textview74);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		base_12 = (LinearLayout) findViewById(R.id.base_12);
		base_v_12 = (LinearLayout) findViewById(R.id.base_v_12);
		base_status_concluido_12 = (LinearLayout) findViewById(R.id.base_status_concluido_12);
		textview75 = (TextView) findViewById(R.id.textview75);
		textview76 = (TextView) findViewById(R.id.textview76);
		textview77 = (TextView) findViewById(R.id.textview77);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		imageview34 = (ImageView) findViewById(R.id.imageview34);
		textview83 = (TextView) findViewById(R.id.textview83);
		textview84 = (TextView) findViewById(R.id.textview84);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		base_13 = (LinearLayout) findViewById(R.id.base_13);
		base_v_13 = (LinearLayout) findViewById(R.id.base_v_13);
		base_status_concluido_13 = (LinearLayout) findViewById(R.id.base_status_concluido_13);
		textview85 = (TextView) findViewById(R.id.textview85);
		textview86 = (TextView) findViewById(R.id.textview86);
		textview87 = (TextView) findViewById(R.id.textview87);
		imageview35 = (ImageView) findViewById(R.id.imageview35);
		linear111 = (LinearLayout) findViewById(R.id.linear111);
		linear112 = (LinearLayout) findViewById(R.id.linear112);
		imageview36 = (ImageView) findViewById(R.id.imageview36);
		textview88 = (TextView) findViewById(R.id.textview88);
		textview89 = (TextView) findViewById(R.id.textview89);
		linear113 = (LinearLayout) findViewById(R.id.linear113);
		base_14 = (LinearLayout) findViewById(R.id.base_14);
		base_v_14 = (LinearLayout) findViewById(R.id.base_v_14);
		base_status_concluido_14 = (LinearLayout) findViewById(R.id.base_status_concluido_14);
		textview90 = (TextView) findViewById(R.id.textview90);
		textview91 = (TextView) findViewById(R.id.textview91);
		textview92 = (TextView) findViewById(R.id.textview92);
		imageview37 = (ImageView) findViewById(R.id.imageview37);
		linear116 = (LinearLayout) findViewById(R.id.linear116);
		linear117 = (LinearLayout) findViewById(R.id.linear117);
		imageview38 = (ImageView) findViewById(R.id.imageview38);
		textview93 = (TextView) findViewById(R.id.textview93);
		textview94 = (TextView) findViewById(R.id.textview94);
		linear118 = (LinearLayout) findViewById(R.id.linear118);
		base_15 = (LinearLayout) findViewById(R.id.base_15);
		base_v_15 = (LinearLayout) findViewById(R.id.base_v_15);
		base_status_concluido_15 = (LinearLayout) findViewById(R.id.base_status_concluido_15);
		textview95 = (TextView) findViewById(R.id.textview95);
		textview96 = (TextView) findViewById(R.id.textview96);
		textview97 = (TextView) findViewById(R.id.textview97);
		imageview39 = (ImageView) findViewById(R.id.imageview39);
		linear121 = (LinearLayout) findViewById(R.id.linear121);
		linear122 = (LinearLayout) findViewById(R.id.linear122);
		imageview40 = (ImageView) findViewById(R.id.imageview40);
		textview98 = (TextView) findViewById(R.id.textview98);
		textview99 = (TextView) findViewById(R.id.textview99);
		linear123 = (LinearLayout) findViewById(R.id.linear123);
		base_16 = (LinearLayout) findViewById(R.id.base_16);
		base_v_16 = (LinearLayout) findViewById(R.id.base_v_16);
		base_status_concluido_16 = (LinearLayout) findViewById(R.id.base_status_concluido_16);
		textview100 = (TextView) findViewById(R.id.textview100);
		textview101 = (TextView) findViewById(R.id.textview101);
		textview102 = (TextView) findViewById(R.id.textview102);
		imageview41 = (ImageView) findViewById(R.id.imageview41);
		linear126 = (LinearLayout) findViewById(R.id.linear126);
		linear127 = (LinearLayout) findViewById(R.id.linear127);
		imageview42 = (ImageView) findViewById(R.id.imageview42);
		textview103 = (TextView) findViewById(R.id.textview103);
		textview104 = (TextView) findViewById(R.id.textview104);
		linear128 = (LinearLayout) findViewById(R.id.linear128);
		base_17 = (LinearLayout) findViewById(R.id.base_17);
		base_v_17 = (LinearLayout) findViewById(R.id.base_v_17);
		base_status_concluido_17 = (LinearLayout) findViewById(R.id.base_status_concluido_17);
		textview105 = (TextView) findViewById(R.id.textview105);
		textview106 = (TextView) findViewById(R.id.textview106);
		textview107 = (TextView) findViewById(R.id.textview107);
		imageview43 = (ImageView) findViewById(R.id.imageview43);
		linear131 = (LinearLayout) findViewById(R.id.linear131);
		linear132 = (LinearLayout) findViewById(R.id.linear132);
		imageview44 = (ImageView) findViewById(R.id.imageview44);
		textview108 = (TextView) findViewById(R.id.textview108);
		textview109 = (TextView) findViewById(R.id.textview109);
		linear133 = (LinearLayout) findViewById(R.id.linear133);
		base_18 = (LinearLayout) findViewById(R.id.base_18);
		base_v_18 = (LinearLayout) findViewById(R.id.base_v_18);
		base_status_concluido_18 = (LinearLayout) findViewById(R.id.base_status_concluido_18);
		textview110 = (TextView) findViewById(R.id.textview110);
		textview111 = (TextView) findViewById(R.id.textview111);
		textview112 = (TextView) findViewById(R.id.textview112);
		imageview45 = (ImageView) findViewById(R.id.imageview45);
		linear136 = (LinearLayout) findViewById(R.id.linear136);
		linear137 = (LinearLayout) findViewById(R.id.linear137);
		imageview46 = (ImageView) findViewById(R.id.imageview46);
		textview113 = (TextView) findViewById(R.id.textview113);
		textview114 = (TextView) findViewById(R.id.textview114);
		linear138 = (LinearLayout) findViewById(R.id.linear138);
		base_19 = (LinearLayout) findViewById(R.id.base_19);
		base_v_19 = (LinearLayout) findViewById(R.id.base_v_19);
		base_status_concluido_19 = (LinearLayout) findViewById(R.id.base_status_concluido_19);
		textview115 = (TextView) findViewById(R.id.textview115);
		textview116 = (TextView) findViewById(R.id.textview116);
		textview117 = (TextView) findViewById(R.id.textview117);
		imageview47 = (ImageView) findViewById(R.id.imageview47);
		linear142 = (LinearLayout) findViewById(R.id.linear142);
		linear143 = (LinearLayout) findViewById(R.id.linear143);
		imageview48 = (ImageView) findViewById(R.id.imageview48);
		textview118 = (TextView) findViewById(R.id.textview118);
		textview119 = (TextView) findViewById(R.id.textview119);
		linear144 = (LinearLayout) findViewById(R.id.linear144);
		base_20 = (LinearLayout) findViewById(R.id.base_20);
		base_v_20 = (LinearLayout) findViewById(R.id.base_v_20);
		base_status_concluido_20 = (LinearLayout) findViewById(R.id.base_status_concluido_20);
		textview120 = (TextView) findViewById(R.id.textview120);
		textview121 = (TextView) findViewById(R.id.textview121);
		textview122 = (TextView) findViewById(R.id.textview122);
		imageview49 = (ImageView) findViewById(R.id.imageview49);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview3 = (TextView) findViewById(R.id.textview3);
		// All four stores are opened in private mode. getSharedPreferences returns one shared
		// instance per name within the process, so the commits made here are seen by any other
		// screen that opens "missao", "produtos" or "meu_xp".
		missao = getSharedPreferences("missao", Activity.MODE_PRIVATE);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		meu_xp = getSharedPreferences("meu_xp", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		
		// Opens MissoesXpActivity and finishes, so this screen is not left in the back stack
		// behind it.
		linear8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), MissoesXpActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		base_plantio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear65.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear91.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear105.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear110.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear115.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear120.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear125.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear130.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear135.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear141.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Start panel of mission 1, which needs 5 ovo and 3 leite. When both are met, only the
		// text "Missão concluída." is passed to SketchwareUtil.showMessage, and nothing is stored
		// or opened. Otherwise "m1" becomes "andamento". Because ovo is tested first, enough ovo
		// means leite is the shortfall and CurralActivity opens; otherwise GalinhasActivity opens.
		base_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The thresholds are strict. "> 4" means at least 5, which matches the 5 ovo that
				// base_v_1 subtracts, and "> 2" matches its 3 leite. Double.parseDouble throws
				// NumberFormatException on non-numeric text, so the counters must only ever hold
				// numbers.
				if (Double.parseDouble(text_num_ovo.getText().toString()) > 4 && Double.parseDouble(text_num_leite.getText().toString()) > 2) {
					SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
				}
				else {
					if (Double.parseDouble(text_num_ovo.getText().toString()) > 4) {
						missao.edit().putString("m1", "andamento").commit();
						it.setClass(getApplicationContext(), CurralActivity.class);
						startActivity(it);
						finish();
					}
					else {
						missao.edit().putString("m1", "andamento").commit();
						it.setClass(getApplicationContext(), GalinhasActivity.class);
						startActivity(it);
						finish();
					}
				}
			}
		});
		
		// Deliver panel of mission 1. It is shown only when initializeLogic found at least 5 ovo
		// and 3 leite, so the subtractions below cannot take either count under zero. It deducts
		// and saves both items, flags "m1" as "ok", sets "tela" and opens ConcluidoMissaoActivity.
		base_v_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each deduction goes through the TextView. With "7" stored, 7.0 − 5 = 2.0, the
				// long cast drops the fraction, and "2" is displayed and then saved by the next
				// line. A stored fractional value such as "7.9" would become 2.9 and then be
				// truncated to 2 by the same cast.
				text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - 5)));
				produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 3)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				// The flag is written only after both product counts are committed.
				// initializeLogic checks "ok" after the count thresholds, so on the next visit the
				// badge replaces the deliver panel even if the player again holds 5 ovo and 3
				// leite.
				missao.edit().putString("m1", "ok").commit();
				// All twenty deliver handlers write this same "ms1" value, so it cannot tell
				// ConcluidoMissaoActivity which mission was just completed.
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 2 needs 10 each of milho, tomate and cenoura. Unlike mission 1, its start panel
		// checks nothing: it always records "andamento" and opens CanteirosActivity.
		// initializeLogic hides this panel whenever all three counts suffice, so a tap here means
		// at least one of them is short.
		base_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m2", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Deducts 10 from each of the three counters, saving after each one. For example, milho
		// 12, tomate 10 and cenoura 15 become 2, 0 and 5. The "> 9" tests in initializeLogic must
		// stay one below these amounts, or the deliver panel could appear with too few items.
		base_v_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_milho.setText(String.valueOf((long)(Double.parseDouble(text_num_milho.getText().toString()) - 10)));
				produtos.edit().putString("milho", text_num_milho.getText().toString()).commit();
				text_num_tomate.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) - 10)));
				produtos.edit().putString("tomate", text_num_tomate.getText().toString()).commit();
				text_num_cenoura.setText(String.valueOf((long)(Double.parseDouble(text_num_cenoura.getText().toString()) - 10)));
				produtos.edit().putString("cenoura", text_num_cenoura.getText().toString()).commit();
				missao.edit().putString("m2", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 3 needs 15 abobora. Its start panel records "andamento" for "m3" and opens
		// CanteirosActivity without checking anything.
		base_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m3", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Subtracts the 15 abobora required by the "> 14" test in initializeLogic, so 20 becomes
		// 5. It then flags "m3" as "ok" and moves to the completion screen like every other
		// deliver handler.
		base_v_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_abobora.setText(String.valueOf((long)(Double.parseDouble(text_num_abobora.getText().toString()) - 15)));
				produtos.edit().putString("abobora", text_num_abobora.getText().toString()).commit();
				missao.edit().putString("m3", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 4 needs 5 morango and 10 ovo. morango is tested first: if it suffices, ovo is
		// the shortfall and GalinhasActivity opens; otherwise CanteirosActivity opens, even when
		// ovo is also short. If both are met, only the "Missão concluída." message is produced.
		base_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_morango.getText().toString()) > 4 && Double.parseDouble(text_num_ovo.getText().toString()) > 9) {
					SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
				}
				else {
					if (Double.parseDouble(text_num_morango.getText().toString()) > 4) {
						missao.edit().putString("m4", "andamento").commit();
						it.setClass(getApplicationContext(), GalinhasActivity.class);
						startActivity(it);
						finish();
					}
					else {
						missao.edit().putString("m4", "andamento").commit();
						it.setClass(getApplicationContext(), CanteirosActivity.class);
						startActivity(it);
						finish();
					}
				}
			}
		});
		
		// Removes 5 morango and 10 ovo, so 6 and 12 become 1 and 2. The ovo counter is shared with
		// missions 1, 11, 15 and 19, so this delivery can make their deliver panels disappear the
		// next time initializeLogic runs.
		base_v_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_morango.getText().toString()) - 5)));
				produtos.edit().putString("morango", text_num_morango.getText().toString()).commit();
				text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - 10)));
				produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
				missao.edit().putString("m4", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 5 needs 25 trigo. The start panel unconditionally records "andamento" for "m5"
		// and opens CanteirosActivity.
		base_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m5", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Deducts 25 trigo, matching the "> 24" test. trigo is also consumed by mission 17: 40
		// trigo becomes 15, which still passes mission 17's "> 9" trigo test.
		base_v_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_trigo.setText(String.valueOf((long)(Double.parseDouble(text_num_trigo.getText().toString()) - 25)));
				produtos.edit().putString("trigo", text_num_trigo.getText().toString()).commit();
				missao.edit().putString("m5", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 6 needs 20 cenoura. As with missions 2, 3, 5, 7, 8 and 10, the start panel only
		// stores "andamento" and opens CanteirosActivity.
		base_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m6", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Subtracts 20 cenoura, the amount implied by the "> 19" check. For example, 23 becomes 3,
		// which then also falls below mission 2's need of 10 cenoura.
		base_v_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_cenoura.setText(String.valueOf((long)(Double.parseDouble(text_num_cenoura.getText().toString()) - 20)));
				produtos.edit().putString("cenoura", text_num_cenoura.getText().toString()).commit();
				missao.edit().putString("m6", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 7 needs 20 berinjela. Its start panel marks "m7" as "andamento" and opens
		// CanteirosActivity.
		base_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m7", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Deducts 20 berinjela and saves it under the "berinjela" key. No other mission on this
		// screen uses berinjela, so only this deliver panel depends on that count.
		base_v_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_berinjela.setText(String.valueOf((long)(Double.parseDouble(text_num_berinjela.getText().toString()) - 20)));
				produtos.edit().putString("berinjela", text_num_berinjela.getText().toString()).commit();
				missao.edit().putString("m7", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 8 needs 30 tomate. The start panel sets "m8" to "andamento" and opens
		// CanteirosActivity.
		base_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m8", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Subtracts 30 tomate, so 35 becomes 5. tomate also counts toward mission 2, which needs
		// 10. After this delivery, mission 2's deliver panel can only show if the player held 40
		// or more tomate beforehand.
		base_v_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_tomate.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) - 30)));
				produtos.edit().putString("tomate", text_num_tomate.getText().toString()).commit();
				missao.edit().putString("m8", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 9 needs 18 leite. Unlike missions 2 to 8, its start panel opens CurralActivity
		// after storing "andamento" for "m9".
		base_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m9", "andamento").commit();
				it.setClass(getApplicationContext(), CurralActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Removes 18 leite, so 20 leite leaves 2. leite is required by eight missions here (1, 9,
		// 11, 12, 14, 15, 17 and 18). This one delivery can therefore hide several deliver panels
		// on the next load.
		base_v_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 18)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				missao.edit().putString("m9", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 10 needs 12 morango. Its start panel sets "m10" to "andamento" and opens
		// CanteirosActivity.
		base_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m10", "andamento").commit();
				it.setClass(getApplicationContext(), CanteirosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Deducts 12 morango, the count implied by "> 11". With 17 stored, 5 remain, which still
		// meets mission 4's morango requirement.
		base_v_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_morango.setText(String.valueOf((long)(Double.parseDouble(text_num_morango.getText().toString()) - 12)));
				produtos.edit().putString("morango", text_num_morango.getText().toString()).commit();
				missao.edit().putString("m10", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 11 needs 3 pao frances, 2 leite and 3 ovo, checked in that order with nested
		// ifs. The first item that fails picks the destination: pao frances opens
		// FabricaDePaesActivity, leite opens CurralActivity and ovo opens GalinhasActivity. For
		// example, 5 pao frances, 1 leite and 0 ovo goes to CurralActivity, because leite is
		// tested before ovo.
		base_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 2) {
					if (Double.parseDouble(text_num_leite.getText().toString()) > 1) {
						if (Double.parseDouble(text_num_ovo.getText().toString()) > 2) {
							SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
						}
						else {
							missao.edit().putString("m11", "andamento").commit();
							it.setClass(getApplicationContext(), GalinhasActivity.class);
							startActivity(it);
							finish();
						}
					}
					else {
						missao.edit().putString("m11", "andamento").commit();
						it.setClass(getApplicationContext(), CurralActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m11", "andamento").commit();
					it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Takes 3 pao frances, 2 leite and 3 ovo, then flags "m11" as "ok". Each item is parsed,
		// reduced, rewritten to its counter and committed before the next item is handled.
		base_v_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 3)));
				// The key is "pao frances" with a space, the same spelling initializeLogic loads.
				// It differs from the underscore in the counter field's name.
				produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 2)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - 3)));
				produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
				missao.edit().putString("m11", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 12 needs 4 mel and 3 leite. mel is tested first: too little mel opens
		// AbelhaActivity even if leite is also short. Enough mel but too little leite opens
		// CurralActivity.
		base_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_mel.getText().toString()) > 3) {
					if (Double.parseDouble(text_num_leite.getText().toString()) > 2) {
						SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
					}
					else {
						missao.edit().putString("m12", "andamento").commit();
						it.setClass(getApplicationContext(), CurralActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m12", "andamento").commit();
					it.setClass(getApplicationContext(), AbelhaActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Subtracts 4 mel and 3 leite. For example, mel 10 and leite 5 become 6 and 2. The 2 leite
		// then fails mission 12's own "> 2" test but still passes mission 14's "> 1".
		base_v_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 4)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 3)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				missao.edit().putString("m12", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 13 needs 5 peixe grande and 2 pao frances. Too few peixe grande opens
		// PeixestActivity; enough peixe grande but too little pao frances opens
		// FabricaDePaesActivity.
		base_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_peixe_grande.getText().toString()) > 4) {
					if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 1) {
						SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
					}
					else {
						missao.edit().putString("m13", "andamento").commit();
						it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m13", "andamento").commit();
					it.setClass(getApplicationContext(), PeixestActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Deducts 5 peixe grande and 2 pao frances, saving them under "peixe grande" and "pao
		// frances". Mission 19 also needs 5 peixe grande, so both deliver panels can show together
		// only until one of them is used.
		base_v_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_peixe_grande.setText(String.valueOf((long)(Double.parseDouble(text_num_peixe_grande.getText().toString()) - 5)));
				produtos.edit().putString("peixe grande", text_num_peixe_grande.getText().toString()).commit();
				text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 2)));
				produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
				missao.edit().putString("m13", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 14 needs 6 mel and 2 leite. mel is tested first and routes to AbelhaActivity
		// when short; otherwise short leite routes to CurralActivity.
		base_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_mel.getText().toString()) > 5) {
					if (Double.parseDouble(text_num_leite.getText().toString()) > 1) {
						SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
					}
					else {
						missao.edit().putString("m14", "andamento").commit();
						it.setClass(getApplicationContext(), CurralActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m14", "andamento").commit();
					it.setClass(getApplicationContext(), AbelhaActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Removes 6 mel and 2 leite. With exactly 6 and 2 stored, both counters reach 0, the
		// lowest value the visibility rules allow after any delivery.
		base_v_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 6)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 2)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				missao.edit().putString("m14", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 15 needs 5 pao frances, 5 ovo and 3 leite, tested in that order. Short pao
		// frances opens FabricaDePaesActivity, then short ovo opens GalinhasActivity, then short
		// leite opens CurralActivity. If all three are met, only the completion message is shown.
		base_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 4) {
					if (Double.parseDouble(text_num_ovo.getText().toString()) > 4) {
						if (Double.parseDouble(text_num_leite.getText().toString()) > 2) {
							SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
						}
						else {
							missao.edit().putString("m15", "andamento").commit();
							it.setClass(getApplicationContext(), CurralActivity.class);
							startActivity(it);
							finish();
						}
					}
					else {
						missao.edit().putString("m15", "andamento").commit();
						it.setClass(getApplicationContext(), GalinhasActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m15", "andamento").commit();
					it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Deducts 5 pao frances, 5 ovo and 3 leite. Mission 1 asks for the same 5 ovo and 3 leite,
		// so with exactly those amounts both deliver panels can be visible. Completing either one
		// leaves 0 ovo, and the other panel hides on the next load.
		base_v_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 5)));
				produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
				text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - 5)));
				produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 3)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				missao.edit().putString("m15", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 16 needs 7 peixe pequeno and 4 mel. Short peixe pequeno opens PeixestActivity;
		// otherwise short mel opens AbelhaActivity.
		base_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_peixe_pequeno.getText().toString()) > 6) {
					if (Double.parseDouble(text_num_mel.getText().toString()) > 3) {
						SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
					}
					else {
						missao.edit().putString("m16", "andamento").commit();
						it.setClass(getApplicationContext(), AbelhaActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m16", "andamento").commit();
					it.setClass(getApplicationContext(), PeixestActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Subtracts 7 peixe pequeno and 4 mel, saving the fish under the "peixe pequeno" key. No
		// other mission on this screen uses peixe pequeno.
		base_v_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_peixe_pequeno.setText(String.valueOf((long)(Double.parseDouble(text_num_peixe_pequeno.getText().toString()) - 7)));
				produtos.edit().putString("peixe pequeno", text_num_peixe_pequeno.getText().toString()).commit();
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 4)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				missao.edit().putString("m16", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 17 needs 10 trigo, 5 pao frances and 3 leite, checked in that order. Short trigo
		// opens CanteirosActivity, short pao frances opens FabricaDePaesActivity and short leite
		// opens CurralActivity.
		base_17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_trigo.getText().toString()) > 9) {
					if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 4) {
						if (Double.parseDouble(text_num_leite.getText().toString()) > 2) {
							SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
						}
						else {
							missao.edit().putString("m17", "andamento").commit();
							it.setClass(getApplicationContext(), CurralActivity.class);
							startActivity(it);
							finish();
						}
					}
					else {
						missao.edit().putString("m17", "andamento").commit();
						it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m17", "andamento").commit();
					it.setClass(getApplicationContext(), CanteirosActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Deducts 10 trigo, 5 pao frances and 3 leite. With 12, 5 and 4 stored, the counters
		// become 2, 0 and 1.
		base_v_17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_trigo.setText(String.valueOf((long)(Double.parseDouble(text_num_trigo.getText().toString()) - 10)));
				produtos.edit().putString("trigo", text_num_trigo.getText().toString()).commit();
				text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 5)));
				produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 3)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				missao.edit().putString("m17", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 18 needs 12 leite and 6 mel. Here leite is checked first, the reverse of
		// missions 12 and 14. Short leite opens CurralActivity, and only when leite suffices does
		// short mel open AbelhaActivity.
		base_18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_leite.getText().toString()) > 11) {
					if (Double.parseDouble(text_num_mel.getText().toString()) > 5) {
						SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
					}
					else {
						missao.edit().putString("m18", "andamento").commit();
						it.setClass(getApplicationContext(), AbelhaActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m18", "andamento").commit();
					it.setClass(getApplicationContext(), CurralActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Takes 12 leite and 6 mel. With 30 leite stored, 18 remain, which still meets mission 9's
		// "> 17" test.
		base_v_18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_leite.setText(String.valueOf((long)(Double.parseDouble(text_num_leite.getText().toString()) - 12)));
				produtos.edit().putString("leite", text_num_leite.getText().toString()).commit();
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 6)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				missao.edit().putString("m18", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 19 needs 6 pao frances, 8 ovo, 5 peixe grande and 4 mel, the longest chain. The
		// nested tests run in that order, and the first failure decides the activity:
		// FabricaDePaesActivity, GalinhasActivity, PeixestActivity or AbelhaActivity.
		base_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 5) {
					if (Double.parseDouble(text_num_ovo.getText().toString()) > 7) {
						if (Double.parseDouble(text_num_peixe_grande.getText().toString()) > 4) {
							if (Double.parseDouble(text_num_mel.getText().toString()) > 3) {
								SketchwareUtil.showMessage(getApplicationContext(), "Missão concluída.");
							}
							else {
								missao.edit().putString("m19", "andamento").commit();
								it.setClass(getApplicationContext(), AbelhaActivity.class);
								startActivity(it);
								finish();
							}
						}
						else {
							missao.edit().putString("m19", "andamento").commit();
							it.setClass(getApplicationContext(), PeixestActivity.class);
							startActivity(it);
							finish();
						}
					}
					else {
						missao.edit().putString("m19", "andamento").commit();
						it.setClass(getApplicationContext(), GalinhasActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					missao.edit().putString("m19", "andamento").commit();
					it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Deducts all four items, each committed separately under its own key, before flagging
		// "m19" as "ok". For example, 6, 10, 5 and 4 become 0, 2, 0 and 0.
		base_v_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_pao_frances.setText(String.valueOf((long)(Double.parseDouble(text_num_pao_frances.getText().toString()) - 6)));
				produtos.edit().putString("pao frances", text_num_pao_frances.getText().toString()).commit();
				text_num_ovo.setText(String.valueOf((long)(Double.parseDouble(text_num_ovo.getText().toString()) - 8)));
				produtos.edit().putString("ovo", text_num_ovo.getText().toString()).commit();
				text_num_peixe_grande.setText(String.valueOf((long)(Double.parseDouble(text_num_peixe_grande.getText().toString()) - 5)));
				produtos.edit().putString("peixe grande", text_num_peixe_grande.getText().toString()).commit();
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 4)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				missao.edit().putString("m19", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Mission 20 needs 15 mel. The start panel stores "andamento" for "m20" and opens
		// AbelhaActivity without checking the count.
		base_20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				missao.edit().putString("m20", "andamento").commit();
				it.setClass(getApplicationContext(), AbelhaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Removes 15 mel, the amount the "> 14" rule requires. mel also feeds missions 12, 14, 16,
		// 18 and 19. For example, 20 mel leaves 5, which still meets the mel needs of 12, 16 and
		// 19 but not those of 14 and 18.
		base_v_20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				text_num_mel.setText(String.valueOf((long)(Double.parseDouble(text_num_mel.getText().toString()) - 15)));
				produtos.edit().putString("mel", text_num_mel.getText().toString()).commit();
				missao.edit().putString("m20", "ok").commit();
				meu_xp.edit().putString("tela", "ms1").commit();
				it.setClass(getApplicationContext(), ConcluidoMissaoActivity.class);
				startActivity(it);
				finish();
			}
		});
	}
	
	/**
	 * Builds the visible state in three passes, and their order matters. First every deliver panel
	 * and badge is hidden. Then the counts are loaded and deliver panels are shown where
	 * requirements are met. Last, every mission flagged "ok" hides both panels and shows its
	 * badge. Running the "ok" pass earlier would let a met threshold reopen a finished mission's
	 * deliver panel.
	 */
	private void initializeLogic() {
		Window w = getWindow();
		// setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
		// FLAG_TRANSLUCENT_STATUS cleared, which is why these two steps come first. The status bar
		// is then painted black.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#000000"));
		// Hides the navigation bar in sticky immersive mode: a swipe reveals it temporarily, and
		// it hides again by itself.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Hides the row holding the thirteen counters. They keep their text and every check still
		// reads them; only the player does not see them.
		base_num.setVisibility(View.GONE);
		// Sets the backgrounds and elevations only, so it is unaffected by the visibility changes
		// that follow.
		_Extra();
		// Default state: every deliver panel and every badge starts hidden, and each start panel
		// is left as the layout defines it.
		base_status_concluido_1.setVisibility(View.GONE);
		base_v_1.setVisibility(View.GONE);
		base_status_concluido_2.setVisibility(View.GONE);
		base_v_2.setVisibility(View.GONE);
		base_status_concluido_3.setVisibility(View.GONE);
		base_v_3.setVisibility(View.GONE);
		base_status_concluido_4.setVisibility(View.GONE);
		base_v_4.setVisibility(View.GONE);
		base_status_concluido_5.setVisibility(View.GONE);
		base_v_5.setVisibility(View.GONE);
		base_status_concluido_6.setVisibility(View.GONE);
		base_v_6.setVisibility(View.GONE);
		base_status_concluido_7.setVisibility(View.GONE);
		base_v_7.setVisibility(View.GONE);
		base_status_concluido_8.setVisibility(View.GONE);
		base_v_8.setVisibility(View.GONE);
		base_status_concluido_9.setVisibility(View.GONE);
		base_v_9.setVisibility(View.GONE);
		base_status_concluido_10.setVisibility(View.GONE);
		base_v_10.setVisibility(View.GONE);
		base_status_concluido_11.setVisibility(View.GONE);
		base_v_11.setVisibility(View.GONE);
		base_status_concluido_12.setVisibility(View.GONE);
		base_v_12.setVisibility(View.GONE);
		base_status_concluido_13.setVisibility(View.GONE);
		base_v_13.setVisibility(View.GONE);
		base_status_concluido_14.setVisibility(View.GONE);
		base_v_14.setVisibility(View.GONE);
		base_status_concluido_15.setVisibility(View.GONE);
		base_v_15.setVisibility(View.GONE);
		base_status_concluido_16.setVisibility(View.GONE);
		base_v_16.setVisibility(View.GONE);
		base_status_concluido_17.setVisibility(View.GONE);
		base_v_17.setVisibility(View.GONE);
		base_status_concluido_18.setVisibility(View.GONE);
		base_v_18.setVisibility(View.GONE);
		base_status_concluido_19.setVisibility(View.GONE);
		base_v_19.setVisibility(View.GONE);
		base_status_concluido_20.setVisibility(View.GONE);
		base_v_20.setVisibility(View.GONE);
		
		// Each product is copied from the store into its counter. A missing key yields the empty
		// default, which is replaced by "0" so later Double.parseDouble calls receive a number.
		// Any other stored text is shown as is, so a non-numeric value would make the threshold
		// parses below throw.
		if (produtos.getString("ovo", "").equals("")) {
			text_num_ovo.setText("0");
		}
		else {
			text_num_ovo.setText(produtos.getString("ovo", ""));
		}
		if (produtos.getString("leite", "").equals("")) {
			text_num_leite.setText("0");
		}
		else {
			text_num_leite.setText(produtos.getString("leite", ""));
		}
		if (produtos.getString("milho", "").equals("")) {
			text_num_milho.setText("0");
		}
		else {
			text_num_milho.setText(produtos.getString("milho", ""));
		}
		if (produtos.getString("tomate", "").equals("")) {
			text_num_tomate.setText("0");
		}
		else {
			text_num_tomate.setText(produtos.getString("tomate", ""));
		}
		if (produtos.getString("cenoura", "").equals("")) {
			text_num_cenoura.setText("0");
		}
		else {
			text_num_cenoura.setText(produtos.getString("cenoura", ""));
		}
		if (produtos.getString("abobora", "").equals("")) {
			text_num_abobora.setText("0");
		}
		else {
			text_num_abobora.setText(produtos.getString("abobora", ""));
		}
		if (produtos.getString("morango", "").equals("")) {
			text_num_morango.setText("0");
		}
		else {
			text_num_morango.setText(produtos.getString("morango", ""));
		}
		if (produtos.getString("trigo", "").equals("")) {
			text_num_trigo.setText("0");
		}
		else {
			text_num_trigo.setText(produtos.getString("trigo", ""));
		}
		if (produtos.getString("berinjela", "").equals("")) {
			text_num_berinjela.setText("0");
		}
		else {
			text_num_berinjela.setText(produtos.getString("berinjela", ""));
		}
		if (produtos.getString("pao frances", "").equals("")) {
			text_num_pao_frances.setText("0");
		}
		else {
			text_num_pao_frances.setText(produtos.getString("pao frances", ""));
		}
		if (produtos.getString("mel", "").equals("")) {
			text_num_mel.setText("0");
		}
		else {
			text_num_mel.setText(produtos.getString("mel", ""));
		}
		if (produtos.getString("peixe grande", "").equals("")) {
			text_num_peixe_grande.setText("0");
		}
		else {
			text_num_peixe_grande.setText(produtos.getString("peixe grande", ""));
		}
		if (produtos.getString("peixe pequeno", "").equals("")) {
			text_num_peixe_pequeno.setText("0");
		}
		else {
			text_num_peixe_pequeno.setText(produtos.getString("peixe pequeno", ""));
		}
		// Second pass: for each mission whose counts all meet its needs, the start panel is hidden
		// and the deliver panel shown. Every threshold is one below the amount the matching
		// deliver handler subtracts. For example, 5 ovo passes "> 4", and base_v_1 takes exactly
		// 5.
		if (Double.parseDouble(text_num_ovo.getText().toString()) > 4 && Double.parseDouble(text_num_leite.getText().toString()) > 2) {
			base_1.setVisibility(View.GONE);
			base_v_1.setVisibility(View.VISIBLE);
		}
		// Mission 2 requires all three items at 10 or more. With milho 10, tomate 9 and cenoura
		// 20, the tomate test fails and the start panel stays.
		if (Double.parseDouble(text_num_milho.getText().toString()) > 9 && Double.parseDouble(text_num_tomate.getText().toString()) > 9 && Double.parseDouble(text_num_cenoura.getText().toString()) > 9) {
			base_2.setVisibility(View.GONE);
			base_v_2.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_abobora.getText().toString()) > 14) {
			base_3.setVisibility(View.GONE);
			base_v_3.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_morango.getText().toString()) > 4 && Double.parseDouble(text_num_ovo.getText().toString()) > 9) {
			base_4.setVisibility(View.GONE);
			base_v_4.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_trigo.getText().toString()) > 24) {
			base_5.setVisibility(View.GONE);
			base_v_5.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_cenoura.getText().toString()) > 19) {
			base_6.setVisibility(View.GONE);
			base_v_6.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_berinjela.getText().toString()) > 19) {
			base_7.setVisibility(View.GONE);
			base_v_7.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_tomate.getText().toString()) > 29) {
			base_8.setVisibility(View.GONE);
			base_v_8.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_leite.getText().toString()) > 17) {
			base_9.setVisibility(View.GONE);
			base_v_9.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_morango.getText().toString()) > 11) {
			base_10.setVisibility(View.GONE);
			base_v_10.setVisibility(View.VISIBLE);
		}
		// Mission 11 joins three tests with &&. Java evaluates them left to right and stops at the
		// first false, the same order base_11's nested checks use.
		if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 2 && Double.parseDouble(text_num_leite.getText().toString()) > 1 && Double.parseDouble(text_num_ovo.getText().toString()) > 2) {
			base_11.setVisibility(View.GONE);
			base_v_11.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_mel.getText().toString()) > 3 && Double.parseDouble(text_num_leite.getText().toString()) > 2) {
			base_12.setVisibility(View.GONE);
			base_v_12.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_peixe_grande.getText().toString()) > 4 && Double.parseDouble(text_num_pao_frances.getText().toString()) > 1) {
			base_13.setVisibility(View.GONE);
			base_v_13.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_mel.getText().toString()) > 5 && Double.parseDouble(text_num_leite.getText().toString()) > 1) {
			base_14.setVisibility(View.GONE);
			base_v_14.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 4 && Double.parseDouble(text_num_ovo.getText().toString()) > 4 && Double.parseDouble(text_num_leite.getText().toString()) > 2) {
			base_15.setVisibility(View.GONE);
			base_v_15.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_peixe_pequeno.getText().toString()) > 6 && Double.parseDouble(text_num_mel.getText().toString()) > 3) {
			base_16.setVisibility(View.GONE);
			base_v_16.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_trigo.getText().toString()) > 9 && Double.parseDouble(text_num_pao_frances.getText().toString()) > 4 && Double.parseDouble(text_num_leite.getText().toString()) > 2) {
			base_17.setVisibility(View.GONE);
			base_v_17.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_leite.getText().toString()) > 11 && Double.parseDouble(text_num_mel.getText().toString()) > 5) {
			base_18.setVisibility(View.GONE);
			base_v_18.setVisibility(View.VISIBLE);
		}
		// This is the only four-item rule. The same amounts appear in base_19's nested checks and
		// in base_v_19's deductions, so a change to one must be copied to the other two.
		if (Double.parseDouble(text_num_pao_frances.getText().toString()) > 5 && Double.parseDouble(text_num_ovo.getText().toString()) > 7 && Double.parseDouble(text_num_peixe_grande.getText().toString()) > 4 && Double.parseDouble(text_num_mel.getText().toString()) > 3) {
			base_19.setVisibility(View.GONE);
			base_v_19.setVisibility(View.VISIBLE);
		}
		if (Double.parseDouble(text_num_mel.getText().toString()) > 14) {
			base_20.setVisibility(View.GONE);
			base_v_20.setVisibility(View.VISIBLE);
		}
		// Third pass: a mission flagged "ok" hides both panels and shows its badge, overriding
		// whatever the threshold pass decided. A mission flagged "andamento" is treated the same
		// as one never started.
		if (missao.getString("m1", "").equals("ok")) {
			base_1.setVisibility(View.GONE);
			base_v_1.setVisibility(View.GONE);
			base_status_concluido_1.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m2", "").equals("ok")) {
			base_2.setVisibility(View.GONE);
			base_v_2.setVisibility(View.GONE);
			base_status_concluido_2.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m3", "").equals("ok")) {
			base_3.setVisibility(View.GONE);
			base_v_3.setVisibility(View.GONE);
			base_status_concluido_3.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m4", "").equals("ok")) {
			base_4.setVisibility(View.GONE);
			base_v_4.setVisibility(View.GONE);
			base_status_concluido_4.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m5", "").equals("ok")) {
			base_5.setVisibility(View.GONE);
			base_v_5.setVisibility(View.GONE);
			base_status_concluido_5.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m6", "").equals("ok")) {
			base_6.setVisibility(View.GONE);
			base_v_6.setVisibility(View.GONE);
			base_status_concluido_6.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m7", "").equals("ok")) {
			base_7.setVisibility(View.GONE);
			base_v_7.setVisibility(View.GONE);
			base_status_concluido_7.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m8", "").equals("ok")) {
			base_8.setVisibility(View.GONE);
			base_v_8.setVisibility(View.GONE);
			base_status_concluido_8.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m9", "").equals("ok")) {
			base_9.setVisibility(View.GONE);
			base_v_9.setVisibility(View.GONE);
			base_status_concluido_9.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m10", "").equals("ok")) {
			base_10.setVisibility(View.GONE);
			base_v_10.setVisibility(View.GONE);
			base_status_concluido_10.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m11", "").equals("ok")) {
			base_11.setVisibility(View.GONE);
			base_v_11.setVisibility(View.GONE);
			base_status_concluido_11.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m12", "").equals("ok")) {
			base_12.setVisibility(View.GONE);
			base_v_12.setVisibility(View.GONE);
			base_status_concluido_12.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m13", "").equals("ok")) {
			base_13.setVisibility(View.GONE);
			base_v_13.setVisibility(View.GONE);
			base_status_concluido_13.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m14", "").equals("ok")) {
			base_14.setVisibility(View.GONE);
			base_v_14.setVisibility(View.GONE);
			base_status_concluido_14.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m15", "").equals("ok")) {
			base_15.setVisibility(View.GONE);
			base_v_15.setVisibility(View.GONE);
			base_status_concluido_15.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m16", "").equals("ok")) {
			base_16.setVisibility(View.GONE);
			base_v_16.setVisibility(View.GONE);
			base_status_concluido_16.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m17", "").equals("ok")) {
			base_17.setVisibility(View.GONE);
			base_v_17.setVisibility(View.GONE);
			base_status_concluido_17.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m18", "").equals("ok")) {
			base_18.setVisibility(View.GONE);
			base_v_18.setVisibility(View.GONE);
			base_status_concluido_18.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m19", "").equals("ok")) {
			base_19.setVisibility(View.GONE);
			base_v_19.setVisibility(View.GONE);
			base_status_concluido_19.setVisibility(View.VISIBLE);
		}
		if (missao.getString("m20", "").equals("ok")) {
			base_20.setVisibility(View.GONE);
			base_v_20.setVisibility(View.GONE);
			base_status_concluido_20.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Gives the base_fundo background and every mission panel rounded corners and a raised shadow.
	 * base_fundo gets one fill colour, all start panels share a second and all deliver panels
	 * share a third. It only sets backgrounds and elevation, so its place relative to the
	 * visibility changes makes no difference.
	 */
	public void _Extra() {
		// Each expression creates an anonymous GradientDrawable subclass whose getIns sets the
		// corner radius and solid colour and returns the same drawable, so it can be built in one
		// expression. setCornerRadius and setElevation both take pixels, so the radius of 30 and
		// elevation of 5 look smaller on denser screens.
		base_fundo.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffffff));
		base_fundo.setElevation(5);
		// A new drawable is built for every view rather than one being shared, so each panel holds
		// its own drawable instance.
		base_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_1.setElevation(5);
		base_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_2.setElevation(5);
		base_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_3.setElevation(5);
		base_4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_4.setElevation(5);
		base_5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_5.setElevation(5);
		base_6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_6.setElevation(5);
		base_7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_7.setElevation(5);
		base_8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_8.setElevation(5);
		base_9.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_9.setElevation(5);
		base_10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_10.setElevation(5);
		// Deliver panels get the same radius and elevation as start panels, so the two kinds
		// differ only by fill colour.
		base_v_1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_1.setElevation(5);
		base_v_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_2.setElevation(5);
		base_v_3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_3.setElevation(5);
		base_v_4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_4.setElevation(5);
		base_v_5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_5.setElevation(5);
		base_v_6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_6.setElevation(5);
		base_v_7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_7.setElevation(5);
		base_v_8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_8.setElevation(5);
		base_v_9.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_9.setElevation(5);
		base_v_10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_10.setElevation(5);
		base_11.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_11.setElevation(5);
		base_12.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_12.setElevation(5);
		base_13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_13.setElevation(5);
		base_14.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_14.setElevation(5);
		base_15.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_15.setElevation(5);
		base_16.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_16.setElevation(5);
		base_17.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_17.setElevation(5);
		base_18.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_18.setElevation(5);
		base_19.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_19.setElevation(5);
		base_20.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xffffb300));
		base_20.setElevation(5);
		base_v_11.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_11.setElevation(5);
		base_v_12.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_12.setElevation(5);
		base_v_13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_13.setElevation(5);
		base_v_14.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_14.setElevation(5);
		base_v_15.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_15.setElevation(5);
		base_v_16.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_16.setElevation(5);
		base_v_17.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_17.setElevation(5);
		base_v_18.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_18.setElevation(5);
		base_v_19.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_19.setElevation(5);
		base_v_20.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, (int)0xff4caf50));
		base_v_20.setElevation(5);
	}
	
	/**
	 * Shows _s in a short-duration Toast built on the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates. getLocationInWindow fills the
	 * two-element array with x then y, and this method takes index 0.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns index 1 of the same array, the view's top edge relative to the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range _min to _max. nextInt(_max - _min + 1) gives 0 up to
	 * the span, and adding _min shifts it. For example, 3 and 6 give nextInt(4), which is 0 to 3,
	 * plus 3, so 3 to 6. When _max is below _min, the bound is zero or negative and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects a list's checked positions as Doubles. getCheckedItemPositions returns null when
	 * the list has no choice mode, so the list must be in single or multiple choice mode.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can keep positions that were unchecked, stored with a false value, so
		// only entries whose value is true are added. Keys come out in ascending order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the current display density. For example, 16 at a density of 2.0
	 * gives 32.0f.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the display in pixels, read from the resources' DisplayMetrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the display in pixels, read from the same DisplayMetrics as the width.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
