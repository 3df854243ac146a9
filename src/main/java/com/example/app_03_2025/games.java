package com.example.app_03_2025;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The betting screen of one open market; it shows the market's name as its title.
 */
public class games extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        // Shows the market extra as sent; the home screen passes the name with spaces turned into
        // underscores.
        setTitle(getIntent().getStringExtra("market"));
    }
}
