/*
 * Fetches the market list and shows it in a single-column grid through adapter_chart_menu.
 * onCreate sets the back button to finish and starts apicall, which posts no form fields while a
 * progress dialog blocks the screen. On success, the market field of each data entry is collected
 * into name. JSON errors show their message in a toast; network errors show a fixed text.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists every market; a tap opens that market's chart table.
 */
public class chart_menu extends AppCompatActivity {
    protected RecyclerView recyclerview;
    String url;
    ViewDialog progressDialog;
    /**
     * Market names in response order; nothing clears this list.
     */
    ArrayList<String> name = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        recyclerview = findViewById(R.id.recyclerview);
        // The endpoint path from a string resource, appended to the shared base URL.
        url = constant.prefix + getResources().getString(R.string.market_list);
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
                            // The response must be an object holding a data array; otherwise
                            // getJSONArray throws and the catch shows the message.
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            for (int index = 0; jsonArray.length() > index; index++) {
                                // Only the market field is read; any other fields of an entry are
                                // ignored.
                                name.add(jsonArray.getJSONObject(index).getString("market"));
                            }
                            // A span count of 1 gives one column, which lays the rows out like a
                            // vertical list.
                            recyclerview.setLayoutManager(new GridLayoutManager(chart_menu.this, 1));
                            recyclerview.setAdapter(new adapter_chart_menu(chart_menu.this, name));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(chart_menu.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                progressDialog.hideDialog();
                // Shown for every Volley error, whatever its cause.
                Toast.makeText(chart_menu.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Same retry settings as the other screens: a zero initial timeout, with Volley's default
        // retry count and backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }
}
