/*
 * Runs the main farm screen of the game. It binds the home layout, reads coin, energy, gem, level,
 * product and chest counts from many SharedPreferences stores, and shows each farm area either
 * locked with a coin price or unlocked with an energy cost. onCreate calls initialize to look up
 * views, open the stores and attach the click handlers, then initializeLogic styles the screen
 * through _organizar, fills the counters and applies the unlock, VIP and offline flags. Click
 * handlers spend coins or energy by parsing the counter TextViews and commit the new value to its
 * store. Most handlers then pause the theme music, start another activity through the shared
 * Intent and finish this one, so coming back needs a new instance that rereads every store.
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
import android.net.Uri;
import android.os.Build;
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
import com.google.firebase.FirebaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public class HomeActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> grana = new ArrayList<>();
	/**
	 * Shared Intent reused by every navigation handler. Each handler calls setClass before
	 * startActivity, so the target never carries over from an earlier click; only the component is
	 * changed, and no extras are added anywhere here.
	 */
	private Intent it = new Intent();
	/**
	 * Separate Intent used only by the channel button, which sets its data URI and ACTION_VIEW on
	 * each click before handing it to startActivity.
	 */
	private Intent link = new Intent();
	/**
	 * Captured once when the activity object is built. Every "today" string used by the daily
	 * checks is formatted from it, so the date is the day this instance was created, not the
	 * moment of the click.
	 */
	private Calendar data = Calendar.getInstance();
	
	/**
	 * Views looked up in initialize by their matching layout ids. Most are only styled, shown or
	 * hidden, but the text_num_* and text_numeros_moedas TextViews also act as the working copies
	 * of the counters that click handlers parse and rewrite.
	 */
	private LinearLayout linear1_fundo;
	private LinearLayout fundodafazenda;
	private LinearLayout linear3;
	private LinearLayout linear5;
	private ImageView imageview1;
	private ImageView imageview2;
	private LinearLayout linear1;
	private LinearLayout linear16;
	private LinearLayout linear6;
	private LinearLayout base_bateria;
	private LinearLayout base_pedras_preciosas;
	private LinearLayout base_meu_nivel;
	/**
	 * The balance in text_numeros_moedas is the value purchases subtract from. It is parsed with
	 * Double.parseDouble, reduced, cast to long and written back both to this view and to the
	 * moedas store under "tem".
	 */
	private TextView text_moedas_voce_tem;
	private TextView text_numeros_moedas;
	private TextView text_moeda_final;
	private ImageView imageview3;
	private TextView textview48;
	/**
	 * Energy counter charged by every unlocked area handler. After each change its text is
	 * committed to the energia store under "minhas energias", so the next screen or instance sees
	 * the same number.
	 */
	private TextView text_num_energias;
	private TextView textview49;
	private ImageView imageview79;
	private TextView textview64;
	/**
	 * Amethyst counter. The pets reward adds one to it and commits the result to the pedra store
	 * under "ametista".
	 */
	private TextView text_num_pedras_ametistas;
	private TextView textview65;
	private ImageView imageview97;
	private TextView textview45;
	/**
	 * Player level label, filled from meu_xp "nivel", or "1" when that key is empty.
	 */
	private TextView text_num_meu_nivel;
	private TextView textview47;
	private ImageView imageview75;
	private ScrollView vscroll1;
	private ImageView imageview9;
	private LinearLayout linear4;
	private LinearLayout base_casa_do_fazendeiro;
	private LinearLayout linear15;
	private LinearLayout base_agua_comida_bau;
	private LinearLayout linear10;
	private LinearLayout linear62;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private LinearLayout linear75;
	private LinearLayout linear17;
	private LinearLayout linear73;
	private LinearLayout linear51;
	private LinearLayout linear79;
	private LinearLayout base_pamonharia;
	private LinearLayout linear78;
	private LinearLayout linear33;
	private LinearLayout base_divida_da_fazenda;
	private LinearLayout base_final_do_jogo;
	private LinearLayout linear70;
	private TextView text_casa_do_fazendeiro;
	private ImageView imag_casa_do_fazendeiro;
	private LinearLayout base_casa_do_fazendeiro_desbloquear;
	private LinearLayout pacote_vip_2;
	private TextView text_casa_do_fazendeiro_desbloquear;
	private ImageView imageview74;
	private ImageView imageview88;
	private TextView textview56;
	/**
	 * Per-product counters filled from the produtos store. _organizar hides most of them;
	 * initializeLogic uses their text to compute text_numero_itens.
	 */
	private TextView text_num_biscoito;
	private TextView text_num_pao_de_forma;
	private TextView text_num_pao_frances;
	private TextView text_num_morango;
	private TextView text_num_milho;
	private TextView text_num_mel;
	private TextView text_num_peixe_pequeno;
	private TextView text_num_peixe_grande;
	private TextView text_num_leite;
	private TextView text_num_tomate;
	private TextView text_num_berinjela;
	private TextView text_num_abobora;
	private TextView text_num_cenoura;
	private LinearLayout linear7;
	private TextView text_num_trigo;
	private TextView text_num_gasolina;
	private TextView text_num_madeira;
	private TextView text_num_serrote;
	private TextView text_num_picareta;
	private TextView text_num_bota;
	private TextView text_loja;
	private TextView text_num_feno;
	private ImageView imag_loja;
	private TextView text_loja_voce_tem;
	private LinearLayout linear9;
	private TextView text_produtos_final;
	/**
	 * Shows the sum of fifteen product counters. It is computed once in initializeLogic and is not
	 * updated by any handler on this screen.
	 */
	private TextView text_numero_itens;
	private LinearLayout linear53;
	private LinearLayout linear55;
	private LinearLayout linear58;
	private TextView textview10;
	private TextView textview17;
	private ImageView imageview42;
	private LinearLayout linear56;
	private TextView textview18;
	private TextView textview19;
	private TextView text_num_agua;
	private TextView textview13;
	private TextView textview15;
	/**
	 * Chicken-feed count, one of the three terms summed into text_num_racao.
	 */
	private TextView text_num_racao_galinha;
	private ImageView imageview44;
	private TextView text_num_migalha;
	private LinearLayout linear57;
	private TextView textview16;
	private TextView textview20;
	/**
	 * Shows the total of chicken feed, cow hay and duck crumbs, computed once at start.
	 */
	private TextView text_num_racao;
	private TextView textview23;
	private TextView textview24;
	private ImageView imageview48;
	private LinearLayout linear59;
	private TextView textview25;
	private TextView textview26;
	/**
	 * Shows the total of gasoline, wood, saws, pickaxes and boots from the objeto_do_bau store.
	 */
	private TextView text_num_bau;
	private LinearLayout linear14;
	private ImageView imageview12;
	private LinearLayout linear13;
	private TextView text_galinheiro;
	private TextView text_num_ovo;
	private ImageView imag_galinheiro;
	private LinearLayout linear_galinheiro_moedas;
	private TextView text_galinheiro_desbloquear;
	private ImageView imageview16;
	private TextView text_plantio;
	private ImageView imag_plantio;
	private LinearLayout linear_plantio_moedas;
	private TextView text_plantio_desbloquear;
	private ImageView imageview15;
	private ImageView imageview50;
	private LinearLayout linear64;
	private ImageView imageview53;
	private TextView text_pao;
	private ImageView imag_pao;
	private LinearLayout linear_pao_moedas;
	private TextView text_pao_desbloquear;
	private ImageView imageview52;
	private LinearLayout linear98;
	private LinearLayout linear36;
	private LinearLayout linear18;
	private ImageView imageview96;
	private TextView textview35;
	private ImageView imageview13;
	private ImageView imageview30;
	private TextView text_patos;
	private ImageView imag_patos;
	private LinearLayout linear_patos_moedas;
	private TextView text_pato_desbloquear;
	private ImageView imageview22;
	private LinearLayout linear20;
	private LinearLayout linear37;
	private TextView text_curral;
	private ImageView imag_curral;
	private LinearLayout linear_vaca_moedas;
	private TextView text_vaca_desbloquear;
	private ImageView imageview23;
	private ImageView imageview32;
	private ImageView imageview18;
	private LinearLayout base_casa_pets;
	private LinearLayout base_carrinho_de_pipoca;
	private ImageView imageview80;
	private LinearLayout linear_dos_pets;
	private TextView textview50;
	/**
	 * Sausage count from objeto_do_bau "salsicha". It is hidden at start but still parsed and
	 * decremented by the pets reward.
	 */
	private TextView text_num_salsicha;
	private LinearLayout pacote_vip_3;
	private TextView textview51;
	private ImageView imageview92;
	private TextView textview60;
	private ImageView imag_pipoca;
	private LinearLayout linear_carrinho_de_pipoca;
	private TextView textview53;
	private TextView text_carrinho_de_pipoca;
	private LinearLayout linear22;
	private ImageView imageview31;
	private LinearLayout linear23;
	private TextView text_peixe;
	private ImageView imag_peixe;
	private LinearLayout linear_peixe_moedas;
	private TextView text_peixe_desbloquear;
	private ImageView imageview24;
	private TextView text_abelhas;
	private ImageView imag_abelhas;
	private LinearLayout linear_abelha_moedas;
	private TextView text_abelha_desbloquear;
	private ImageView imageview25;
	private LinearLayout linear74;
	private ImageView imageview77;
	private LinearLayout base_caca_niquel;
	private TextView text_correios;
	private ImageView imageview76;
	private TextView text_maquina_caca;
	private ImageView imageview78;
	private LinearLayout pacote_vip_4;
	private ImageView imageview93;
	private TextView textview61;
	private LinearLayout base_trator;
	private TextView text_trator;
	/**
	 * Gas count shown on the tractor badge. base_trator refuses to open the route screen while
	 * this text parses below 1.
	 */
	private TextView text_num_gas;
	private ImageView imag_trator;
	private LinearLayout linear_trator_moedas;
	private LinearLayout base_gas;
	private TextView text_trator_desbloquear;
	private ImageView imageview39;
	private TextView textview32;
	private TextView textview28;
	private TextView textview30;
	private ImageView imageview55;
	private ImageView imageview87;
	private LinearLayout base_cabana_beto;
	private TextView textview55;
	private TextView text_cabana_beto;
	private ImageView imageview66;
	private LinearLayout linear68;
	private ImageView imageview67;
	private TextView text_Pamonharia;
	private LinearLayout pacote_vip_5;
	private LinearLayout linear_pamonharia_moedas_2;
	private ImageView imag_pamonharia;
	private LinearLayout linear_pamonharia_moedas;
	private ImageView imageview94;
	private TextView textview62;
	private TextView textview39;
	private LinearLayout base_ovelha_1;
	private LinearLayout base_ovelha_2;
	private TextView text_madeira_pamonharia;
	private TextView text_madeira;
	private ImageView imageview60;
	private TextView text_serrote_pamonharia;
	private TextView text_serrotes;
	private ImageView imageview56;
	private LinearLayout base_espantalho_solidario;
	private TextView text_espantalho_solidario;
	private ImageView imageview86;
	private LinearLayout linear38;
	private ImageView imageview34;
	private ImageView imageview36;
	private LinearLayout linear65;
	private ImageView imageview57;
	private TextView textview34;
	private ImageView imag_rei_do_tomate;
	private LinearLayout base_rei_do_tomate;
	private TextView text_rei;
	private ImageView imag_divida;
	private LinearLayout base_divida;
	private LinearLayout pacote_vip_6;
	private TextView text_divida_da_fazenda;
	private TextView text_voce_tem_p;
	private TextView text_divida;
	private TextView text_de;
	private TextView text_final_placa;
	private TextView text_moedas_p;
	private ImageView imageview29;
	private ImageView imageview95;
	private TextView textview63;
	private HorizontalScrollView hscroll1;
	private LinearLayout base_area_nova;
	private LinearLayout linear60;
	private LinearLayout linear69;
	private TextView text_area_1_bt;
	private ImageView imageview47;
	private TextView textview40;
	private ImageView imageview68;
	private LinearLayout base_evento_1;
	private LinearLayout base_canal;
	private LinearLayout base_redonda_evento_1;
	private LinearLayout linear72;
	private TextView text_evento_1;
	private ImageView imageview70;
	private ImageView imageview71;
	private TextView text_canal_1;
	private TextView textview5;
	private ImageView imageview10;
	private TextView text_canal;
	private LinearLayout linear8;
	private LinearLayout linear32;
	private TextView text_ad;
	/**
	 * Banner ad view. It gets a request in initializeLogic, is hidden for VIP buyers, and is
	 * paused, resumed and destroyed along with the activity.
	 */
	private com.google.android.gms.ads.AdView adview2;
	private LinearLayout bt_rever;
	private LinearLayout bt_credito;
	private LinearLayout bt_doar;
	private LinearLayout bt_sair;
	private ImageView imageview5;
	private TextView text_tutorial;
	private ImageView imageview7;
	private TextView text_creditos;
	private TextView text_doacao;
	private ImageView imageview19;
	private TextView text_sair;
	private ImageView imageview8;
	private TextView text_descricao_da_fazenda;
	private TextView text_botao;
	
	/**
	 * Holds the coin balance as a whole-number string under "tem". An empty value is shown as zero
	 * when the screen loads.
	 */
	private SharedPreferences moedas;
	private SharedPreferences produtos;
	/**
	 * Area unlock flags keyed by area name with the value "ok", plus the "fada" flag. Each area
	 * handler branches on whether its own flag equals "ok".
	 */
	private SharedPreferences fazenda;
	private SharedPreferences tela;
	private Vibrator vibrar;
	private SharedPreferences desbloquear_area;
	private SharedPreferences rei_duplo;
	private SharedPreferences objeto_do_bau;
	/**
	 * An empty "tocar" value means the theme music is on. initializeLogic creates mucisp only
	 * then, and every handler pauses it only under the same test.
	 */
	private SharedPreferences musica;
	/**
	 * Per-screen tutorial flags. "inicio 1" decides which first bottom sheet appears, and the
	 * replay button clears the rest.
	 */
	private SharedPreferences tutorial;
	private SharedPreferences ocultar;
	private SharedPreferences introducao;
	private SharedPreferences aviso;
	private SharedPreferences cadastro;
	/**
	 * When "ativado" is exactly "s", the tractor, event and linear73 panels are hidden.
	 */
	private SharedPreferences offline;
	private SharedPreferences energia;
	private SharedPreferences voltar_evento;
	private SharedPreferences pipoca_tela;
	/**
	 * Handlers treat an empty "comprou" as not bought and send the player to the VIP offer screen.
	 * Only the exact value "sim" hides the VIP badges and the banner.
	 */
	private SharedPreferences area_vip;
	private SharedPreferences data_caca_nique;
	private SharedPreferences selecionado;
	/**
	 * A single "coletou" date is shared by the daily energy reward and the pets amethyst reward.
	 * Claiming either one blocks both until the formatted date differs.
	 */
	private SharedPreferences data_salsicha;
	private SharedPreferences pedra;
	private SharedPreferences tela_pedra_in_envt;
	private SharedPreferences reforma;
	/**
	 * Level store. Only "nivel" is read here, for the level label.
	 */
	private SharedPreferences meu_xp;
	
	/**
	 * Looping theme player. It stays null whenever the music preference is non-empty, because it
	 * is only created under the empty test.
	 */
	private MediaPlayer mucisp;
	/**
	 * Short sound played after each successful purchase.
	 */
	private MediaPlayer som_comp;
	/**
	 * Sound played after a daily reward is granted.
	 */
	private MediaPlayer somlevel;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run before initializeLogic, because it assigns the view and preference
		// fields that initializeLogic reads.
		initialize(_savedInstanceState);
		// Firebase and the Mobile Ads SDK are set up before initializeLogic, which builds the
		// banner request and loads it into adview2.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds the views, opens the preference stores and attaches all click handlers. It fills no
	 * counters and changes no visibility; that work is left to initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		// Each findViewById returns the view with that id from the home layout set in onCreate. An
		// id missing from that layout leaves its field null.
		linear1_fundo = findViewById(R.id.linear1_fundo);
		fundodafazenda = findViewById(R.id.fundodafazenda);
		linear3 = findViewById(R.id.linear3);
		linear5 = findViewById(R.id.linear5);
		imageview1 = findViewById(R.id.imageview1);
		imageview2 = findViewById(R.id.imageview2);
		linear1 = findViewById(R.id.linear1);
		linear16 = findViewById(R.id.linear16);
		linear6 = findViewById(R.id.linear6);
		base_bateria = findViewById(R.id.base_bateria);
		base_pedras_preciosas = findViewById(R.id.base_pedras_preciosas);
		base_meu_nivel = findViewById(R.id.base_meu_nivel);
		text_moedas_voce_tem = findViewById(R.id.text_moedas_voce_tem);
		text_numeros_moedas = findViewById(R.id.text_numeros_moedas);
		text_moeda_final = findViewById(R.id.text_moeda_final);
		imageview3 = findViewById(R.id.imageview3);
		textview48 = findViewById(R.id.textview48);
		text_num_energias = findViewById(R.id.text_num_energias);
		textview49 = findViewById(R.id.textview49);
		imageview79 = findViewById(R.id.imageview79);
		textview64 = findViewById(R.id.textview64);
		text_num_pedras_ametistas = findViewById(R.id.text_num_pedras_ametistas);
		textview65 = findViewById(R.id.textview65);
		imageview97 = findViewById(R.id.imageview97);
		textview45 = findViewById(R.id.textview45);
		text_num_meu_nivel = findViewById(R.id.text_num_meu_nivel);
		textview47 = findViewById(R.id.textview47);
		imageview75 = findViewById(R.id.imageview75);
		vscroll1 = findViewById(R.id.vscroll1);
		imageview9 = findViewById(R.id.imageview9);
		linear4 = findViewById(R.id.linear4);
		base_casa_do_fazendeiro = findViewById(R.id.base_casa_do_fazendeiro);
		linear15 = findViewById(R.id.linear15);
		base_agua_comida_bau = findViewById(R.id.base_agua_comida_bau);
		linear10 = findViewById(R.id.linear10);
		linear62 = findViewById(R.id.linear62);
		linear11 = findViewById(R.id.linear11);
		linear12 = findViewById(R.id.linear12);
		linear75 = findViewById(R.id.linear75);
		linear17 = findViewById(R.id.linear17);
		linear73 = findViewById(R.id.linear73);
		linear51 = findViewById(R.id.linear51);
		linear79 = findViewById(R.id.linear79);
		base_pamonharia = findViewById(R.id.base_pamonharia);
		linear78 = findViewById(R.id.linear78);
		linear33 = findViewById(R.id.linear33);
		base_divida_da_fazenda = findViewById(R.id.base_divida_da_fazenda);
		base_final_do_jogo = findViewById(R.id.base_final_do_jogo);
		linear70 = findViewById(R.id.linear70);
		text_casa_do_fazendeiro = findViewById(R.id.text_casa_do_fazendeiro);
		imag_casa_do_fazendeiro = findViewById(R.id.imag_casa_do_fazendeiro);
		base_casa_do_fazendeiro_desbloquear = findViewById(R.id.base_casa_do_fazendeiro_desbloquear);
		pacote_vip_2 = findViewById(R.id.pacote_vip_2);
		text_casa_do_fazendeiro_desbloquear = findViewById(R.id.text_casa_do_fazendeiro_desbloquear);
		imageview74 = findViewById(R.id.imageview74);
		imageview88 = findViewById(R.id.imageview88);
		textview56 = findViewById(R.id.textview56);
		text_num_biscoito = findViewById(R.id.text_num_biscoito);
		text_num_pao_de_forma = findViewById(R.id.text_num_pao_de_forma);
		text_num_pao_frances = findViewById(R.id.text_num_pao_frances);
		text_num_morango = findViewById(R.id.text_num_morango);
		text_num_milho = findViewById(R.id.text_num_milho);
		text_num_mel = findViewById(R.id.text_num_mel);
		text_num_peixe_pequeno = findViewById(R.id.text_num_peixe_pequeno);
		text_num_peixe_grande = findViewById(R.id.text_num_peixe_grande);
		text_num_leite = findViewById(R.id.text_num_leite);
		text_num_tomate = findViewById(R.id.text_num_tomate);
		text_num_berinjela = findViewById(R.id.text_num_berinjela);
		text_num_abobora = findViewById(R.id.text_num_abobora);
		text_num_cenoura = findViewById(R.id.text_num_cenoura);
		linear7 = findViewById(R.id.linear7);
		text_num_trigo = findViewById(R.id.text_num_trigo);
		text_num_gasolina = findViewById(R.id.text_num_gasolina);
		text_num_madeira = findViewById(R.id.text_num_madeira);
		text_num_serrote = findViewById(R.id.text_num_serrote);
		text_num_picareta = findViewById(R.id.text_num_picareta);
		text_num_bota = findViewById(R.id.text_num_bota);
		text_loja = findViewById(R.id.text_loja);
		text_num_feno = findViewById(R.id.text_num_feno);
		imag_loja = findViewById(R.id.imag_loja);
		text_loja_voce_tem = findViewById(R.id.text_loja_voce_tem);
		linear9 = findViewById(R.id.linear9);
		text_produtos_final = findViewById(R.id.text_produtos_final);
		text_numero_itens = findViewById(R.id.text_numero_itens);
		linear53 = findViewById(R.id.linear53);
		linear55 = findViewById(R.id.linear55);
		linear58 = findViewById(R.id.linear58);
		textview10 = findViewById(R.id.textview10);
		textview17 = findViewById(R.id.textview17);
		imageview42 = findViewById(R.id.imageview42);
		linear56 = findViewById(R.id.linear56);
		textview18 = findViewById(R.id.textview18);
		textview19 = findViewById(R.id.textview19);
		text_num_agua = findViewById(R.id.text_num_agua);
		textview13 = findViewById(R.id.textview13);
		textview15 = findViewById(R.id.textview15);
		text_num_racao_galinha = findViewById(R.id.text_num_racao_galinha);
		imageview44 = findViewById(R.id.imageview44);
		text_num_migalha = findViewById(R.id.text_num_migalha);
		linear57 = findViewById(R.id.linear57);
		textview16 = findViewById(R.id.textview16);
		textview20 = findViewById(R.id.textview20);
		text_num_racao = findViewById(R.id.text_num_racao);
		textview23 = findViewById(R.id.textview23);
		textview24 = findViewById(R.id.textview24);
		imageview48 = findViewById(R.id.imageview48);
		linear59 = findViewById(R.id.linear59);
		textview25 = findViewById(R.id.textview25);
		textview26 = findViewById(R.id.textview26);
		text_num_bau = findViewById(R.id.text_num_bau);
		linear14 = findViewById(R.id.linear14);
		imageview12 = findViewById(R.id.imageview12);
		linear13 = findViewById(R.id.linear13);
		text_galinheiro = findViewById(R.id.text_galinheiro);
		text_num_ovo = findViewById(R.id.text_num_ovo);
		imag_galinheiro = findViewById(R.id.imag_galinheiro);
		linear_galinheiro_moedas = findViewById(R.id.linear_galinheiro_moedas);
		text_galinheiro_desbloquear = findViewById(R.id.text_galinheiro_desbloquear);
		imageview16 = findViewById(R.id.imageview16);
		text_plantio = findViewById(R.id.text_plantio);
		imag_plantio = findViewById(R.id.imag_plantio);
		linear_plantio_moedas = findViewById(R.id.linear_plantio_moedas);
		text_plantio_desbloquear = findViewById(R.id.text_plantio_desbloquear);
		imageview15 = findViewById(R.id.imageview15);
		imageview50 = findViewById(R.id.imageview50);
		linear64 = findViewById(R.id.linear64);
		imageview53 = findViewById(R.id.imageview53);
		text_pao = findViewById(R.id.text_pao);
		imag_pao = findViewById(R.id.imag_pao);
		linear_pao_moedas = findViewById(R.id.linear_pao_moedas);
		text_pao_desbloquear = findViewById(R.id.text_pao_desbloquear);
		imageview52 = findViewById(R.id.imageview52);
		linear98 = findViewById(R.id.linear98);
		linear36 = findViewById(R.id.linear36);
		linear18 = findViewById(R.id.linear18);
		imageview96 = findViewById(R.id.imageview96);
		textview35 = findViewById(R.id.textview35);
		imageview13 = findViewById(R.id.imageview13);
		imageview30 = findViewById(R.id.imageview30);
		text_patos = findViewById(R.id.text_patos);
		imag_patos = findViewById(R.id.imag_patos);
		linear_patos_moedas = findViewById(R.id.linear_patos_moedas);
		text_pato_desbloquear = findViewById(R.id.text_pato_desbloquear);
		imageview22 = findViewById(R.id.imageview22);
		linear20 = findViewById(R.id.linear20);
		linear37 = findViewById(R.id.linear37);
		text_curral = findViewById(R.id.text_curral);
		imag_curral = findViewById(R.id.imag_curral);
		linear_vaca_moedas = findViewById(R.id.linear_vaca_moedas);
		text_vaca_desbloquear = findViewById(R.id.text_vaca_desbloquear);
		imageview23 = findViewById(R.id.imageview23);
		imageview32 = findViewById(R.id.imageview32);
		imageview18 = findViewById(R.id.imageview18);
		base_casa_pets = findViewById(R.id.base_casa_pets);
		base_carrinho_de_pipoca = findViewById(R.id.base_carrinho_de_pipoca);
		imageview80 = findViewById(R.id.imageview80);
		linear_dos_pets = findViewById(R.id.linear_dos_pets);
		textview50 = findViewById(R.id.textview50);
		text_num_salsicha = findViewById(R.id.text_num_salsicha);
		pacote_vip_3 = findViewById(R.id.pacote_vip_3);
		textview51 = findViewById(R.id.textview51);
		imageview92 = findViewById(R.id.imageview92);
		textview60 = findViewById(R.id.textview60);
		imag_pipoca = findViewById(R.id.imag_pipoca);
		linear_carrinho_de_pipoca = findViewById(R.id.linear_carrinho_de_pipoca);
		textview53 = findViewById(R.id.textview53);
		text_carrinho_de_pipoca = findViewById(R.id.text_carrinho_de_pipoca);
		linear22 = findViewById(R.id.linear22);
		imageview31 = findViewById(R.id.imageview31);
		linear23 = findViewById(R.id.linear23);
		text_peixe = findViewById(R.id.text_peixe);
		imag_peixe = findViewById(R.id.imag_peixe);
		linear_peixe_moedas = findViewById(R.id.linear_peixe_moedas);
		text_peixe_desbloquear = findViewById(R.id.text_peixe_desbloquear);
		imageview24 = findViewById(R.id.imageview24);
		text_abelhas = findViewById(R.id.text_abelhas);
		imag_abelhas = findViewById(R.id.imag_abelhas);
		linear_abelha_moedas = findViewById(R.id.linear_abelha_moedas);
		text_abelha_desbloquear = findViewById(R.id.text_abelha_desbloquear);
		imageview25 = findViewById(R.id.imageview25);
		linear74 = findViewById(R.id.linear74);
		imageview77 = findViewById(R.id.imageview77);
		base_caca_niquel = findViewById(R.id.base_caca_niquel);
		text_correios = findViewById(R.id.text_correios);
		imageview76 = findViewById(R.id.imageview76);
		text_maquina_caca = findViewById(R.id.text_maquina_caca);
		imageview78 = findViewById(R.id.imageview78);
		pacote_vip_4 = findViewById(R.id.pacote_vip_4);
		imageview93 = findViewById(R.id.imageview93);
		textview61 = findViewById(R.id.textview61);
		base_trator = findViewById(R.id.base_trator);
		text_trator = findViewById(R.id.text_trator);
		text_num_gas = findViewById(R.id.text_num_gas);
		imag_trator = findViewById(R.id.imag_trator);
		linear_trator_moedas = findViewById(R.id.linear_trator_moedas);
		base_gas = findViewById(R.id.base_gas);
		text_trator_desbloquear = findViewById(R.id.text_trator_desbloquear);
		imageview39 = findViewById(R.id.imageview39);
		textview32 = findViewById(R.id.textview32);
		textview28 = findViewById(R.id.textview28);
		textview30 = findViewById(R.id.textview30);
		imageview55 = findViewById(R.id.imageview55);
		imageview87 = findViewById(R.id.imageview87);
		base_cabana_beto = findViewById(R.id.base_cabana_beto);
		textview55 = findViewById(R.id.textview55);
		text_cabana_beto = findViewById(R.id.text_cabana_beto);
		imageview66 = findViewById(R.id.imageview66);
		linear68 = findViewById(R.id.linear68);
		imageview67 = findViewById(R.id.imageview67);
		text_Pamonharia = findViewById(R.id.text_Pamonharia);
		pacote_vip_5 = findViewById(R.id.pacote_vip_5);
		linear_pamonharia_moedas_2 = findViewById(R.id.linear_pamonharia_moedas_2);
		imag_pamonharia = findViewById(R.id.imag_pamonharia);
		linear_pamonharia_moedas = findViewById(R.id.linear_pamonharia_moedas);
		imageview94 = findViewById(R.id.imageview94);
		textview62 = findViewById(R.id.textview62);
		textview39 = findViewById(R.id.textview39);
		base_ovelha_1 = findViewById(R.id.base_ovelha_1);
		base_ovelha_2 = findViewById(R.id.base_ovelha_2);
		text_madeira_pamonharia = findViewById(R.id.text_madeira_pamonharia);
		text_madeira = findViewById(R.id.text_madeira);
		imageview60 = findViewById(R.id.imageview60);
		text_serrote_pamonharia = findViewById(R.id.text_serrote_pamonharia);
		text_serrotes = findViewById(R.id.text_serrotes);
		imageview56 = findViewById(R.id.imageview56);
		base_espantalho_solidario = findViewById(R.id.base_espantalho_solidario);
		text_espantalho_solidario = findViewById(R.id.text_espantalho_solidario);
		imageview86 = findViewById(R.id.imageview86);
		linear38 = findViewById(R.id.linear38);
		imageview34 = findViewById(R.id.imageview34);
		imageview36 = findViewById(R.id.imageview36);
		linear65 = findViewById(R.id.linear65);
		imageview57 = findViewById(R.id.imageview57);
		textview34 = findViewById(R.id.textview34);
		imag_rei_do_tomate = findViewById(R.id.imag_rei_do_tomate);
		base_rei_do_tomate = findViewById(R.id.base_rei_do_tomate);
		text_rei = findViewById(R.id.text_rei);
		imag_divida = findViewById(R.id.imag_divida);
		base_divida = findViewById(R.id.base_divida);
		pacote_vip_6 = findViewById(R.id.pacote_vip_6);
		text_divida_da_fazenda = findViewById(R.id.text_divida_da_fazenda);
		text_voce_tem_p = findViewById(R.id.text_voce_tem_p);
		text_divida = findViewById(R.id.text_divida);
		text_de = findViewById(R.id.text_de);
		text_final_placa = findViewById(R.id.text_final_placa);
		text_moedas_p = findViewById(R.id.text_moedas_p);
		imageview29 = findViewById(R.id.imageview29);
		imageview95 = findViewById(R.id.imageview95);
		textview63 = findViewById(R.id.textview63);
		hscroll1 = findViewById(R.id.hscroll1);
		base_area_nova = findViewById(R.id.base_area_nova);
		linear60 = findViewById(R.id.linear60);
		linear69 = findViewById(R.id.linear69);
		text_area_1_bt = findViewById(R.id.text_area_1_bt);
		imageview47 = findViewById(R.id.imageview47);
		textview40 = findViewById(R.id.textview40);
		imageview68 = findViewById(R.id.imageview68);
		base_evento_1 = findViewById(R.id.base_evento_1);
		base_canal = findViewById(R.id.base_canal);
		base_redonda_evento_1 = findViewById(R.id.base_redonda_evento_1);
		linear72 = findViewById(R.id.linear72);
		text_evento_1 = findViewById(R.id.text_evento_1);
		imageview70 = findViewById(R.id.imageview70);
		imageview71 = findViewById(R.id.imageview71);
		text_canal_1 = findViewById(R.id.text_canal_1);
		textview5 = findViewById(R.id.textview5);
		imageview10 = findViewById(R.id.imageview10);
		text_canal = findViewById(R.id.text_canal);
		linear8 = findViewById(R.id.linear8);
		linear32 = findViewById(R.id.linear32);
		text_ad = findViewById(R.id.text_ad);
		adview2 = findViewById(R.id.adview2);
		bt_rever = findViewById(R.id.bt_rever);
		bt_credito = findViewById(R.id.bt_credito);
		bt_doar = findViewById(R.id.bt_doar);
		bt_sair = findViewById(R.id.bt_sair);
		imageview5 = findViewById(R.id.imageview5);
		text_tutorial = findViewById(R.id.text_tutorial);
		imageview7 = findViewById(R.id.imageview7);
		text_creditos = findViewById(R.id.text_creditos);
		text_doacao = findViewById(R.id.text_doacao);
		imageview19 = findViewById(R.id.imageview19);
		text_sair = findViewById(R.id.text_sair);
		imageview8 = findViewById(R.id.imageview8);
		text_descricao_da_fazenda = findViewById(R.id.text_descricao_da_fazenda);
		text_botao = findViewById(R.id.text_botao);
		// Opens each named private store. Every value on this screen is stored as a string and
		// converted with Double.parseDouble whenever it is used as a number.
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		produtos = getSharedPreferences("produtos", Activity.MODE_PRIVATE);
		fazenda = getSharedPreferences("fazenda", Activity.MODE_PRIVATE);
		tela = getSharedPreferences("tela", Activity.MODE_PRIVATE);
		// System vibrator, used for short buzzes that come with refusal messages and with the
		// daily "already collected" notices.
		vibrar = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		desbloquear_area = getSharedPreferences("desbloquear_area", Activity.MODE_PRIVATE);
		rei_duplo = getSharedPreferences("rei_duplo", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		musica = getSharedPreferences("musica", Activity.MODE_PRIVATE);
		tutorial = getSharedPreferences("tutorial", Activity.MODE_PRIVATE);
		ocultar = getSharedPreferences("ocultar", Activity.MODE_PRIVATE);
		introducao = getSharedPreferences("introducao", Activity.MODE_PRIVATE);
		aviso = getSharedPreferences("aviso", Activity.MODE_PRIVATE);
		cadastro = getSharedPreferences("cadastro", Activity.MODE_PRIVATE);
		offline = getSharedPreferences("offline", Activity.MODE_PRIVATE);
		energia = getSharedPreferences("energia", Activity.MODE_PRIVATE);
		voltar_evento = getSharedPreferences("voltar_evento", Activity.MODE_PRIVATE);
		pipoca_tela = getSharedPreferences("pipoca_tela", Activity.MODE_PRIVATE);
		area_vip = getSharedPreferences("area_vip", Activity.MODE_PRIVATE);
		data_caca_nique = getSharedPreferences("data_caca_nique", Activity.MODE_PRIVATE);
		selecionado = getSharedPreferences("selecionado", Activity.MODE_PRIVATE);
		data_salsicha = getSharedPreferences("data_salsicha", Activity.MODE_PRIVATE);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		tela_pedra_in_envt = getSharedPreferences("tela_pedra_in_envt", Activity.MODE_PRIVATE);
		reforma = getSharedPreferences("reforma", Activity.MODE_PRIVATE);
		meu_xp = getSharedPreferences("meu_xp", Activity.MODE_PRIVATE);
		
		// The coin panel opens the coins screen. Like the other navigation handlers, it pauses the
		// theme first when music is on, then finishes this activity.
		linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// mucisp only exists when this same preference is empty. Testing it here keeps
				// pause from being called on a player that initializeLogic never created.
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), MinhasmoedasActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The battery panel opens the energy screen, with the same pause, start and finish steps.
		base_bateria.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), EnergiaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The gem panel opens the infinity-stones screen.
		base_pedras_preciosas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Writes "home" under "em" in tela_pedra_in_envt before leaving. Nothing on this
				// screen reads that key back.
				tela_pedra_in_envt.edit().putString("em", "home").commit();
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), PedrasDoInfinitoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The level panel opens the XP missions screen.
		base_meu_nivel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), MissoesXpActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The farmer's house handler only shows a message asking for level 3 and vibrates for 300
		// ms. It reads no level and opens nothing.
		base_casa_do_fazendeiro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Você precisa estar no nível 3.");
				vibrar.vibrate((long)(300));
			}
		});
		
		// Opens the cabin screen with the usual pause, start and finish steps.
		linear79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), CabanaBetoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The new-land panel. It is shown only while area2 is not "ok", and buying the land
		// requires VIP.
		base_divida_da_fazenda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Without a VIP purchase, the player is sent to the offer screen and never reaches
				// the price check.
				if (area_vip.getString("comprou", "").equals("")) {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), VipPacoteActivity.class);
					startActivity(it);
					finish();
				}
				else {
					// The price of 16000 coins is checked against the on-screen balance, not
					// against the store, so both must agree. A balance below the price only shows
					// a message and vibrates for 500 ms.
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 16000) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar um novo terreno.");
						vibrar.vibrate((long)(500));
					}
					else {
						// Example: a balance of "20000" becomes 20000.0 - 16000 = 4000.0, and the
						// long cast turns it into "4000". Without the cast, String.valueOf would
						// write "4000.0" into the store.
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 16000)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						// The area2 flag is what initializeLogic checks later to choose between
						// showing base_area_nova and this panel.
						desbloquear_area.edit().putString("area2", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você comprou um novo terreno.");
						// Swaps the panels in place, so this screen reflects the purchase without
						// being rebuilt.
						base_area_nova.setVisibility(View.VISIBLE);
						base_divida_da_fazenda.setVisibility(View.GONE);
						som_comp.start();
					}
				}
			}
		});
		
		// The shop row opens the shop screen.
		linear7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), LojaActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The well panel opens the well screen.
		linear53.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				// Stores "home" under "poco" in the tela store before leaving. It is not read back
				// on this screen.
				tela.edit().putString("poco", "home").commit();
				it.setClass(getApplicationContext(), PocoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The barn panel opens the barn screen.
		linear55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				// Stores "home" under "celeiro" in the tela store, in the same way as the well
				// handler.
				tela.edit().putString("celeiro", "home").commit();
				it.setClass(getApplicationContext(), CeleiroActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The chest panel opens the chest screen.
		linear58.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), BauActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// The chicken coop. Once unlocked it costs 4 energy per visit. While locked, the first tap
		// buys it for 80 coins and also charges 4 energy, then always goes to the fairy screen.
		linear14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("galinheiro", "").equals("ok")) {
					// Not enough energy only shows a message and vibrates; nothing is charged.
					if (Double.parseDouble(text_num_energias.getText().toString()) < 4) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						// Example: an energy of "10" becomes "6", and the new text is committed
						// before the screen changes.
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 4)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						// The "fada" flag picks the destination after paying. Without it the
						// player goes to the fairy intro instead of the chickens, and energy is
						// charged either way.
						if (fazenda.getString("fada", "").equals("ok")) {
							if (musica.getString("tocar", "").equals("")) {
								mucisp.pause();
							}
							it.setClass(getApplicationContext(), GalinhasActivity.class);
							startActivity(it);
							finish();
						}
						else {
							if (musica.getString("tocar", "").equals("")) {
								mucisp.pause();
							}
							it.setClass(getApplicationContext(), FadaInActivity.class);
							startActivity(it);
							finish();
						}
					}
				}
				else {
					// Coins are checked before energy, so a player short of both sees only the
					// coin message.
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 80) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar o galinheiro.");
						vibrar.vibrate((long)(500));
					}
					else {
						if (Double.parseDouble(text_num_energias.getText().toString()) < 4) {
							SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
							vibrar.vibrate((long)(500));
						}
						else {
							// Both costs are taken together. Example: 100 coins and 5 energy
							// become 20 coins and 1 energy. Each value is committed to its own
							// store before the unlock flag is set.
							text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 4)));
							energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
							text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 80)));
							moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
							// Sets the "galinheiro" flag. From then on, taps take the unlocked
							// branch above.
							fazenda.edit().putString("galinheiro", "ok").commit();
							SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou o galinheiro.");
							// Updates the coop tile in place: the label is shown, the price badge
							// hidden and the unlocked image set, before the activity moves on.
							text_galinheiro.setVisibility(View.VISIBLE);
							linear_galinheiro_moedas.setVisibility(View.GONE);
							imag_galinheiro.setImageResource(R.drawable.galinheiro);
							som_comp.start();
							if (musica.getString("tocar", "").equals("")) {
								mucisp.pause();
							}
							// A fresh purchase always continues to the fairy screen, whatever the
							// "fada" flag holds.
							it.setClass(getApplicationContext(), FadaInActivity.class);
							startActivity(it);
							finish();
						}
					}
				}
			}
		});
		
		// The planting beds. The unlocked state costs 4 energy per visit. Buying costs 9 coins,
		// charges no energy and stays on this screen.
		linear13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("plantio", "").equals("ok")) {
					// An energy text below 4 only shows a message and vibrates.
					if (Double.parseDouble(text_num_energias.getText().toString()) < 4) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 4)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), CanteirosActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					// A balance below 9 refuses the purchase with a message and a 500 ms
					// vibration.
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 9) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar o plantio.");
						vibrar.vibrate((long)(500));
					}
					else {
						// Example: a balance of "9" becomes "0", which still parses, so later
						// checks keep working.
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 9)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("plantio", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou o plantio.");
						text_plantio.setVisibility(View.VISIBLE);
						linear_plantio_moedas.setVisibility(View.GONE);
						imag_plantio.setImageResource(R.drawable.canteiro);
						som_comp.start();
					}
				}
			}
		});
		
		// The bread factory. Unlocked visits cost 3 energy; the lock price is 110 coins.
		linear64.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("fabrica de paes", "").equals("ok")) {
					if (Double.parseDouble(text_num_energias.getText().toString()) < 3) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						// Both branches charge the same 3 energy. The reforma "padaria" flag only
						// decides between the factory screen and the renovation screen.
						if (reforma.getString("padaria", "").equals("ok")) {
							text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 3)));
							energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
							if (musica.getString("tocar", "").equals("")) {
								mucisp.pause();
							}
							it.setClass(getApplicationContext(), FabricaDePaesActivity.class);
							startActivity(it);
							finish();
						}
						else {
							text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 3)));
							energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
							if (musica.getString("tocar", "").equals("")) {
								mucisp.pause();
							}
							it.setClass(getApplicationContext(), ReformaActivity.class);
							startActivity(it);
							finish();
						}
					}
				}
				else {
					// The lock price is 110 coins. A successful purchase shows the unlocked tile
					// and stays on this screen.
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 110) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar a fábrica de pães.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 110)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("fabrica de paes", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou a fábrica de pães.");
						text_pao.setVisibility(View.VISIBLE);
						linear_pao_moedas.setVisibility(View.GONE);
						imag_pao.setImageResource(R.drawable.fabrica_de_pao);
						som_comp.start();
					}
				}
			}
		});
		
		// Daily energy reward. If "coletou" does not already hold today's dd/MM/yyyy string, it
		// adds 30 energy and records today.
		linear98.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Compares the stored string with today's formatted date from the creation-time
				// Calendar. Any other stored value, including an empty one, allows the claim.
				if (data_salsicha.getString("coletou", "").equals(new SimpleDateFormat("dd/MM/yyyy").format(data.getTime()))) {
					SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou sua recompensa diária.");
					vibrar.vibrate((long)(300));
				}
				else {
					// Example: "12" energy becomes "42", and the new value is committed under
					// "minhas energias".
					text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) + 30)));
					energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
					data_salsicha.edit().putString("coletou", new SimpleDateFormat("dd/MM/yyyy").format(data.getTime())).commit();
					// Clears the selecionado "em" value, the same value the pets handler checks
					// for "salsicha".
					selecionado.edit().putString("em", "").commit();
					SketchwareUtil.showMessage(getApplicationContext(), "Você ganhou 30 energia.");
					somlevel.start();
				}
			}
		});
		
		// The duck pond. Unlocked visits cost 3 energy; unlocking costs 200 coins, for example 250
		// becomes 50.
		linear18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("lago dos patos", "").equals("ok")) {
					if (Double.parseDouble(text_num_energias.getText().toString()) < 3) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 3)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), PatoActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 200) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar o lago dos patos.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 200)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("lago dos patos", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou o lago dos patos.");
						text_patos.setVisibility(View.VISIBLE);
						linear_patos_moedas.setVisibility(View.GONE);
						imag_patos.setImageResource(R.drawable.rio);
						som_comp.start();
					}
				}
			}
		});
		
		// The cattle pen. Unlocked visits cost 4 energy; unlocking costs 700 coins.
		linear20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("curral dos gados", "").equals("ok")) {
					if (Double.parseDouble(text_num_energias.getText().toString()) < 4) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 4)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), CurralActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 700) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar o curral dos gados.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 700)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("curral dos gados", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou o curral dos gados.");
						text_curral.setVisibility(View.VISIBLE);
						linear_vaca_moedas.setVisibility(View.GONE);
						imag_curral.setImageResource(R.drawable.curral);
						som_comp.start();
					}
				}
			}
		});
		
		// The pets house. With "salsicha" selected, it grants one amethyst per day. Otherwise it
		// opens either the VIP offer or the pets screen.
		base_casa_pets.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (selecionado.getString("em", "").equals("salsicha")) {
					// Uses the same "coletou" date as the energy reward, so claiming either reward
					// first makes this branch refuse for the rest of that date.
					if (data_salsicha.getString("coletou", "").equals(new SimpleDateFormat("dd/MM/yyyy").format(data.getTime()))) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou sua recompensa diária. Retorne amanhã para obter mais pedras ametista.");
						vibrar.vibrate((long)(300));
					}
					else {
						// Example: 5 amethysts and 3 sausages become 6 and 2. Both are committed,
						// then today's date is stored and the selection is cleared.
						text_num_pedras_ametistas.setText(String.valueOf((long)(Double.parseDouble(text_num_pedras_ametistas.getText().toString()) + 1)));
						pedra.edit().putString("ametista", text_num_pedras_ametistas.getText().toString()).commit();
						// Subtracts one sausage without checking the count first.
						text_num_salsicha.setText(String.valueOf((long)(Double.parseDouble(text_num_salsicha.getText().toString()) - 1)));
						objeto_do_bau.edit().putString("salsicha", text_num_salsicha.getText().toString()).commit();
						data_salsicha.edit().putString("coletou", new SimpleDateFormat("dd/MM/yyyy").format(data.getTime())).commit();
						selecionado.edit().putString("em", "").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você ganhou uma pedra ametista");
						somlevel.start();
					}
				}
				else {
					// Without "salsicha" selected, the pets screen is gated on the VIP purchase,
					// as linear68 also does.
					if (area_vip.getString("comprou", "").equals("")) {
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), VipPacoteActivity.class);
						startActivity(it);
						finish();
					}
					else {
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), PetsActivity.class);
						startActivity(it);
						finish();
					}
				}
			}
		});
		
		// The popcorn cart. The music is paused first, since both branches leave this screen.
		base_carrinho_de_pipoca.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				// An empty pipoca_tela "tela" sends the player to the build screen. Any other
				// value opens the cart itself.
				if (pipoca_tela.getString("tela", "").equals("")) {
					it.setClass(getApplicationContext(), Construir_1Activity.class);
					startActivity(it);
					finish();
				}
				else {
					it.setClass(getApplicationContext(), PipocaActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// The fish dam. Unlocked visits cost 6 energy; unlocking costs 1000 coins.
		linear22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("represa dos peixes", "").equals("ok")) {
					if (Double.parseDouble(text_num_energias.getText().toString()) < 6) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 6)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), Pescar_2VezesActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 1000) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar a represa dos peixes.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 1000)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("represa dos peixes", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou a represa dos peixes.");
						text_peixe.setVisibility(View.VISIBLE);
						linear_peixe_moedas.setVisibility(View.GONE);
						imag_peixe.setImageResource(R.drawable.peixes_represa);
						som_comp.start();
					}
				}
			}
		});
		
		// The beehive. Unlocked visits cost 6 energy; unlocking costs 1500 coins, for example 1600
		// becomes 100.
		linear23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("colmeia de abelhas", "").equals("ok")) {
					if (Double.parseDouble(text_num_energias.getText().toString()) < 6) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem energia suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_num_energias.setText(String.valueOf((long)(Double.parseDouble(text_num_energias.getText().toString()) - 6)));
						energia.edit().putString("minhas energias", text_num_energias.getText().toString()).commit();
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), AbelhaActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 1500) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar a colmeia de abelhas.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 1500)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("colmeia de abelhas", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou a colmeia de abelhas.");
						text_abelhas.setVisibility(View.VISIBLE);
						linear_abelha_moedas.setVisibility(View.GONE);
						imag_abelhas.setImageResource(R.drawable.colmeia);
						som_comp.start();
					}
				}
			}
		});
		
		// The mail panel. It requires the tractor to be unlocked and, like the tractor itself,
		// sends unregistered players to the registration screen.
		linear74.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("trator", "").equals("ok")) {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					// Registration is complete only when "finalizado4" is exactly "ok".
					if (cadastro.getString("finalizado4", "").equals("ok")) {
						// Before opening the mail screen, it writes "0" into each empty chest item
						// and into the coin balance, so the next screen finds numeric strings
						// instead of empty ones.
						if (objeto_do_bau.getString("gasolina", "").equals("")) {
							objeto_do_bau.edit().putString("gasolina", "0").commit();
						}
						if (moedas.getString("tem", "").equals("")) {
							moedas.edit().putString("tem", "0").commit();
						}
						if (objeto_do_bau.getString("madeira", "").equals("")) {
							objeto_do_bau.edit().putString("madeira", "0").commit();
						}
						if (objeto_do_bau.getString("serrote", "").equals("")) {
							objeto_do_bau.edit().putString("serrote", "0").commit();
						}
						if (objeto_do_bau.getString("picareta", "").equals("")) {
							objeto_do_bau.edit().putString("picareta", "0").commit();
						}
						if (objeto_do_bau.getString("bota", "").equals("")) {
							objeto_do_bau.edit().putString("bota", "0").commit();
						}
						if (objeto_do_bau.getString("semente_morango", "").equals("")) {
							objeto_do_bau.edit().putString("semente_morango", "0").commit();
						}
						it.setClass(getApplicationContext(), CorrespondenciaActivity.class);
						startActivity(it);
						finish();
					}
					else {
						it.setClass(getApplicationContext(), CadastroActivity.class);
						startActivity(it);
						finish();
					}
				}
				else {
					// With the tractor still locked, it only refuses with a message and a
					// vibration.
					SketchwareUtil.showMessage(getApplicationContext(), "Você deve desbloquear o trator primeiro.");
					vibrar.vibrate((long)(500));
				}
			}
		});
		
		// The slot machine. It needs VIP and allows one play per date, tracked under "data do
		// sorteio".
		base_caca_niquel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (area_vip.getString("comprou", "").equals("")) {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), VipPacoteActivity.class);
					startActivity(it);
					finish();
				}
				else {
					// This screen only reads the date; it does not write it.
					if (data_caca_nique.getString("data do sorteio", "").equals(new SimpleDateFormat("dd/MM/yyyy").format(data.getTime()))) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você já coletou sua recompensa diária. Retorne amanhã para obter mais.");
						vibrar.vibrate((long)(300));
					}
					else {
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						it.setClass(getApplicationContext(), CacaNiquel_2Activity.class);
						startActivity(it);
						finish();
					}
				}
			}
		});
		
		// The tractor. Once unlocked it needs at least 1 gas and a finished registration. While
		// locked, it sells the tractor for 2000 coins.
		base_trator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fazenda.getString("trator", "").equals("ok")) {
					// Checks the gas badge text. When it parses below 1, nothing is opened and no
					// gas is charged here.
					if (Double.parseDouble(text_num_gas.getText().toString()) < 1) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem gasolina suficiente.");
						vibrar.vibrate((long)(500));
					}
					else {
						if (musica.getString("tocar", "").equals("")) {
							mucisp.pause();
						}
						// Registration must be finished before the route screen. Otherwise the
						// registration screen opens instead; the music was already paused for both
						// cases.
						if (cadastro.getString("finalizado4", "").equals("ok")) {
							it.setClass(getApplicationContext(), RotaTransporteActivity.class);
							startActivity(it);
							finish();
						}
						else {
							it.setClass(getApplicationContext(), CadastroActivity.class);
							startActivity(it);
							finish();
						}
					}
				}
				else {
					// The lock price is 2000 coins. A balance of 2500 leaves 500 after purchase.
					if (Double.parseDouble(text_numeros_moedas.getText().toString()) < 2000) {
						SketchwareUtil.showMessage(getApplicationContext(), "Você não tem moeda suficiente para comprar o trator.");
						vibrar.vibrate((long)(500));
					}
					else {
						text_numeros_moedas.setText(String.valueOf((long)(Double.parseDouble(text_numeros_moedas.getText().toString()) - 2000)));
						moedas.edit().putString("tem", text_numeros_moedas.getText().toString()).commit();
						fazenda.edit().putString("trator", "ok").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Você desbloqueou o trator.");
						text_trator.setVisibility(View.VISIBLE);
						// Unlocking also shows the gas badge, which stays hidden until the tractor
						// is owned.
						base_gas.setVisibility(View.VISIBLE);
						linear_trator_moedas.setVisibility(View.GONE);
						imag_trator.setImageResource(R.drawable.trator);
						som_comp.start();
					}
				}
			}
		});
		
		// The pets entry gated on VIP. It matches the non-sausage path of base_casa_pets.
		linear68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (area_vip.getString("comprou", "").equals("")) {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), VipPacoteActivity.class);
					startActivity(it);
					finish();
				}
				else {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), PetsActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// The scarecrow panel opens the donation menu, the same target as bt_doar.
		base_espantalho_solidario.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), MenuDeDoacaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Opens the tomato-king challenge. Its label and image are set from rei_duplo in
		// initializeLogic.
		linear65.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), ReiDoTomateActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The area-cleaning entry. Without VIP it opens the offer screen instead.
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (area_vip.getString("comprou", "").equals("")) {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), VipPacoteActivity.class);
					startActivity(it);
					finish();
				}
				else {
					if (musica.getString("tocar", "").equals("")) {
						mucisp.pause();
					}
					it.setClass(getApplicationContext(), LimpezaDaAreaActivity.class);
					startActivity(it);
					finish();
				}
			}
		});
		
		// Opens the events screen. This panel is hidden in offline mode.
		base_evento_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), EventosActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Opens the channel link in whatever app handles ACTION_VIEW for that URI. This activity
		// is not finished, so it stays in place behind the link.
		base_canal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				link.setData(Uri.parse("https://youtube.com/@example-channel"));
				link.setAction(Intent.ACTION_VIEW);
				startActivity(link);
			}
		});
		
		// Shows the custon3 bottom sheet without leaving the screen.
		linear32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Builds a new dialog on each tap, so repeated taps can stack sheets.
				final com.google.android.material.bottomsheet.BottomSheetDialog dial = new com.google.android.material.bottomsheet.BottomSheetDialog(HomeActivity.this);
				View bottomSheetView;
				bottomSheetView = getLayoutInflater().inflate(R.layout.custon3, null);
				dial.setContentView(bottomSheetView);
				LinearLayout layout = (LinearLayout)
				bottomSheetView.findViewById(R.id.linear1); 
				/* Remove default BottomSheetDialog background */ dial.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				// The dialog is shown after the default sheet background is made transparent, so
				// the inflated layout's own shape is visible.
				dial.show();
				// Builds a white fill with a 20 px corner radius and applies it to the activity's
				// linear1 field.
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
				GG.setColor(Color.parseColor("#FFFFFF"));
				GG.setCornerRadius((float)20);
				linear1.setBackground(GG);
			}
		});
		
		// Replays the tutorial. It clears the intro, the hide flag and every listed tutorial step,
		// then opens the information screen.
		bt_rever.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				// Committing empty strings makes each flag read as "not done", which is the same
				// state as a first run.
				introducao.edit().putString("concluída", "").commit();
				ocultar.edit().putString("tela", "").commit();
				tutorial.edit().putString("loja", "").commit();
				tutorial.edit().putString("fada", "").commit();
				tutorial.edit().putString("poco", "").commit();
				tutorial.edit().putString("celeiro", "").commit();
				tutorial.edit().putString("plantio", "").commit();
				tutorial.edit().putString("galinheiro", "").commit();
				tutorial.edit().putString("pao", "").commit();
				tutorial.edit().putString("patos", "").commit();
				tutorial.edit().putString("curral", "").commit();
				tutorial.edit().putString("peixe", "").commit();
				tutorial.edit().putString("abelha", "").commit();
				tutorial.edit().putString("trator", "").commit();
				// Keeps the "inicio 1" flag as it is, since only the per-screen steps and the
				// intro marker are cleared above.
				it.setClass(getApplicationContext(), InformacaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Opens the credits screen.
		bt_credito.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), CreditoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Opens the donation menu.
		bt_doar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				it.setClass(getApplicationContext(), MenuDeDoacaoActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Exit button. It pauses the music when it is on, then closes the app's activities.
		bt_sair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (musica.getString("tocar", "").equals("")) {
					mucisp.pause();
				}
				// finishAffinity finishes this activity and every activity below it in the same
				// task with the same affinity.
				finishAffinity();
			}
		});
	}
	
	/**
	 * Fills the screen from the stores in a fixed order. _organizar sets the default styles and
	 * hidden views first; the later flag checks then re-show whatever each flag unlocks.
	 */
	private void initializeLogic() {
		Window window = getWindow();
		// Clears translucency and lets the window draw the system bar backgrounds, so the status
		// bar color set next takes effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#42A5F5"));
		// On API 21 and above, sets the status bar color again and also gives the navigation bar
		// its own color.
		if (Build.VERSION.SDK_INT >= 21) {
			Window w = HomeActivity.this.getWindow();
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF42A5F5);
			w.setNavigationBarColor(0xFF6D4C41);
		}
		// An empty balance is shown as "0" but not written back; the purchase handlers store the
		// first real value.
		if (moedas.getString("tem", "").equals("")) {
			text_numeros_moedas.setText("0");
		}
		else {
			text_numeros_moedas.setText(moedas.getString("tem", ""));
		}
		if (pedra.getString("ametista", "").equals("")) {
			text_num_pedras_ametistas.setText("0");
		}
		else {
			text_num_pedras_ametistas.setText(pedra.getString("ametista", ""));
		}
		// Fills the sausage count even though the view is hidden right after, because the pets
		// reward parses this text.
		if (objeto_do_bau.getString("salsicha", "").equals("")) {
			text_num_salsicha.setText("0");
		}
		else {
			text_num_salsicha.setText(objeto_do_bau.getString("salsicha", ""));
		}
		// These panels start hidden. The "fada" check further down re-shows them, except
		// base_divida_da_fazenda, whose state is decided by the area2 check.
		text_num_salsicha.setVisibility(View.GONE);
		base_pedras_preciosas.setVisibility(View.GONE);
		base_casa_do_fazendeiro.setVisibility(View.GONE);
		base_casa_pets.setVisibility(View.GONE);
		base_pamonharia.setVisibility(View.GONE);
		base_divida_da_fazenda.setVisibility(View.GONE);
		base_caca_niquel.setVisibility(View.GONE);
		// Copies the raw stored balance into the sign text. An empty store gives an empty label
		// here.
		text_divida.setText(moedas.getString("tem", ""));
		// Style 1 is bold. _organizar applies the same font again to this view.
		text_numeros_moedas.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		// On first run, stores "0" as the energy value. The label is only set from the store when
		// a value already exists.
		if (energia.getString("minhas energias", "").equals("")) {
			energia.edit().putString("minhas energias", "0").commit();
		}
		else {
			text_num_energias.setText(energia.getString("minhas energias", ""));
		}
		// A missing level shows as "1". Nothing is written to the store here.
		if (meu_xp.getString("nivel", "").equals("")) {
			text_num_meu_nivel.setText("1");
		}
		else {
			text_num_meu_nivel.setText(meu_xp.getString("nivel", ""));
		}
		// The theme player is created only when the music preference is empty. Any failure while
		// creating or starting it shows a toast instead of stopping the screen.
		if (musica.getString("tocar", "").equals("")) {
			try {
				mucisp = MediaPlayer.create(getApplicationContext(), R.raw.fazendamusic);
				mucisp.setLooping(true);
				mucisp.start();
			} catch(Exception e) {
				SketchwareUtil.showMessage(getApplicationContext(), "Falha a carregar música tema.");
			}
		}
		// Both effect players are created on every start. onDestroy releases them together with
		// the theme.
		som_comp = MediaPlayer.create(getApplicationContext(), R.raw.som_comprado);
		somlevel = MediaPlayer.create(getApplicationContext(), R.raw.som_nivel_de_jogo_concluido);
		// Builds a plain ad request and loads it into the banner. It is hidden later for "sim" VIP
		// buyers.
		com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
		adview2.loadAd(adRequest2);
		// Must come before the unlock checks below, because _organizar hides labels, badges and
		// panels that those checks then make visible again.
		_organizar();
		// An empty water count shows as "0".
		if (produtos.getString("agua", "").equals("")) {
			text_num_agua.setText("0");
		}
		else {
			text_num_agua.setText(produtos.getString("agua", ""));
		}
		// For an owned area, the price badge is reused as an energy cost: it is made visible with
		// "4 energias" and a battery icon. A locked area keeps its price badge and gets the locked
		// image instead.
		if (fazenda.getString("plantio", "").equals("ok")) {
			linear_plantio_moedas.setVisibility(View.VISIBLE);
			text_plantio_desbloquear.setText("4 energias");
			text_plantio.setVisibility(View.VISIBLE);
			imageview15.setImageResource(R.drawable.bateria);
		}
		else {
			imag_plantio.setImageResource(R.drawable.canteiro_it_bloqueado);
		}
		if (fazenda.getString("galinheiro", "").equals("ok")) {
			linear_galinheiro_moedas.setVisibility(View.VISIBLE);
			text_galinheiro_desbloquear.setText("4 energias");
			text_galinheiro.setVisibility(View.VISIBLE);
			imageview16.setImageResource(R.drawable.bateria);
		}
		else {
			imag_galinheiro.setImageResource(R.drawable.galinheiro_bloqueado);
		}
		// Same pattern as the beds and coop. An owned bread factory shows a 3-energy badge;
		// otherwise it shows the locked image.
		if (fazenda.getString("fabrica de paes", "").equals("ok")) {
			linear_pao_moedas.setVisibility(View.VISIBLE);
			text_pao_desbloquear.setText("3 energias");
			text_pao.setVisibility(View.VISIBLE);
			imageview52.setImageResource(R.drawable.bateria);
		}
		else {
			imag_pao.setImageResource(R.drawable.pao_bloqueado);
		}
		// The owned duck pond shows a 3-energy badge, matching its handler's charge.
		if (fazenda.getString("lago dos patos", "").equals("ok")) {
			linear_patos_moedas.setVisibility(View.VISIBLE);
			text_pato_desbloquear.setText("3 energias");
			text_patos.setVisibility(View.VISIBLE);
			imageview22.setImageResource(R.drawable.bateria);
		}
		else {
			imag_patos.setImageResource(R.drawable.bloqueados_2);
		}
		// The owned cattle pen shows a 4-energy badge.
		if (fazenda.getString("curral dos gados", "").equals("ok")) {
			linear_vaca_moedas.setVisibility(View.VISIBLE);
			text_vaca_desbloquear.setText("4 energias");
			text_curral.setVisibility(View.VISIBLE);
			imageview23.setImageResource(R.drawable.bateria);
		}
		else {
			imag_curral.setImageResource(R.drawable.bloqueados_1);
		}
		// Both the fish dam and the beehive show 6-energy badges when owned, matching the 6 energy
		// their handlers charge.
		if (fazenda.getString("represa dos peixes", "").equals("ok")) {
			linear_peixe_moedas.setVisibility(View.VISIBLE);
			text_peixe_desbloquear.setText("6 energias");
			text_peixe.setVisibility(View.VISIBLE);
			imageview24.setImageResource(R.drawable.bateria);
		}
		else {
			imag_peixe.setImageResource(R.drawable.peixes_bloqueado);
		}
		if (fazenda.getString("colmeia de abelhas", "").equals("ok")) {
			linear_abelha_moedas.setVisibility(View.VISIBLE);
			text_abelha_desbloquear.setText("6 energias");
			text_abelhas.setVisibility(View.VISIBLE);
			imageview25.setImageResource(R.drawable.bateria);
		}
		else {
			imag_abelhas.setImageResource(R.drawable.bloqueados_3);
		}
		// An owned pamonharia shows its wood label and hides both of its price badges. Otherwise
		// it gets the new-pamonharia image.
		if (fazenda.getString("pamonharia", "").equals("ok")) {
			text_madeira_pamonharia.setVisibility(View.VISIBLE);
			linear_pamonharia_moedas.setVisibility(View.GONE);
			linear_pamonharia_moedas_2.setVisibility(View.GONE);
		}
		else {
			imag_pamonharia.setImageResource(R.drawable.novo_pamonharia);
		}
		// An owned tractor hides its price badge and shows the gas badge that _organizar hid.
		if (fazenda.getString("trator", "").equals("ok")) {
			text_trator.setVisibility(View.VISIBLE);
			linear_trator_moedas.setVisibility(View.GONE);
			base_gas.setVisibility(View.VISIBLE);
		}
		else {
			imag_trator.setImageResource(R.drawable.trator_bloqueado);
		}
		// The area2 flag chooses which of the two panels shows: the purchased new area, or the
		// land offer that leads to the VIP gate.
		if (desbloquear_area.getString("area2", "").equals("ok")) {
			base_divida_da_fazenda.setVisibility(View.GONE);
			base_area_nova.setVisibility(View.VISIBLE);
		}
		else {
			base_divida_da_fazenda.setVisibility(View.VISIBLE);
			base_area_nova.setVisibility(View.GONE);
		}
		// The "fada" flag reveals the water, food and chest row, along with the panels hidden just
		// after the counters were filled.
		if (fazenda.getString("fada", "").equals("ok")) {
			base_agua_comida_bau.setVisibility(View.VISIBLE);
			base_pedras_preciosas.setVisibility(View.VISIBLE);
			base_casa_do_fazendeiro.setVisibility(View.VISIBLE);
			base_casa_pets.setVisibility(View.VISIBLE);
			base_pamonharia.setVisibility(View.VISIBLE);
			base_caca_niquel.setVisibility(View.VISIBLE);
		}
		else {
			base_agua_comida_bau.setVisibility(View.GONE);
		}
		// Each empty feed count is shown as "0", so the sum below always parses.
		if (produtos.getString("racao_galinha", "").equals("")) {
			text_num_racao_galinha.setText("0");
		}
		else {
			text_num_racao_galinha.setText(produtos.getString("racao_galinha", ""));
		}
		if (produtos.getString("racao_vaca", "").equals("")) {
			text_num_feno.setText("0");
		}
		else {
			text_num_feno.setText(produtos.getString("racao_vaca", ""));
		}
		if (produtos.getString("racao_patos", "").equals("")) {
			text_num_migalha.setText("0");
		}
		else {
			text_num_migalha.setText(produtos.getString("racao_patos", ""));
		}
		// Example: chicken feed 2, hay 3 and crumbs 1 give a total of 6, written without a decimal
		// part because of the long cast.
		text_num_racao.setText(String.valueOf((long)(Double.parseDouble(text_num_racao_galinha.getText().toString()) + (Double.parseDouble(text_num_feno.getText().toString()) + Double.parseDouble(text_num_migalha.getText().toString())))));
		// An empty "concluido" shows the open challenge; any other value shows it as done, with
		// the alternate image.
		if (rei_duplo.getString("concluido", "").equals("")) {
			text_rei.setText("Desafio da área 1.");
			imag_rei_do_tomate.setImageResource(R.drawable.rei);
		}
		else {
			text_rei.setText("Desafio concluído");
			imag_rei_do_tomate.setImageResource(R.drawable.rei2ok);
		}
		// Each empty product is shown as "0". The big sum below parses all fifteen labels and
		// would fail on an empty one.
		if (produtos.getString("tomate", "").equals("")) {
			text_num_tomate.setText("0");
		}
		else {
			text_num_tomate.setText(produtos.getString("tomate", ""));
		}
		if (produtos.getString("abobora", "").equals("")) {
			text_num_abobora.setText("0");
		}
		else {
			text_num_abobora.setText(produtos.getString("abobora", ""));
		}
		if (produtos.getString("berinjela", "").equals("")) {
			text_num_berinjela.setText("0");
		}
		else {
			text_num_berinjela.setText(produtos.getString("berinjela", ""));
		}
		if (produtos.getString("cenoura", "").equals("")) {
			text_num_cenoura.setText("0");
		}
		else {
			text_num_cenoura.setText(produtos.getString("cenoura", ""));
		}
		if (produtos.getString("trigo", "").equals("")) {
			text_num_trigo.setText("0");
		}
		else {
			text_num_trigo.setText(produtos.getString("trigo", ""));
		}
		if (produtos.getString("milho", "").equals("")) {
			text_num_milho.setText("0");
		}
		else {
			text_num_milho.setText(produtos.getString("milho", ""));
		}
		if (produtos.getString("morango", "").equals("")) {
			text_num_morango.setText("0");
		}
		else {
			text_num_morango.setText(produtos.getString("morango", ""));
		}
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
		if (produtos.getString("ovo", "").equals("")) {
			text_num_ovo.setText("0");
		}
		else {
			text_num_ovo.setText(produtos.getString("ovo", ""));
		}
		if (produtos.getString("biscoito", "").equals("")) {
			text_num_biscoito.setText("0");
		}
		else {
			text_num_biscoito.setText(produtos.getString("biscoito", ""));
		}
		if (produtos.getString("leite", "").equals("")) {
			text_num_leite.setText("0");
		}
		else {
			text_num_leite.setText(produtos.getString("leite", ""));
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
		if (produtos.getString("mel", "").equals("")) {
			text_num_mel.setText("0");
		}
		else {
			text_num_mel.setText(produtos.getString("mel", ""));
		}
		// Adds the fifteen product counters as doubles and casts the total to long. Example: 4
		// tomatoes, 2 eggs and zeros elsewhere give "6".
		text_numero_itens.setText(String.valueOf((long)(Double.parseDouble(text_num_tomate.getText().toString()) + (Double.parseDouble(text_num_abobora.getText().toString()) + (Double.parseDouble(text_num_berinjela.getText().toString()) + (Double.parseDouble(text_num_cenoura.getText().toString()) + (Double.parseDouble(text_num_trigo.getText().toString()) + (Double.parseDouble(text_num_milho.getText().toString()) + (Double.parseDouble(text_num_morango.getText().toString()) + (Double.parseDouble(text_num_ovo.getText().toString()) + (Double.parseDouble(text_num_pao_frances.getText().toString()) + (Double.parseDouble(text_num_pao_de_forma.getText().toString()) + (Double.parseDouble(text_num_biscoito.getText().toString()) + (Double.parseDouble(text_num_leite.getText().toString()) + (Double.parseDouble(text_num_peixe_grande.getText().toString()) + (Double.parseDouble(text_num_peixe_pequeno.getText().toString()) + Double.parseDouble(text_num_mel.getText().toString())))))))))))))))));
		// Gasoline feeds two labels: the tractor's gas badge and the chest's own count.
		if (objeto_do_bau.getString("gasolina", "").equals("")) {
			text_num_gas.setText("0");
		}
		else {
			text_num_gas.setText(objeto_do_bau.getString("gasolina", ""));
		}
		if (objeto_do_bau.getString("gasolina", "").equals("")) {
			text_num_gasolina.setText("0");
		}
		else {
			text_num_gasolina.setText(objeto_do_bau.getString("gasolina", ""));
		}
		if (objeto_do_bau.getString("madeira", "").equals("")) {
			text_num_madeira.setText("0");
		}
		else {
			text_num_madeira.setText(objeto_do_bau.getString("madeira", ""));
		}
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
		if (objeto_do_bau.getString("bota", "").equals("")) {
			text_num_bota.setText("0");
		}
		else {
			text_num_bota.setText(objeto_do_bau.getString("bota", ""));
		}
		// Example: gas 1, wood 2, saws 0, pickaxes 3 and boots 0 give a chest total of 6.
		text_num_bau.setText(String.valueOf((long)(Double.parseDouble(text_num_gasolina.getText().toString()) + (Double.parseDouble(text_num_madeira.getText().toString()) + (Double.parseDouble(text_num_serrote.getText().toString()) + (Double.parseDouble(text_num_picareta.getText().toString()) + Double.parseDouble(text_num_bota.getText().toString())))))));
		// The first-run sheet custon1 appears while "inicio 1" is empty. After that, custon2
		// appears until the planting beds are bought.
		if (tutorial.getString("inicio 1", "").equals("")) {
			final com.google.android.material.bottomsheet.BottomSheetDialog dial = new com.google.android.material.bottomsheet.BottomSheetDialog(HomeActivity.this);
			View bottomSheetView;
			bottomSheetView = getLayoutInflater().inflate(R.layout.custon1, null);
			dial.setContentView(bottomSheetView);
			LinearLayout layout = (LinearLayout)
			bottomSheetView.findViewById(R.id.linear1); 
			/* Remove default BottomSheetDialog background */ dial.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
			dial.show();
			android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
			GG.setColor(Color.parseColor("#FFFFFF"));
			GG.setCornerRadius((float)20);
			linear1.setBackground(GG);
		}
		else {
			// Only reached once "inicio 1" is set. An empty plantio flag means the beds were never
			// bought.
			if (fazenda.getString("plantio", "").equals("")) {
				final com.google.android.material.bottomsheet.BottomSheetDialog dial = new com.google.android.material.bottomsheet.BottomSheetDialog(HomeActivity.this);
				View bottomSheetView;
				bottomSheetView = getLayoutInflater().inflate(R.layout.custon2, null);
				dial.setContentView(bottomSheetView);
				LinearLayout layout = (LinearLayout)
				bottomSheetView.findViewById(R.id.linear1); 
				/* Remove default BottomSheetDialog background */ dial.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				dial.show();
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
				GG.setColor(Color.parseColor("#FFFFFF"));
				GG.setCornerRadius((float)20);
				linear1.setBackground(GG);
			}
			else {
				// With both steps past, the intro is marked complete. The replay button clears
				// this mark again.
				introducao.edit().putString("concluída", "ok").commit();
			}
		}
		// Offline mode hides the tractor, the events and linear73 after every other visibility
		// decision, so it overrides the tractor's unlocked state.
		if (offline.getString("ativado", "").equals("s")) {
			base_trator.setVisibility(View.GONE);
			base_evento_1.setVisibility(View.GONE);
			linear73.setVisibility(View.GONE);
		}
		// Only the exact "sim" value hides the VIP price tags, the ad caption and the banner.
		// Other non-empty values still pass the VIP gates in the handlers.
		if (area_vip.getString("comprou", "").equals("sim")) {
			pacote_vip_2.setVisibility(View.GONE);
			pacote_vip_3.setVisibility(View.GONE);
			pacote_vip_4.setVisibility(View.GONE);
			pacote_vip_5.setVisibility(View.GONE);
			pacote_vip_6.setVisibility(View.GONE);
			text_ad.setVisibility(View.GONE);
			adview2.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Forwards destroy, pause and resume to the banner. adview2 is null only if the layout has no
	 * view with that id. On destroy the sound players are let go too, since each new
	 * HomeActivity creates its own; mucisp is null when the theme is turned off.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adview2 != null)
				adview2.destroy();
		if (mucisp != null) {
			mucisp.release();
		}
		if (som_comp != null) {
			som_comp.release();
		}
		if (somlevel != null) {
			somlevel.release();
		}
	}
	
	/**
	 * Pauses the banner while the screen is not in front; onResume below resumes it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview2 != null)
				adview2.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview2 != null)
				adview2.resume();
	}
	
	/**
	 * Styles the screen in one pass. It gives the panels rounded fills and elevation, hides the
	 * counters and labels that initializeLogic later re-shows by flag, applies the bundled font,
	 * and starts marquee scrolling on long labels.
	 */
	public void _organizar() {
		// Each anonymous GradientDrawable subclass adds getIns, which sets the corner radius and
		// fill color and returns the same drawable, so it can be built and passed in one
		// expression.
		linear6.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		// Elevation 5 gives the panel a shadow above the background. It only draws on API 21 and
		// above.
		linear6.setElevation((float)5);
		base_meu_nivel.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_meu_nivel.setElevation((float)5);
		base_bateria.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_bateria.setElevation((float)5);
		base_pedras_preciosas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_pedras_preciosas.setElevation((float)5);
		base_gas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_gas.setElevation((float)5);
		linear9.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear9.setElevation((float)5);
		linear56.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear56.setElevation((float)5);
		linear57.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear57.setElevation((float)5);
		linear59.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear59.setElevation((float)5);
		linear_dos_pets.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_dos_pets.setElevation((float)5);
		linear_carrinho_de_pipoca.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_carrinho_de_pipoca.setElevation((float)5);
		linear_galinheiro_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_cabana_beto.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_cabana_beto.setElevation((float)5);
		linear_galinheiro_moedas.setElevation((float)5);
		// The channel button uses the same 30 px radius but a different fill color from the other
		// panels.
		base_canal.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFE53935));
		base_canal.setElevation((float)5);
		linear_plantio_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_plantio_moedas.setElevation((float)5);
		linear_patos_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_patos_moedas.setElevation((float)5);
		linear_patos_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_patos_moedas.setElevation((float)5);
		linear_vaca_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_vaca_moedas.setElevation((float)5);
		linear_peixe_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_peixe_moedas.setElevation((float)5);
		linear_abelha_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_abelha_moedas.setElevation((float)5);
		linear_trator_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_trator_moedas.setElevation((float)5);
		linear_pao_moedas.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_pao_moedas.setElevation((float)5);
		base_divida.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_divida.setElevation((float)5);
		base_casa_do_fazendeiro_desbloquear.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_casa_do_fazendeiro_desbloquear.setElevation((float)5);
		linear_pamonharia_moedas_2.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		linear_pamonharia_moedas_2.setElevation((float)5);
		base_ovelha_1.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_ovelha_1.setElevation((float)5);
		base_ovelha_2.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_ovelha_2.setElevation((float)5);
		base_rei_do_tomate.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b) {
		                this.setCornerRadius(a);
		                this.setColor(b);
		                return this;
		            }
		        }.getIns((int)30, 0xFFFFF8E1));
		base_rei_do_tomate.setElevation((float)5);
		// This getIns variant also sets a 2 px stroke of the given color, giving the event and
		// scarecrow panels an outline.
		base_redonda_evento_1.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b, int c, int d) {
		                this.setCornerRadius(a);
		                this.setStroke(b, c);
		                this.setColor(d);
		                return this;
		            }
		        }.getIns((int)30, 2, 0xFF9E4B08, 0xFFFFF8E1));
		base_espantalho_solidario.setBackground(new GradientDrawable() {
		            public GradientDrawable getIns(int a, int b, int c, int d) {
		                this.setCornerRadius(a);
		                this.setStroke(b, c);
		                this.setColor(d);
		                return this;
		            }
		        }.getIns((int)30, 2, 0xFF9E4B08, 0xFFFFF8E1));
		// Hides the individual counters and area labels. initializeLogic re-shows a label only for
		// areas whose flag is "ok".
		text_num_mel.setVisibility(View.GONE);
		base_area_nova.setVisibility(View.GONE);
		text_num_peixe_pequeno.setVisibility(View.GONE);
		text_num_peixe_grande.setVisibility(View.GONE);
		text_num_leite.setVisibility(View.GONE);
		text_num_tomate.setVisibility(View.GONE);
		text_num_berinjela.setVisibility(View.GONE);
		text_num_abobora.setVisibility(View.GONE);
		text_num_cenoura.setVisibility(View.GONE);
		text_num_ovo.setVisibility(View.GONE);
		text_galinheiro.setVisibility(View.GONE);
		text_plantio.setVisibility(View.GONE);
		text_pao.setVisibility(View.GONE);
		text_patos.setVisibility(View.GONE);
		text_curral.setVisibility(View.GONE);
		text_peixe.setVisibility(View.GONE);
		text_abelhas.setVisibility(View.GONE);
		text_trator.setVisibility(View.GONE);
		text_Pamonharia.setVisibility(View.GONE);
		base_gas.setVisibility(View.GONE);
		text_num_trigo.setVisibility(View.GONE);
		text_num_milho.setVisibility(View.GONE);
		text_num_morango.setVisibility(View.GONE);
		text_num_pao_frances.setVisibility(View.GONE);
		text_num_pao_de_forma.setVisibility(View.GONE);
		text_num_biscoito.setVisibility(View.GONE);
		text_num_racao_galinha.setVisibility(View.GONE);
		text_num_feno.setVisibility(View.GONE);
		// Hides the activity's linear1 container. The bottom sheet code sets this same field's
		// background later.
		linear1.setVisibility(View.GONE);
		text_num_gas.setVisibility(View.GONE);
		text_num_migalha.setVisibility(View.GONE);
		text_num_gasolina.setVisibility(View.GONE);
		text_num_madeira.setVisibility(View.GONE);
		text_num_serrote.setVisibility(View.GONE);
		text_num_picareta.setVisibility(View.GONE);
		text_num_bota.setVisibility(View.GONE);
		// Loads the bundled font from assets for each label. Style 1 asks for bold and style 0 for
		// normal.
		text_numeros_moedas.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_num_pedras_ametistas.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_numero_itens.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_num_agua.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_num_racao.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_num_bau.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_casa_do_fazendeiro_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_galinheiro_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_plantio_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_pao_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_pato_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_vaca_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_peixe_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_abelha_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_canal_1.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_trator_desbloquear.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_divida.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_de.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_final_placa.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_descricao_da_fazenda.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 0);
		text_rei.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_evento_1.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 0);
		text_ad.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 0);
		text_num_energias.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_carrinho_de_pipoca.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_cabana_beto.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_num_meu_nivel.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		textview51.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 1);
		text_espantalho_solidario.setTypeface(Typeface.createFromAsset(getAssets(), ("fonts/productregular.ttf")), 0);
		// A marquee only scrolls while its TextView is selected, so each label is selected before
		// its ellipsize mode is set to MARQUEE.
		text_galinheiro_desbloquear.setSelected(true);
		text_galinheiro_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_plantio_desbloquear.setSelected(true);
		text_plantio_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_pao_desbloquear.setSelected(true);
		text_pao_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_pato_desbloquear.setSelected(true);
		text_pato_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_vaca_desbloquear.setSelected(true);
		text_vaca_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_peixe_desbloquear.setSelected(true);
		text_peixe_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_abelha_desbloquear.setSelected(true);
		text_abelha_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_trator_desbloquear.setSelected(true);
		text_trator_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textview39.setSelected(true);
		textview39.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_rei.setSelected(true);
		text_rei.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text_casa_do_fazendeiro_desbloquear.setSelected(true);
		text_casa_do_fazendeiro_desbloquear.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// The farmer's house label stays hidden, since its handler only shows the level message.
		text_casa_do_fazendeiro.setVisibility(View.GONE);
	}
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, taken from the first slot of
	 * getLocationInWindow.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's top edge in window coordinates, from the second slot.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range from _min to _max. Example: (3, 5) calls nextInt(3)
	 * and adds 3, giving 3, 4 or 5. A _max below _min makes nextInt throw
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Walks the sparse checked-state array and keeps only keys whose value is true, returning
	 * those list positions as doubles.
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
	 * Converts density-independent pixels to pixels with the display metrics. Example: 16 dp at
	 * density 2.0 gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the display in pixels, from the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the display in pixels, from the same metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
