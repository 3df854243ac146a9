/*
 * Robolectric test of the home screen after a sign-in. It checks the balance and the market rows,
 * that the play button of an open market starts games with the number lists, and that a closed
 * market shows a toast instead. It also checks that the chart and top-bar buttons open their
 * screens.
 */
package com.example.app_03_2025;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandInBackendTest {

    /**
     * Static so that ChartsTest can import it; reads the text of a view inside a row by its id.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsMarketsAndOpensTheirScreens() throws Exception {
        // Signing in first puts mobile and session in the preferences that MainActivity's request
        // sends.
        logIn("9876543210", "secret");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null);
        assertEquals("2000", ((TextView) home.findViewById(R.id.balance)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        View open = row(list, 0);
        assertEquals("Kalyan Day", text(open, R.id.name));
        assertEquals("45", text(open, R.id.result));
        // Open and close times are shown with OPEN: and CLOSE: prefixes.
        assertEquals("OPEN: 10:00 AM", text(open, R.id.OpenTime));
        assertEquals("CLOSE: 12:00 PM", text(open, R.id.CloseTime));
        assertEquals("Milan Night", text(row(list, 1), R.id.name));

        open.findViewById(R.id.playgame).performClick();
        Intent play = nextStarted();
        assertEquals(games.class.getName(), play.getComponent().getClassName());
        // The market name reaches games with its space turned into an underscore.
        assertEquals("Kalyan_Day", play.getStringExtra("market"));
        assertEquals("jodi", play.getStringExtra("game"));
        assertEquals("single", play.getStringExtra("game2"));
        ArrayList<String> jodi = play.getStringArrayListExtra("list");
        // The full jodi list from MainActivity: 100 entries from 00 to 99.
        assertEquals(100, jodi.size());
        assertEquals("00", jodi.get(0));
        assertEquals("99", jodi.get(99));
        assertEquals(10, play.getStringArrayListExtra("listgame2").size());
        // games uses the market extra as its title.
        assertEquals("Kalyan_Day", Robolectric.buildActivity(games.class, play).setup().get().getTitle());

        row(list, 1).findViewById(R.id.playgame).performClick();
        assertEquals("Market is closed for betting", ShadowToast.getTextOfLatestToast());
        // The closed market starts nothing.
        assertEquals(null, nextStarted());

        open.findViewById(R.id.OpenChart).performClick();
        Intent chart = nextStarted();
        assertEquals(tablechartdata.class.getName(), chart.getComponent().getClassName());
        assertEquals("Kalyan Day", chart.getStringExtra("market"));

        home.findViewById(R.id.charts_icon).performClick();
        assertEquals(chart_menu.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.market_analysis).performClick();
        assertEquals(market_analysis.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.withdraw_button).performClick();
        assertEquals(withdraw.class.getName(), nextStarted().getComponent().getClassName());
    }
}
