package com.my.fazendinha2aro3xb;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the game that is not in this source: it opens empty.
 */
public class Pescar_2VezesActivity extends AppCompatActivity {
}
