package com.example.app_03_2025;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.Backend;

/**
 * Starts the stand-in backend (stubs/Backend.java) with a fresh copy of its data for each test and
 * points constant.prefix at it.
 */
public abstract class StandInBackendTest {
    HttpServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 takes a free port. Reading the data file afresh for every test means a withdrawal
        // made by one test never lowers the wallet seen by the next.
        server = Backend.start(0, Paths.get("stubs/data.txt"));
        // The backend treats the request path after the first slash as the endpoint name.
        constant.prefix = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopBackend() {
        // A delay of 0 frees the port at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until Volley has delivered what the test waits for. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 seconds, without failing; the caller's
        // assertions report a timeout. Sleeping gives Volley's network thread time to answer.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Runs any callbacks posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs in through the login screen and returns the intent it starts. */
    static Intent logIn(String mobile, String password) throws InterruptedException {
        login screen = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.submit).performClick();
        Intent[] started = new Intent[1];
        // Stops on a toast as well, so a refused login returns null quickly instead of waiting the
        // full 5 seconds.
        await(() -> (started[0] = nextStarted()) != null || ShadowToast.shownToastCount() > 0);
        return started[0];
    }

    /** Lays the list out and returns the row at position. */
    static View row(RecyclerView list, int position) {
        // Rows exist only after the list has been measured and laid out. A position past what fits
        // in 4000 px gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
