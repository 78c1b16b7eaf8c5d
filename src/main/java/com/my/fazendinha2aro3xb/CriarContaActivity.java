/*
 * Presents a registration form and a sign-in form on one screen and switches between them by
 * toggling the visibility of their two root layouts. onCreate binds views and wires handlers in
 * initialize, then styles the screen in initializeLogic and picks the starting form from a "tela
 * backup" entry in the "recupera" preferences. Each form checks that both fields are non-empty
 * before passing the e-mail and password to FirebaseAuth. On success, the completion listeners
 * kept in fields save the e-mail to the "recupera_senha" preferences and open
 * AreaDoBackupActivity; on failure they turn known English error messages into Portuguese text.
 * One shared Intent field carries every screen change.
 */
package com.my.fazendinha2aro3xb;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * View references are kept as fields so that the click handlers and auth listeners created in
 * initialize can read the form inputs long after onCreate has returned.
 */
public class CriarContaActivity extends AppCompatActivity {

	/**
	 * Root of the registration form; it and base_entrar_1 are meant to be shown one at a time,
	 * flipped by bt_entrar and bt_escrever_2 and by the start-up check in initializeLogic.
	 */
	private LinearLayout base_cadastro_1;
	private LinearLayout base_entrar_1;
	private LinearLayout linear2;
	private LinearLayout base_branca_1;
	private LinearLayout linear20;
	private TextView text_titulo_1;
	private TextView text_num_nome;
	private LinearLayout base_email;
	private TextView text_num_email;
	private LinearLayout base_senha;
	private TextView text_num_senha;
	private LinearLayout bt_escrever;
	private TextView textview10;
	private LinearLayout linear5;
	private TextView text_adicional_1;
	private LinearLayout bt_entrar;
	private LinearLayout linear8;
	private TextView text_adicional_2;
	private ImageView imageview1;
	private TextView textview8;
	private ImageView imageview2;
	/**
	 * Registration inputs, read both when the button is tapped and again inside the create-user
	 * listener after the request completes.
	 */
	private EditText edittext2_email;
	private EditText edittext3_senha;
	private TextView text_escrever;
	private TextView text_entrar;
	private LinearLayout linear10;
	private LinearLayout base_branca_2;
	private LinearLayout linear21;
	private TextView text_titulo_2;
	private LinearLayout linear12;
	private TextView textview3;
	private LinearLayout base_e_mail_2;
	private TextView textview4;
	private LinearLayout base_senha_2;
	private TextView textview5;
	private LinearLayout bt_entrar_2;
	private LinearLayout linear17;
	private TextView text_informacao_entrar;
	private LinearLayout bt_escrever_2;
	private LinearLayout linha_final;
	private TextView textview7;
	private ImageView imageview3;
	private TextView textview9;
	private ImageView imageview4;
	/**
	 * Sign-in inputs, read by bt_entrar_2 and again by the sign-in listener to store the e-mail
	 * that succeeded.
	 */
	private EditText edittext_e_mail_entrar;
	private EditText edittext_senha_entrar;
	private TextView text_entrar_2;
	private TextView text_escrever_2;

	/**
	 * Preferences file "recupera_senha", written only by the two success branches with the key
	 * "e-mail".
	 */
	private SharedPreferences recupera_senha;
	/**
	 * Preferences file "recupera", only read here, for the "tela backup" key that decides which
	 * form appears first.
	 */
	private SharedPreferences recupera;
	private FirebaseAuth usuarios;

	private OnCompleteListener<AuthResult> usuarios_googleSignInListener;
	private OnCompleteListener<AuthResult> usuarios_phoneAuthListener;

	/**
	 * Assigned near the end of initialize; the registration click handler reads this field only
	 * when tapped, and by then it already holds the listener.
	 */
	private OnCompleteListener<AuthResult> _usuarios_create_user_listener;
	private OnCompleteListener<AuthResult> _usuarios_sign_in_listener;
	private OnCompleteListener<Void> usuarios_emailVerificationSentListener;
	private OnCompleteListener<Void> _usuarios_reset_password_listener;
	private OnCompleteListener<Void> usuarios_deleteUserListener;
	private OnCompleteListener<Void> usuarios_updateEmailListener;
	private OnCompleteListener<Void> usuarios_updatePasswordListener;
	private OnCompleteListener<Void> usuarios_updateProfileListener;
	/**
	 * Single Intent reused for every navigation; each use calls setClass first, so the previous
	 * target is overwritten.
	 */
	private Intent it = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there would
		// otherwise return null.
		setContentView(R.layout.criar_conta);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs after initialize because it styles and hides views that initialize has just bound.
		initializeLogic();
	}

	/**
	 * Binds every view, opens the auth instance and both preference files, then attaches click
	 * handlers and builds the completion listeners they use.
	 */
	private void initialize(Bundle savedInstanceState) {

		base_cadastro_1 = (LinearLayout) findViewById(R.id.base_cadastro_1);
		base_entrar_1 = (LinearLayout) findViewById(R.id.base_entrar_1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		base_branca_1 = (LinearLayout) findViewById(R.id.base_branca_1);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		text_titulo_1 = (TextView) findViewById(R.id.text_titulo_1);
		text_num_nome = (TextView) findViewById(R.id.text_num_nome);
		base_email = (LinearLayout) findViewById(R.id.base_email);
		text_num_email = (TextView) findViewById(R.id.text_num_email);
		base_senha = (LinearLayout) findViewById(R.id.base_senha);
		text_num_senha = (TextView) findViewById(R.id.text_num_senha);
		bt_escrever = (LinearLayout) findViewById(R.id.bt_escrever);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		text_adicional_1 = (TextView) findViewById(R.id.text_adicional_1);
		bt_entrar = (LinearLayout) findViewById(R.id.bt_entrar);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		text_adicional_2 = (TextView) findViewById(R.id.text_adicional_2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview8 = (TextView) findViewById(R.id.textview8);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		edittext2_email = (EditText) findViewById(R.id.edittext2_email);
		edittext3_senha = (EditText) findViewById(R.id.edittext3_senha);
		text_escrever = (TextView) findViewById(R.id.text_escrever);
		text_entrar = (TextView) findViewById(R.id.text_entrar);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		base_branca_2 = (LinearLayout) findViewById(R.id.base_branca_2);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		text_titulo_2 = (TextView) findViewById(R.id.text_titulo_2);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		textview3 = (TextView) findViewById(R.id.textview3);
		base_e_mail_2 = (LinearLayout) findViewById(R.id.base_e_mail_2);
		textview4 = (TextView) findViewById(R.id.textview4);
		base_senha_2 = (LinearLayout) findViewById(R.id.base_senha_2);
		textview5 = (TextView) findViewById(R.id.textview5);
		bt_entrar_2 = (LinearLayout) findViewById(R.id.bt_entrar_2);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		text_informacao_entrar = (TextView) findViewById(R.id.text_informacao_entrar);
		bt_escrever_2 = (LinearLayout) findViewById(R.id.bt_escrever_2);
		linha_final = (LinearLayout) findViewById(R.id.linha_final);
		textview7 = (TextView) findViewById(R.id.textview7);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview9 = (TextView) findViewById(R.id.textview9);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		edittext_e_mail_entrar = (EditText) findViewById(R.id.edittext_e_mail_entrar);
		edittext_senha_entrar = (EditText) findViewById(R.id.edittext_senha_entrar);
		text_entrar_2 = (TextView) findViewById(R.id.text_entrar_2);
		text_escrever_2 = (TextView) findViewById(R.id.text_escrever_2);
		usuarios = FirebaseAuth.getInstance();
		// MODE_PRIVATE keeps both preference files readable only by this app.
		recupera_senha = getSharedPreferences("recupera_senha", Activity.MODE_PRIVATE);
		recupera = getSharedPreferences("recupera", Activity.MODE_PRIVATE);

		bt_escrever.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only an exactly empty string is rejected; a value of " " passes and goes on to
				// the auth service, which reports its own error.
				if (edittext2_email.getText().toString().equals("")) {
					// The password is checked only once the e-mail is filled, so at most one field
					// shows an error per tap.
					edittext2_email.setError("Campo obrigatório");
					edittext2_email.requestFocus();
				}
				else {
					if (edittext3_senha.getText().toString().equals("")) {
						edittext3_senha.setError("Campo obrigatório");
						edittext3_senha.requestFocus();
					}
					else {
						// The request is asynchronous; passing the activity scopes the listener to
						// it, so the result arrives on the main thread and the listener is dropped
						// when the activity stops.
						usuarios.createUserWithEmailAndPassword(edittext2_email.getText().toString(), edittext3_senha.getText().toString()).addOnCompleteListener(CriarContaActivity.this, _usuarios_create_user_listener);
					}
				}
			}
		});

		textview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Leaves this screen without signing in; finish removes it from the back stack so
				// Back does not return here.
				it.setClass(getApplicationContext(), BauActivity.class);
				startActivity(it);
				finish();
			}
		});

		bt_entrar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Swaps to the sign-in form and moves the cursor to its e-mail field.
				base_cadastro_1.setVisibility(View.GONE);
				base_entrar_1.setVisibility(View.VISIBLE);
				edittext_e_mail_entrar.requestFocus();
			}
		});

		bt_entrar_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same empty-field rule as registration, but the flagged field is not given focus.
				if (edittext_e_mail_entrar.getText().toString().equals("")) {
					edittext_e_mail_entrar.setError("Campo obrigatório");
				}
				else {
					if (edittext_senha_entrar.getText().toString().equals("")) {
						edittext_senha_entrar.setError("Campo obrigatório");
					}
					else {
						// On completion the sign-in listener runs with the result.
						usuarios.signInWithEmailAndPassword(edittext_e_mail_entrar.getText().toString(), edittext_senha_entrar.getText().toString()).addOnCompleteListener(CriarContaActivity.this, _usuarios_sign_in_listener);
					}
				}
			}
		});

		bt_escrever_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Returns to the registration form; this button can be hidden at start-up by
				// initializeLogic.
				base_cadastro_1.setVisibility(View.VISIBLE);
				base_entrar_1.setVisibility(View.GONE);
				edittext2_email.requestFocus();
			}
		});

		usuarios_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		usuarios_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";

			}
		};

		// Handles the result of createUserWithEmailAndPassword by either leaving for
		// AreaDoBackupActivity or showing a translated error.
		_usuarios_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				// An empty string stands in when there is no exception, so the equals checks below
				// never see null.
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				if (_success) {
					// Only the e-mail is kept on the device. The password stays with the sign-in
					// service, and a copy saved by an earlier version is removed.
					recupera_senha.edit().putString("e-mail", edittext2_email.getText().toString()).commit();
					recupera_senha.edit().remove("senha").commit();
					// Opens AreaDoBackupActivity and finishes this one, so Back after registering
					// does not reopen the form.
					it.setClass(getApplicationContext(), AreaDoBackupActivity.class);
					startActivity(it);
					finish();
				}
				else {
					// Matching is by exact text, so any change in the service's wording falls
					// through to the generic branch at the end.
					if (_errorMessage.equals("The email address is badly formatted.")) {
						SketchwareUtil.showMessage(getApplicationContext(), "O formato do endereço de e-mail está incorreto.");
					}
					else {
						if (_errorMessage.equals("The given password is invalid. [ Password should be at least 6 characters ]")) {
							SketchwareUtil.showMessage(getApplicationContext(), "A senha fornecida é inválida. A senha deve ter pelo menos 6 caracteres.");
						}
						else {
							if (_errorMessage.equals("The email address is already in use by another account.")) {
								SketchwareUtil.showMessage(getApplicationContext(), "O endereço de e-mail já está em uso por outra conta.");
							}
							else {
								// Unrecognised errors are shown with a "1 " prefix and copied to
								// the clipboard; for a message "X" the toast and the clip both
								// read "1 X".
								SketchwareUtil.showMessage(getApplicationContext(), "1 ".concat(_errorMessage));
								((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "1 ".concat(_errorMessage)));
							}
						}
					}
				}
			}
		};

		// Handles the result of signInWithEmailAndPassword with the same success path as
		// registration and a longer list of known errors.
		_usuarios_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				if (_success) {
					// Stores the address from the sign-in field, not the registration one, so the
					// saved e-mail always matches the form that succeeded.
					recupera_senha.edit().putString("e-mail", edittext_e_mail_entrar.getText().toString()).commit();
					recupera_senha.edit().remove("senha").commit();
					it.setClass(getApplicationContext(), AreaDoBackupActivity.class);
					startActivity(it);
					finish();
				}
				else {
					if (_errorMessage.equals("The email address is badly formatted.")) {
						SketchwareUtil.showMessage(getApplicationContext(), "O formato do endereço de e-mail está incorreto.");
					}
					else {
						if (_errorMessage.equals("The given password is invalid. [ Password should be at least 6 characters ]")) {
							SketchwareUtil.showMessage(getApplicationContext(), "A senha fornecida é inválida. A senha deve ter pelo menos 6 caracteres.");
						}
						else {
							if (_errorMessage.equals("The email address is already in use by another account.")) {
								SketchwareUtil.showMessage(getApplicationContext(), "O endereço de e-mail já está em uso por outra conta.");
							}
							else {
								// Matches the service's wrong-credentials message and shows a
								// generic Portuguese error text.
								if (_errorMessage.equals("An internal error has occurred. [ INVALID_LOGIN_CREDENTIALS ]")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Ocorreu um erro interno.");
								}
								else {
									// The "2 " prefix tells sign-in failures apart from
									// registration failures, which use "1 ".
									SketchwareUtil.showMessage(getApplicationContext(), "2 ".concat(_errorMessage));
									((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "2 ".concat(_errorMessage)));
								}
							}
						}
					}
				}
			}
		};

		_usuarios_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();

			}
		};
	}

	/**
	 * Applies window flags, backgrounds and fonts, then chooses which form is visible at start.
	 */
	private void initializeLogic() {
		Window window = getWindow();
		// The translucent flag is cleared and the draws-bars flag set so that the colour given to
		// setStatusBarColor actually shows.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#ff3f51b5"));
		// Hides the navigation bar in sticky immersive mode: a swipe reveals the bars briefly, and
		// they hide again on their own.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		// Vertical two-colour gradient for the registration root; base_entrar_1 gets an identical,
		// separate drawable.
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColors(new int[]{0xFF3F51B5, 0xFF2196F3});
		SketchUi.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM); SketchUi.setCornerRadius(0);
		base_cadastro_1.setBackground(SketchUi);
		android.graphics.drawable.GradientDrawable SketchUi1 = new android.graphics.drawable.GradientDrawable();
		SketchUi1.setColors(new int[]{0xFF3F51B5, 0xFF2196F3});
		SketchUi1.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM); SketchUi1.setCornerRadius(0);
		base_entrar_1.setBackground(SketchUi1);
		// An anonymous GradientDrawable subclass adds getIns, which returns this so that corner
		// radius, stroke and fill can be set in one expression; the 15 radius and 4 stroke are in
		// pixels, not dp.
		base_email.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) { setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this; } }.getIns((int)15, (int)4, 0xFFE0E0E0, 0xFFEEEEEE));
		base_senha.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) { setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this; } }.getIns((int)15, (int)4, 0xFFE0E0E0, 0xFFEEEEEE));
		base_e_mail_2.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) { setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this; } }.getIns((int)15, (int)4, 0xFFE0E0E0, 0xFFEEEEEE));
		base_senha_2.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) { setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this; } }.getIns((int)15, (int)4, 0xFFE0E0E0, 0xFFEEEEEE));
		// Variant with no stroke, giving a button a rounded solid fill with a radius of 15 pixels.
		bt_escrever.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)15, 0xFF1976D2));
		bt_entrar_2.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)15, 0xFF63C74D));
		bt_escrever_2.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)15, 0xFF0A93FF));
		bt_entrar.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)15, 0xFF9C27B0));
		// White cards with a larger corner radius of 30 pixels hold each form's content.
		base_branca_1.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, 0xFFFFFFFF));
		base_branca_2.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns((int)30, 0xFFFFFFFF));
		// Default state is the registration form; the check at the end may override it.
		base_cadastro_1.setVisibility(View.VISIBLE);
		base_entrar_1.setVisibility(View.GONE);
		// These three labels start hidden and nothing in this class shows them again.
		text_num_nome.setVisibility(View.GONE);
		text_num_email.setVisibility(View.GONE);
		text_num_senha.setVisibility(View.GONE);
		// The second argument is the style: 0 is normal and 1 is bold. Each call loads the font
		// file from assets again.
		text_adicional_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_adicional_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		edittext3_senha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_escrever.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_entrar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_informacao_entrar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		edittext_e_mail_entrar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		edittext_senha_entrar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		text_entrar_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_escrever_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 0);
		text_titulo_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productregular.ttf"), 1);
		// Without a stored "tela backup" value only the sign-in form is offered
		if (recupera.getString("tela backup", "").equals("")) {
			base_cadastro_1.setVisibility(View.GONE);
			// Also hides the switch back to registration and the footer row, so the user cannot
			// get to the registration form from this screen.
			bt_escrever_2.setVisibility(View.GONE);
			linha_final.setVisibility(View.GONE);
			base_entrar_1.setVisibility(View.VISIBLE);
			text_adicional_1.setVisibility(View.GONE);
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
	public float getDip(int _input) {
		// Converts dp to pixels for the current density; at a density of 2.0, an input of 10 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	@Deprecated
	public int getDisplayWidthPixels() {
		// Reflects the current configuration, so the value changes when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
