/*
 * Robolectric tests of the login screen. A correct sign-in saves the account and opens
 * MainActivity, a wrong password shows the server's message and saves nothing, and empty fields
 * stop the request.
 */
package com.example.app_03_2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInBackendTest {

    @Test
    public void goodInputSavesAccountAndOpensMain() throws Exception {
        // The returned intent names the activity that was started.
        Intent started = logIn("9876543210", "secret");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(constant.prefs, Context.MODE_PRIVATE);
        assertEquals("Ravi Kumar", prefs.getString("name", null));
        assertEquals("9876543210", prefs.getString("mobile", null));
        assertEquals("2000", prefs.getString("wallet", null));
        // Only checked for presence, since its value comes from the server.
        assertNotNull(prefs.getString("session", null));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        assertNull(logIn("9876543210", "wrong"));
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences(constant.prefs, Context.MODE_PRIVATE)
                .getString("mobile", null));
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        login screen = Robolectric.buildActivity(login.class).setup().get();
        EditText mobile = screen.findViewById(R.id.mobile);
        EditText password = screen.findViewById(R.id.password);
        screen.findViewById(R.id.submit).performClick();
        // Fields are checked in order, so the first click marks only mobile.
        assertEquals("Please input mobile number", mobile.getError());
        assertNull(password.getError());

        mobile.setText("9876543210");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Please input password", password.getError());
        // apicall creates progressDialog first, so its staying null shows that no request was
        // made.
        assertNull(screen.progressDialog);
    }
}
