/*
 * Exercises the withdraw screen against the local backend that StandInBackendTest starts. Each
 * test first signs in through logIn, so the screen opens with the signed-in user's cached data,
 * then drives the form through submit. The tests cover the checks the screen makes before sending
 * anything, a missing cached wallet, a withdrawal that succeeds and opens the home screen, and a
 * refusal that comes back from the backend.
 */
package com.example.app_03_2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends StandInBackendTest {
    withdraw screen;
    EditText amount, number;

    @Before
    public void openSignedIn() throws Exception {
        logIn("9876543210", "secret");
        screen = Robolectric.buildActivity(withdraw.class).setup().get();
        amount = screen.findViewById(R.id.amountofwithdraw);
        number = screen.findViewById(R.id.paymentnumber);
        // Runs any main-looper work left over from setup before a test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void submit(String amountText, int method, String numberText) {
        amount.setText(amountText);
        // Clears the previous error, so each assertion sees only what this submit produced.
        amount.setError(null);
        ((Spinner) screen.findViewById(R.id.dropdown_menuwithdraw)).setSelection(method);
        number.setText(numberText);
        number.setError(null);
        // Runs queued main-looper work so the spinner selection is handled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.proceedwithdawbtn).performClick();
    }

    /**
     * Stepping from the shown balance of 2000: an empty amount, 2500 (above 2000) and 400 are each
     * refused. 600 passes the amount checks, and then method 0 or a missing or five-digit number
     * is refused. The null amount error after the last submit confirms that the amount check
     * passed there.
     */
    @Test
    public void eachCheckStopsTheRequestWithItsMessage() {
        assertEquals("2000", ((TextView) screen.findViewById(R.id.balancewithdraw)).getText().toString());
        submit("", 1, "9999999999");
        assertEquals("Please check Amount", amount.getError());
        submit("2500", 1, "9999999999");
        assertEquals("You don't have enough balance", amount.getError());
        submit("400", 1, "9999999999");
        assertEquals("Please check Amount", amount.getError());
        submit("600", 0, "9999999999");
        assertEquals("Please input Payment method", ShadowToast.getTextOfLatestToast());
        submit("600", 2, "");
        assertEquals("Please input number", number.getError());
        submit("600", 2, "99999");
        assertEquals("Please input number", number.getError());
        assertNull(amount.getError());
        assertNull(screen.progressDialog);
    }

    @Test
    public void amountWithNoCachedWalletIsRefused() {
        RuntimeEnvironment.getApplication().getSharedPreferences(constant.prefs, Context.MODE_PRIVATE)
                .edit().remove("wallet").commit();
        // The screen is rebuilt because the one from openSignedIn already shows the old balance.
        screen = Robolectric.buildActivity(withdraw.class).setup().get();
        amount = screen.findViewById(R.id.amountofwithdraw);
        number = screen.findViewById(R.id.paymentnumber);
        assertEquals("Loading", ((TextView) screen.findViewById(R.id.balancewithdraw)).getText().toString());
        // With no cached wallet, even 600 gets the balance error.
        submit("600", 1, "9999999999");
        assertEquals("You don't have enough balance", amount.getError());
    }

    @Test
    public void goodRequestLowersTheWalletAndReturnsHome() throws Exception {
        // The backend subtracts 600 from the stored wallet of 2000, so the home screen should show
        // 1400. It fills the balance later, which is why the test waits for non-empty text.
        submit("600", 1, "9999999999");
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        TextView balance = home.findViewById(R.id.balance);
        await(() -> balance.getText().length() > 0);
        assertEquals("1400", balance.getText().toString());
    }

    @Test
    public void serverRefusalShowsItsMessage() throws Exception {
        // The backend compares the sent session with the token it issued at login. "expired" does
        // not match, so it answers success 0 with its message, and no activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(constant.prefs, Context.MODE_PRIVATE)
                .edit().putString("session", "expired").commit();
        submit("600", 3, "9999999999");
        await(() -> "Session expired, please login again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Session expired, please login again", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
