package com.example.app_03_2025;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Entry screen that waits three seconds, then picks the next screen from the saved mobile number.
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Forces light mode on Android 10 and newer; older versions keep the system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Set up a delay of 3 seconds (3000 millisecond)
        int SPLASH_DISPLAY_LENGTH = 3000;
        // The Handler is created on the main thread, so the Runnable runs there after
        // SPLASH_DISPLAY_LENGTH milliseconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the delay, open the main activity
                Intent mainIntent;

                // Check if the user is already logged in
                SharedPreferences sharedPreferences = getSharedPreferences(constant.prefs,
                        MODE_PRIVATE);
                // A stored mobile number counts as being logged in; a missing key yields null and
                // sends the user to login.
                String userMobile = sharedPreferences.getString("mobile", null);

                // An empty string is not null, so it still opens MainActivity.
                if (userMobile != null) {
                    // User is already logged in, go to main activity
                    mainIntent = new Intent(getApplicationContext(), MainActivity.class);

                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(mainIntent);
                    // Finish the SplashActivity to prevent going back to it when pressing the back button from MainActivity
                    finish();
                } else {
                    // User is not logged in, go to login activity
                    mainIntent = new Intent(getApplicationContext(), login.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(mainIntent);
                    // Finish the SplashActivity to prevent going back to it when pressing the back button from the login activity
                    finish();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Closing the splash before the delay ends opens no screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
