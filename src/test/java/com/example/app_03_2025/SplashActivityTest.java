/*
 * Robolectric tests of the splash screen's delayed routing: with no saved mobile it opens login,
 * and with one it opens MainActivity.
 */
package com.example.app_03_2025;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent launchAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may start by 2900 ms and something must start by 3000 ms, which pins the delay
        // to that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginWithoutSavedMobile() {
        assertEquals(login.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void opensMainActivityWithSavedMobile() {
        // commit writes synchronously, so the mobile is in place before the splash screen is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences(constant.prefs, Context.MODE_PRIVATE)
                .edit().putString("mobile", "9876543210").commit();
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }
}
