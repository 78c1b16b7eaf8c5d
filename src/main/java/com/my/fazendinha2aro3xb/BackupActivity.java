/*
 * Shows the player's locally saved farm progress on one screen and can copy it to the Firebase
 * Realtime Database as a backup. onCreate inflates the layout, and initialize binds the views,
 * opens eight SharedPreferences files, sets the click handlers and attaches a child listener to
 * the backup_usuario node. initializeLogic then styles the window and fills each text view from
 * those preferences, with "0" for missing counts. Tapping linear17 reads the visible texts back
 * into a map and merges it under backup_usuario/<uid>, then opens HomeActivity. The text views are
 * therefore the only source of the backup, so initializeLogic must run before any backup tap. The
 * listener is detached in onDestroy.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class BackupActivity extends AppCompatActivity {
	
	/**
	 * Default database instance; backup_usuario below is built from it during field
	 * initialization, before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * View references, all bound by id in initialize; the text_* views hold the values that the
	 * backup tap reads back, so their text at tap time is exactly what gets stored.
	 */
	private LinearLayout linear1;
	private LinearLayout base_2;
	private LinearLayout linear56;
	private TextView text_titulo2;
	private LinearLayout linha_1;
	private LinearLayout linear11;
	private LinearLayout linha_2;
	private LinearLayout linear44;
	private ImageView imageview1;
	private TextView textview8;
	private ImageView imageview2;
	private ScrollView vscroll1;
	private LinearLayout linear12;
	private TextView textview42;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private LinearLayout linear36;
	private LinearLayout linear43;
	private TextView textview32;
	private LinearLayout base_base;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout base_nivel;
	private LinearLayout base_xp;
	private TextView textview33;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private LinearLayout linear55;
	private LinearLayout linear39;
	private LinearLayout linear40;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private LinearLayout linear46;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear53;
	private ImageView imageview23;
	private TextView textview44;
	private TextView text_nome_de_fazendeiro;
	private ImageView imageview24;
	private TextView textview46;
	private TextView text_nome_da_fazenda;
	private ImageView imageview25;
	private TextView textview48;
	private TextView text_codigo;
	private ImageView imageview26;
	private TextView textview50;
	private TextView text_pacote_vip;
	private ImageView imageview27;
	private TextView textview51;
	private TextView text_finalizado;
	private ImageView imageview34;
	private TextView textview64;
	private TextView text_trator;
	private TextView text_equipe;
	private ImageView imageview8;
	private TextView text_num_moedas_de_ouro;
	private TextView textview5;
	private ImageView imageview9;
	private TextView text_num_moedas_de_Halloween;
	private TextView textview7;
	private ImageView imageview10;
	private TextView text_num_energia;
	private TextView textview9;
	private ImageView imageview11;
	private TextView text_num_pedra_1;
	private TextView textview11;
	private ImageView imageview12;
	private TextView text_num_pedra_2;
	private TextView textview13;
	private ImageView imageview13;
	private TextView text_num_pedra_3;
	private TextView textview15;
	private ImageView imageview14;
	private TextView text_num_pedra_4;
	private TextView textview17;
	private ImageView imageview15;
	private TextView textview18;
	private TextView textview19;
	private ImageView imageview16;
	private TextView textview20;
	private TextView textview21;
	private ImageView imageview17;
	private TextView textview22;
	private TextView textview23;
	private ImageView imageview18;
	private TextView textview24;
	private TextView textview25;
	private ImageView imageview19;
	private TextView text_num_gasolina;
	private TextView textview35;
	private ImageView imageview20;
	private TextView text_num_madeira;
	private TextView textview37;
	private ImageView imageview21;
	private TextView text_num_serrote;
	private TextView textview39;
	private ImageView imageview22;
	private TextView text_num_picareta;
	private TextView textview41;
	private ImageView imageview44;
	private TextView text_num_picareta_ouro;
	private TextView textview84;
	private ImageView imageview30;
	private TextView text_num_bota;
	private TextView textview57;
	private ImageView imageview31;
	private TextView text_num_tinta;
	private TextView textview59;
	private ImageView imageview32;
	private TextView text_num_adubo;
	private TextView textview61;
	private ImageView imageview33;
	private TextView text_num_semente_morango;
	private TextView textview63;
	private ImageView imageview36;
	private TextView text_num_sal;
	private TextView textview68;
	private ImageView imageview37;
	private TextView text_num_salsicha;
	private TextView textview70;
	private ImageView imageview38;
	private TextView text_num_cachorro_quente;
	private TextView textview72;
	private ImageView imageview39;
	private TextView text_num_pipoca;
	private TextView textview74;
	private ImageView imageview40;
	private TextView text_num_chocolate;
	private TextView textview76;
	private ImageView imageview43;
	private TextView text_num_bengala_doce;
	private TextView textview82;
	private TextView text_gloria_deus;
	private LinearLayout linear45;
	private LinearLayout linear54;
	private LinearLayout linear17;
	private ImageView imageview35;
	private TextView textview65;
	private TextView textview66;
	private ImageView imageview6;
	
	/**
	 * Assigned in initialize with FirebaseAuth.getInstance(); the backup handler calls
	 * getInstance() again instead of using this field.
	 */
	private FirebaseAuth usuario;
	private OnCompleteListener<AuthResult> _usuario_create_user_listener;
	private OnCompleteListener<AuthResult> _usuario_sign_in_listener;
	private OnCompleteListener<Void> _usuario_reset_password_listener;
	private OnCompleteListener<Void> usuario_updateEmailListener;
	private OnCompleteListener<Void> usuario_updatePasswordListener;
	private OnCompleteListener<Void> usuario_emailVerificationSentListener;
	private OnCompleteListener<Void> usuario_deleteUserListener;
	private OnCompleteListener<Void> usuario_updateProfileListener;
	private OnCompleteListener<AuthResult> usuario_phoneAuthListener;
	private OnCompleteListener<AuthResult> usuario_googleSignInListener;
	
	/**
	 * Each preference file is opened by name in initialize; initializeLogic reads only string
	 * values from them, and a missing key falls back to the empty string.
	 */
	private SharedPreferences moedas;
	private SharedPreferences area_vip;
	private SharedPreferences fazendeiro;
	private SharedPreferences cadastro;
	private SharedPreferences fazenda;
	private SharedPreferences pedra;
	private SharedPreferences energia;
	private SharedPreferences objeto_do_bau;
	
	/**
	 * Built fresh on every backup tap and sent as the payload of updateChildren, one entry per
	 * stored value plus the user's e-mail and id.
	 */
	private HashMap<String, Object> mapa = new HashMap<>();
	private ArrayList<HashMap<String, Object>> list_map = new ArrayList<>();
	/**
	 * One Intent is shared by both navigation taps; setClass replaces its target each time, so
	 * whichever tap fires last decides where it points.
	 */
	private Intent it = new Intent();
	/**
	 * Root node for all backups; each user's data lives in a child keyed by their auth uid, and
	 * the child listener is attached to this whole node.
	 */
	private DatabaseReference backup_usuario = _firebase.getReference("backup_usuario");
	private ChildEventListener _backup_usuario_child_listener;
	
	/**
	 * The order matters: the layout must be inflated before initialize calls findViewById, and
	 * initializeLogic must come last because it writes into views and reads preferences that
	 * initialize sets up.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.backup);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view, opens the auth instance and preference files, then sets the tap handlers
	 * and Firebase callbacks; nothing is shown or written here except attaching the database
	 * listener.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		base_2 = findViewById(R.id.base_2);
		linear56 = findViewById(R.id.linear56);
		text_titulo2 = findViewById(R.id.text_titulo2);
		linha_1 = findViewById(R.id.linha_1);
		linear11 = findViewById(R.id.linear11);
		linha_2 = findViewById(R.id.linha_2);
		linear44 = findViewById(R.id.linear44);
		imageview1 = findViewById(R.id.imageview1);
		textview8 = findViewById(R.id.textview8);
		imageview2 = findViewById(R.id.imageview2);
		vscroll1 = findViewById(R.id.vscroll1);
		linear12 = findViewById(R.id.linear12);
		textview42 = findViewById(R.id.textview42);
		linear32 = findViewById(R.id.linear32);
		linear33 = findViewById(R.id.linear33);
		linear34 = findViewById(R.id.linear34);
		linear35 = findViewById(R.id.linear35);
		linear36 = findViewById(R.id.linear36);
		linear43 = findViewById(R.id.linear43);
		textview32 = findViewById(R.id.textview32);
		base_base = findViewById(R.id.base_base);
		linear18 = findViewById(R.id.linear18);
		linear19 = findViewById(R.id.linear19);
		linear20 = findViewById(R.id.linear20);
		linear21 = findViewById(R.id.linear21);
		linear22 = findViewById(R.id.linear22);
		linear23 = findViewById(R.id.linear23);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		base_nivel = findViewById(R.id.base_nivel);
		base_xp = findViewById(R.id.base_xp);
		textview33 = findViewById(R.id.textview33);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		linear30 = findViewById(R.id.linear30);
		linear31 = findViewById(R.id.linear31);
		linear55 = findViewById(R.id.linear55);
		linear39 = findViewById(R.id.linear39);
		linear40 = findViewById(R.id.linear40);
		linear41 = findViewById(R.id.linear41);
		linear42 = findViewById(R.id.linear42);
		linear46 = findViewById(R.id.linear46);
		linear47 = findViewById(R.id.linear47);
		linear48 = findViewById(R.id.linear48);
		linear49 = findViewById(R.id.linear49);
		linear50 = findViewById(R.id.linear50);
		linear53 = findViewById(R.id.linear53);
		imageview23 = findViewById(R.id.imageview23);
		textview44 = findViewById(R.id.textview44);
		text_nome_de_fazendeiro = findViewById(R.id.text_nome_de_fazendeiro);
		imageview24 = findViewById(R.id.imageview24);
		textview46 = findViewById(R.id.textview46);
		text_nome_da_fazenda = findViewById(R.id.text_nome_da_fazenda);
		imageview25 = findViewById(R.id.imageview25);
		textview48 = findViewById(R.id.textview48);
		text_codigo = findViewById(R.id.text_codigo);
		imageview26 = findViewById(R.id.imageview26);
		textview50 = findViewById(R.id.textview50);
		text_pacote_vip = findViewById(R.id.text_pacote_vip);
		imageview27 = findViewById(R.id.imageview27);
		textview51 = findViewById(R.id.textview51);
		text_finalizado = findViewById(R.id.text_finalizado);
		imageview34 = findViewById(R.id.imageview34);
		textview64 = findViewById(R.id.textview64);
		text_trator = findViewById(R.id.text_trator);
		text_equipe = findViewById(R.id.text_equipe);
		imageview8 = findViewById(R.id.imageview8);
		text_num_moedas_de_ouro = findViewById(R.id.text_num_moedas_de_ouro);
		textview5 = findViewById(R.id.textview5);
		imageview9 = findViewById(R.id.imageview9);
		text_num_moedas_de_Halloween = findViewById(R.id.text_num_moedas_de_Halloween);
		textview7 = findViewById(R.id.textview7);
		imageview10 = findViewById(R.id.imageview10);
		text_num_energia = findViewById(R.id.text_num_energia);
		textview9 = findViewById(R.id.textview9);
		imageview11 = findViewById(R.id.imageview11);
		text_num_pedra_1 = findViewById(R.id.text_num_pedra_1);
		textview11 = findViewById(R.id.textview11);
		imageview12 = findViewById(R.id.imageview12);
		text_num_pedra_2 = findViewById(R.id.text_num_pedra_2);
		textview13 = findViewById(R.id.textview13);
		imageview13 = findViewById(R.id.imageview13);
		text_num_pedra_3 = findViewById(R.id.text_num_pedra_3);
		textview15 = findViewById(R.id.textview15);
		imageview14 = findViewById(R.id.imageview14);
		text_num_pedra_4 = findViewById(R.id.text_num_pedra_4);
		textview17 = findViewById(R.id.textview17);
		imageview15 = findViewById(R.id.imageview15);
		textview18 = findViewById(R.id.textview18);
		textview19 = findViewById(R.id.textview19);
		imageview16 = findViewById(R.id.imageview16);
		textview20 = findViewById(R.id.textview20);
		textview21 = findViewById(R.id.textview21);
		imageview17 = findViewById(R.id.imageview17);
		textview22 = findViewById(R.id.textview22);
		textview23 = findViewById(R.id.textview23);
		imageview18 = findViewById(R.id.imageview18);
		textview24 = findViewById(R.id.textview24);
		textview25 = findViewById(R.id.textview25);
		imageview19 = findViewById(R.id.imageview19);
		text_num_gasolina = findViewById(R.id.text_num_gasolina);
		textview35 = findViewById(R.id.textview35);
		imageview20 = findViewById(R.id.imageview20);
		text_num_madeira = findViewById(R.id.text_num_madeira);
		textview37 = findViewById(R.id.textview37);
		imageview21 = findViewById(R.id.imageview21);
		text_num_serrote = findViewById(R.id.text_num_serrote);
		textview39 = findViewById(R.id.textview39);
		imageview22 = findViewById(R.id.imageview22);
		text_num_picareta = findViewById(R.id.text_num_picareta);
		textview41 = findViewById(R.id.textview41);
		imageview44 = findViewById(R.id.imageview44);
		text_num_picareta_ouro = findViewById(R.id.text_num_picareta_ouro);
		textview84 = findViewById(R.id.textview84);
		imageview30 = findViewById(R.id.imageview30);
		text_num_bota = findViewById(R.id.text_num_bota);
		textview57 = findViewById(R.id.textview57);
		imageview31 = findViewById(R.id.imageview31);
		text_num_tinta = findViewById(R.id.text_num_tinta);
		textview59 = findViewById(R.id.textview59);
		imageview32 = findViewById(R.id.imageview32);
		text_num_adubo = findViewById(R.id.text_num_adubo);
		textview61 = findViewById(R.id.textview61);
		imageview33 = findViewById(R.id.imageview33);
		text_num_semente_morango = findViewById(R.id.text_num_semente_morango);
		textview63 = findViewById(R.id.textview63);
		imageview36 = findViewById(R.id.imageview36);
		text_num_sal = findViewById(R.id.text_num_sal);
		textview68 = findViewById(R.id.textview68);
		imageview37 = findViewById(R.id.imageview37);
		text_num_salsicha = findViewById(R.id.text_num_salsicha);
		textview70 = findViewById(R.id.textview70);
		imageview38 = findViewById(R.id.imageview38);
		text_num_cachorro_quente = findViewById(R.id.text_num_cachorro_quente);
		textview72 = findViewById(R.id.textview72);
		imageview39 = findViewById(R.id.imageview39);
		text_num_pipoca = findViewById(R.id.text_num_pipoca);
		textview74 = findViewById(R.id.textview74);
		imageview40 = findViewById(R.id.imageview40);
		text_num_chocolate = findViewById(R.id.text_num_chocolate);
		textview76 = findViewById(R.id.textview76);
		imageview43 = findViewById(R.id.imageview43);
		text_num_bengala_doce = findViewById(R.id.text_num_bengala_doce);
		textview82 = findViewById(R.id.textview82);
		text_gloria_deus = findViewById(R.id.text_gloria_deus);
		linear45 = findViewById(R.id.linear45);
		linear54 = findViewById(R.id.linear54);
		linear17 = findViewById(R.id.linear17);
		imageview35 = findViewById(R.id.imageview35);
		textview65 = findViewById(R.id.textview65);
		textview66 = findViewById(R.id.textview66);
		imageview6 = findViewById(R.id.imageview6);
		usuario = FirebaseAuth.getInstance();
		// MODE_PRIVATE keeps each file readable only by this app; the file names must match the
		// ones the rest of the game writes to, or every value here reads as empty.
		moedas = getSharedPreferences("moedas", Activity.MODE_PRIVATE);
		area_vip = getSharedPreferences("area_vip", Activity.MODE_PRIVATE);
		fazendeiro = getSharedPreferences("fazendeiro", Activity.MODE_PRIVATE);
		cadastro = getSharedPreferences("cadastro", Activity.MODE_PRIVATE);
		fazenda = getSharedPreferences("fazenda", Activity.MODE_PRIVATE);
		pedra = getSharedPreferences("pedra", Activity.MODE_PRIVATE);
		energia = getSharedPreferences("energia", Activity.MODE_PRIVATE);
		objeto_do_bau = getSharedPreferences("objeto_do_bau", Activity.MODE_PRIVATE);
		
		linear32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_base.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_nivel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		base_xp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens AreaDoBackupActivity and finishes this one, so pressing back there does
				// not return to this screen.
				it.setClass(getApplicationContext(), AreaDoBackupActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		linear17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new map per tap keeps entries from an earlier tap out of this payload; keys
				// are the display labels stored in the database, spaces included.
				mapa = new HashMap<>();
				// The e-mail and uid come from the signed-in account; the uid also picks the child
				// node that receives the write.
				mapa.put("e_mail", FirebaseAuth.getInstance().getCurrentUser().getEmail());
				mapa.put("id", FirebaseAuth.getInstance().getCurrentUser().getUid());
				// Every value is the text currently shown, so counts are stored as strings, for
				// example "0" or "120", not as numbers.
				mapa.put("nome", text_nome_de_fazendeiro.getText().toString());
				mapa.put("nome da fazenda", text_nome_da_fazenda.getText().toString());
				mapa.put("codigo", text_codigo.getText().toString());
				mapa.put("vip", text_pacote_vip.getText().toString());
				mapa.put("finalizado", text_finalizado.getText().toString());
				mapa.put("trator", text_trator.getText().toString());
				mapa.put("equipe", text_equipe.getText().toString());
				// Gold coins come from moedas key "tem"; a missing key was shown as "0", so the
				// backup stores "0" too.
				mapa.put("moeda de ouro", text_num_moedas_de_ouro.getText().toString());
				// Halloween coins were shown as "50" when moedas has no "tem_h", so an account
				// that never earned them backs up "50".
				mapa.put("moeda de halloween", text_num_moedas_de_Halloween.getText().toString());
				mapa.put("energia", text_num_energia.getText().toString());
				// The four stones map in order to pedra keys ametista, rubi, quartzo and safira,
				// stored here as "pedra 1" to "pedra 4".
				mapa.put("pedra 1", text_num_pedra_1.getText().toString());
				mapa.put("pedra 2", text_num_pedra_2.getText().toString());
				mapa.put("pedra 3", text_num_pedra_3.getText().toString());
				mapa.put("pedra 4", text_num_pedra_4.getText().toString());
				mapa.put("gasolina", text_num_gasolina.getText().toString());
				mapa.put("madeira", text_num_madeira.getText().toString());
				mapa.put("serrote", text_num_serrote.getText().toString());
				mapa.put("picareta", text_num_picareta.getText().toString());
				mapa.put("picareta ouro", text_num_picareta_ouro.getText().toString());
				mapa.put("bota", text_num_bota.getText().toString());
				mapa.put("tinta", text_num_tinta.getText().toString());
				// The backup key "adubo" carries the value read from objeto_do_bau key
				// "fertilizante", so the two names must be matched when restoring.
				mapa.put("adubo", text_num_adubo.getText().toString());
				// Read from the preference key "semente_morango" but stored under "semente de
				// morango"; the stored name differs from the local one.
				mapa.put("semente de morango", text_num_semente_morango.getText().toString());
				mapa.put("sal", text_num_sal.getText().toString());
				mapa.put("salsicha", text_num_salsicha.getText().toString());
				mapa.put("cachorro quente", text_num_cachorro_quente.getText().toString());
				mapa.put("pipoca", text_num_pipoca.getText().toString());
				mapa.put("chocolate", text_num_chocolate.getText().toString());
				mapa.put("bengala doce", text_num_bengala_doce.getText().toString());
				// updateChildren merges into backup_usuario/<uid>. It overwrites only the keys in
				// this map and leaves any other children of that node in place. The write is not
				// awaited: the activity moves on, and the message is shown once the server has
				// taken or refused the write.
				backup_usuario.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(mapa).addOnCompleteListener(new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						// The application context is passed because this callback may run after
						// the activity below has already finished.
						SketchwareUtil.showMessage(getApplicationContext(), task.isSuccessful() ? "Backup concluído" : "Falha no backup.");
					}
				});
				// The map is emptied right after the write is handed to Firebase, and then
				// navigation goes on at once without waiting for the result.
				mapa.clear();
				// Goes to HomeActivity and finishes this screen, so back does not return to the
				// summary.
				it.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(it);
				finish();
			}
		});
		
		// Listens on the whole backup_usuario node; each callback turns the child snapshot into
		// its key and a string-keyed map.
		_backup_usuario_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// The anonymous subclass keeps the generic type HashMap<String, Object> at
				// runtime, which getValue needs to deserialize the child into a map.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Once attached, the database reports onChildAdded for each child already under the node
		// and then for later changes, until onDestroy removes this listener.
		backup_usuario.addChildEventListener(_backup_usuario_child_listener);
		
		usuario_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				// The error message falls back to the empty string when the task finished without
				// an exception, as on success.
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
	 * Sets the status bar colour, the background gradient and the rounded white panel, then copies
	 * every stored value into its text view.
	 */
	private void initializeLogic() {
		{
			
			// FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
			// because setStatusBarColor only takes effect when the window draws the system bar
			// backgrounds itself.
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.parseColor("#FF3F51B5"));
		}
		// Top-to-bottom gradient starting at the same colour as the status bar, so the bar and the
		// background meet without a visible edge.
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColors(new int[]{
			Color.parseColor("#FF3F51B5"), Color.parseColor("#FF2196F3")});
		SketchUi.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM);
		SketchUi.setCornerRadius((float) 0);
		linear1.setBackground(SketchUi);
		// The navigation bar hides and comes back only for a moment after a swipe.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The anonymous subclass adds getIns so the radius and colour can be set and the drawable
		// returned in one expression; radius 30 is in pixels, not dp, so it looks smaller on dense
		// screens.
		base_2.setBackground(new GradientDrawable() { 
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)30, 0xFFFFFFFF));
		// GONE also removes the view from the layout, so it takes no space in the panel.
		text_gloria_deus.setVisibility(View.GONE);
		// Name, farm name, code and team come from the fazendeiro file; a missing key leaves the
		// view blank rather than "0", and the backup then stores an empty string.
		text_nome_de_fazendeiro.setText(fazendeiro.getString("nome", ""));
		text_nome_da_fazenda.setText(fazendeiro.getString("nome da fazenda", ""));
		text_codigo.setText(fazendeiro.getString("codigo", ""));
		text_equipe.setText(fazendeiro.getString("equipe", ""));
		// The VIP field shows area_vip key "comprou", and the finished-signup field shows cadastro
		// key "finalizado4".
		text_pacote_vip.setText(area_vip.getString("comprou", ""));
		text_finalizado.setText(cadastro.getString("finalizado4", ""));
		text_trator.setText(fazenda.getString("trator", ""));
		// An empty or missing value shows "0" so no count is blank; for example, with no "tem" key
		// the view shows "0", and with "120" stored it shows "120".
		if (moedas.getString("tem", "").equals("")) {
			text_num_moedas_de_ouro.setText("0");
		}
		else {
			text_num_moedas_de_ouro.setText(moedas.getString("tem", ""));
		}
		// Unlike every other count here, missing Halloween coins show "50".
		if (moedas.getString("tem_h", "").equals("")) {
			text_num_moedas_de_Halloween.setText("50");
		}
		else {
			text_num_moedas_de_Halloween.setText(moedas.getString("tem_h", ""));
		}
		// Energy reads energia key "minhas energias"; the space in the key must match the writer
		// exactly.
		if (energia.getString("minhas energias", "").equals("")) {
			text_num_energia.setText("0");
		}
		else {
			text_num_energia.setText(energia.getString("minhas energias", ""));
		}
		// Stones 1 to 4 read ametista, rubi, quartzo and safira in that order.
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
		if (pedra.getString("safira", "").equals("")) {
			text_num_pedra_4.setText("0");
		}
		else {
			text_num_pedra_4.setText(pedra.getString("safira", ""));
		}
		// The chest items below all read objeto_do_bau and use the same empty-means-"0" rule.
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
		// The key "picareta ouro" contains a space, unlike "semente_morango" further down, which
		// uses an underscore.
		if (objeto_do_bau.getString("picareta ouro", "").equals("")) {
			text_num_picareta_ouro.setText("0");
		}
		else {
			text_num_picareta_ouro.setText(objeto_do_bau.getString("picareta ouro", ""));
		}
		if (objeto_do_bau.getString("semente_morango", "").equals("")) {
			text_num_semente_morango.setText("0");
		}
		else {
			text_num_semente_morango.setText(objeto_do_bau.getString("semente_morango", ""));
		}
		if (objeto_do_bau.getString("bota", "").equals("")) {
			text_num_bota.setText("0");
		}
		else {
			text_num_bota.setText(objeto_do_bau.getString("bota", ""));
		}
		if (objeto_do_bau.getString("tinta", "").equals("")) {
			text_num_tinta.setText("0");
		}
		else {
			text_num_tinta.setText(objeto_do_bau.getString("tinta", ""));
		}
		// The fertilizer view is filled from the key "fertilizante", not "adubo".
		if (objeto_do_bau.getString("fertilizante", "").equals("")) {
			text_num_adubo.setText("0");
		}
		else {
			text_num_adubo.setText(objeto_do_bau.getString("fertilizante", ""));
		}
		if (objeto_do_bau.getString("sal", "").equals("")) {
			text_num_sal.setText("0");
		}
		else {
			text_num_sal.setText(objeto_do_bau.getString("sal", ""));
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
		if (objeto_do_bau.getString("chocolate", "").equals("")) {
			text_num_chocolate.setText("0");
		}
		else {
			text_num_chocolate.setText(objeto_do_bau.getString("chocolate", ""));
		}
		if (objeto_do_bau.getString("bengala doce", "").equals("")) {
			text_num_bengala_doce.setText("0");
		}
		else {
			text_num_bengala_doce.setText(objeto_do_bau.getString("bengala doce", ""));
		}
		// Level and experience rows are hidden, and no value from them is part of the backup map.
		base_nivel.setVisibility(View.GONE);
		base_xp.setVisibility(View.GONE);
	}
	
	/**
	 * Stops the backup listener, so that the database stops reporting to this finished screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		backup_usuario.removeEventListener(_backup_usuario_child_listener);
	}
	
	/**
	 * Shows a short toast through the application context, so it does not depend on this activity
	 * still being on screen.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-slot array with x then y relative to the window; this
	 * returns slot 0.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, returning slot 1, the y offset within the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Inclusive on both ends: for min 1 and max 6, nextInt(6) yields 0 to 5 and adding 1 gives 1
	 * to 6; when max is below min the bound is not positive and Random.nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can keep positions whose value became false after being unchecked, so only
	 * true entries are copied; for {0:true, 3:false, 5:true} the result is [0.0, 5.0].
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
	 * Converts density-independent pixels to pixels with the current display density; at density
	 * 2.0, an input of 16 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width in pixels from the current display metrics, which change when the device rotates.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height in pixels from the current display metrics; like the width, it swaps with
	 * orientation.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
