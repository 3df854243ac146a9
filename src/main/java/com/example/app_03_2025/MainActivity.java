/*
 * Loads the home screen for the signed-in user. onCreate wires three buttons to the chart menu,
 * market analysis and withdraw screens, fills the jodi and single number lists, then calls
 * apicall. apicall posts the mobile and session kept in the preferences to the market endpoint
 * while a progress dialog blocks the screen. On success the wallet is saved and shown, and each
 * entry of the data array fills the five per-market lists, which go to adapter_result along with
 * the number lists. A parse failure shows the exception message; a network failure shows a fixed
 * toast.
 */
package com.example.app_03_2025;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: the wallet balance and one row per market, loaded for the signed-in user.
 */
public class MainActivity extends AppCompatActivity {
    protected RecyclerView recyclerview;
    protected TextView balance;
    SharedPreferences preferences;
    String url;
    ViewDialog progressDialog;
    /**
     * Five parallel lists: index i holds market i's name, result, open time, close time and
     * status, in response order. Only onResponse appends to them, and nothing clears them.
     */
    ArrayList<String> name = new ArrayList<>();
    ArrayList<String> result = new ArrayList<>();
    ArrayList<String> open_time = new ArrayList<>();
    ArrayList<String> close_time = new ArrayList<>();
    ArrayList<String> status = new ArrayList<>();
    /** The jodi numbers "00"-"99" and the single digits "0"-"9" that games offers. */
    ArrayList<String> numbers = new ArrayList<>();
    ArrayList<String> numbersingle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerview = findViewById(R.id.recyclerview);
        balance = findViewById(R.id.balance);
        // This is the same preferences file that login writes, so mobile, session and wallet come
        // from the last successful sign-in.
        preferences = getSharedPreferences(constant.prefs, MODE_PRIVATE);
        url = constant.prefix + getString(R.string.market_api);
        findViewById(R.id.charts_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, chart_menu.class));
            }
        });
        findViewById(R.id.market_analysis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, market_analysis.class));
            }
        });
        findViewById(R.id.withdraw_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, withdraw.class));
            }
        });
        // %02d pads to two digits, so i = 7 gives 07 and i = 42 gives 42. Locale.US keeps ASCII
        // digits whatever the device language.
        for (int i = 0; i < 100; i++) {
            numbers.add(String.format(Locale.US, "%02d", i));
        }
        for (int i = 0; i < 10; i++) {
            numbersingle.add(String.valueOf(i));
        }
        // Volley delivers its callbacks on the main thread after onCreate returns, so both number
        // lists are complete before the adapter is built.
        apicall();
    }

    private void apicall() {
        progressDialog = new ViewDialog(this);
        progressDialog.showDialog();
        // A fresh queue serves only this request, which is why each callback stops it once the
        // answer has arrived.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        progressDialog.hideDialog();
                        try {
                            JSONObject root = new JSONObject(response);
                            // Any missing key makes getString throw and jumps to the catch.
                            // Nothing after that point runs, so no adapter is set.
                            String wallet = root.getString("wallet");
                            // Stores the refreshed balance under the same key that login writes.
                            preferences.edit().putString("wallet", wallet).apply();
                            balance.setText(wallet);
                            JSONArray jsonArray = root.getJSONArray("data");
                            // A bad entry at index n stops the loop, with entries 0 to n-1 already
                            // in the lists.
                            for (int index = 0; jsonArray.length() > index; index++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(index);
                                name.add(jsonObject.getString("market"));
                                result.add(jsonObject.getString("result"));
                                open_time.add(jsonObject.getString("open_time"));
                                close_time.add(jsonObject.getString("close_time"));
                                status.add(jsonObject.getString("status"));
                            }
                            recyclerview.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                            // The last list is passed empty.
                            recyclerview.setAdapter(new adapter_result(MainActivity.this, name, result,
                                    open_time, close_time, status, numbers, numbersingle, new ArrayList<String>()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                progressDialog.hideDialog();
                // Any Volley error, including a timeout or an HTTP error status, ends here with
                // the same message.
                Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("mobile", preferences.getString("mobile", null));
                params.put("session", preferences.getString("session", null));
                return params;
            }
        };
        // The arguments are the initial timeout in milliseconds, the retry count and the backoff
        // multiplier. Only the timeout differs from Volley's defaults.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }
}
