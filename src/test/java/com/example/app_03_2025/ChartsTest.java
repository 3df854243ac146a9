/*
 * Robolectric tests of the chart table, chart menu and market analysis screens, run against the
 * server held by StandInBackendTest. Each test builds an activity, waits until its RecyclerView
 * has an adapter, then reads row text by view id. The last test stops the server to reach the
 * error path.
 */
package com.example.app_03_2025;

import static com.example.app_03_2025.MainActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest extends StandInBackendTest {

    /**
     * The screens here set an adapter only once a response has parsed, so its presence marks the
     * end of loading.
     */
    static RecyclerView loaded(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * setup runs the activity through create, start and resume, so the request is sent before this
     * returns. The market extra picks which chart is loaded.
     */
    static Activity chartTable(String market) {
        return Robolectric.buildActivity(tablechartdata.class,
                new Intent(RuntimeEnvironment.getApplication(), tablechartdata.class).putExtra("market", market))
                .setup().get();
    }

    @Test
    public void chartTableListsOnlyThatMarketsResults() throws Exception {
        // Two rows for Kalyan Day, with results 27 and then 45, in that order.
        RecyclerView list = loaded(chartTable("Kalyan Day"), R.id.recyclerviewchart);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("2026-12-09", text(first, R.id.chartdate));
        assertEquals("Kalyan Day", text(first, R.id.gamenamechart));
        assertEquals("27", text(first, R.id.gamenumberchart));
        assertEquals("45", text(row(list, 1), R.id.gamenumberchart));
    }

    @Test
    public void chartMenuListsMarketsAndOpensTheirTable() throws Exception {
        RecyclerView list = loaded(Robolectric.buildActivity(chart_menu.class).setup().get(), R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kalyan Day", text(row(list, 0), R.id.chartbazarname));
        assertEquals("Milan Night", text(row(list, 1), R.id.chartbazarname));
        // A tap on the row's layout view must start tablechartdata carrying that row's market
        // name.
        row(list, 1).findViewById(R.id.layout).performClick();
        Intent table = nextStarted();
        assertEquals(tablechartdata.class.getName(), table.getComponent().getClassName());
        assertEquals("Milan Night", table.getStringExtra("market"));
    }

    @Test
    public void marketAnalysisShowsTotalsAndCells() throws Exception {
        RecyclerView list = loaded(Robolectric.buildActivity(market_analysis.class).setup().get(), R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        View card = row(list, 0);
        assertEquals("Kalyan Day", text(card, R.id.title));
        assertEquals("Total Amount: Rs. 350", text(card, R.id.totalAmount));
        GridLayout grid = card.findViewById(R.id.gridLayout);
        // The grid holds two text cells per group item, number then amount, so two items give four
        // children.
        String[] cells = {"07", "200", "45", "150"};
        assertEquals(cells.length, grid.getChildCount());
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], ((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals("Total Amount: Rs. 300", text(row(list, 1), R.id.totalAmount));
    }

    @Test
    public void failedRequestAsksToCheckTheConnection() throws Exception {
        // Stopping the server first makes the request fail, so the error listener's toast is what
        // appears.
        server.stop(0);
        chartTable("Kalyan Day");
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
