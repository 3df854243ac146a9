/*
 * Fetches per-market betting totals and shows one card per market through market_analysis_adapter.
 * apicall posts no form fields behind a progress dialog. Each data entry becomes a map in
 * marketDataList holding its title, its totalAmount and a group list of number and amount pairs.
 * The adapter is set only after every entry has parsed; otherwise a JSON error shows its message,
 * and a network error shows a fixed text.
 */
package com.example.app_03_2025;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows, per market, the total bet and the amount bet on each number.
 */
public class market_analysis extends AppCompatActivity {
    protected RecyclerView recyclerview;
    String url;
    ViewDialog progressDialog;
    /**
     * Each map holds title and totalAmount as strings, and group as an ArrayList of maps with
     * number and amount. For example, the test's Kalyan Day card has totalAmount 350 and group
     * [{07, 200}, {45, 150}].
     */
    ArrayList<HashMap<String, Object>> marketDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_analysis);
        recyclerview = findViewById(R.id.recyclerview);
        url = constant.prefix + getResources().getString(R.string.market_analysis);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        apicall();
    }

    /**
     * Each call builds its own queue and stops it in whichever callback runs.
     */
    private void apicall() {
        progressDialog = new ViewDialog(this);
        progressDialog.showDialog();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        progressDialog.hideDialog();
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            for (int index = 0; jsonArray.length() > index; index++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(index);
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("title", jsonObject.getString("title"));
                                // Taken as sent, not summed from the group amounts; in the test
                                // data 200 + 150 matches the 350 sent.
                                data.put("totalAmount", jsonObject.getString("totalAmount"));
                                ArrayList<HashMap<String, String>> group = new ArrayList<>();
                                JSONArray cells = jsonObject.getJSONArray("group");
                                // Cells keep response order; an empty group array gives an empty
                                // list.
                                for (int cell = 0; cells.length() > cell; cell++) {
                                    HashMap<String, String> item = new HashMap<>();
                                    // getString turns numeric JSON values into text, so numbers
                                    // and amounts are stored as strings either way.
                                    item.put("number", cells.getJSONObject(cell).getString("number"));
                                    item.put("amount", cells.getJSONObject(cell).getString("amount"));
                                    group.add(item);
                                }
                                data.put("group", group);
                                marketDataList.add(data);
                            }
                            // One span, so the cards stack in a single column.
                            recyclerview.setLayoutManager(new GridLayoutManager(market_analysis.this, 1));
                            recyclerview.setAdapter(new market_analysis_adapter(market_analysis.this, marketDataList));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key in any entry or cell ends parsing here, with no
                            // adapter set.
                            Toast.makeText(market_analysis.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                progressDialog.hideDialog();
                Toast.makeText(market_analysis.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Same retry settings as the other screens.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }
}
