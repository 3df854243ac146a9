/*
 * Posts the market name this screen was started with to a chart endpoint and lists the rows that
 * come back. onCreate binds the list view, builds the URL and calls apicall, which shows a
 * progress dialog while a single Volley POST is in flight. The response's "data" array is split
 * into three parallel lists (date, market, combined value), held as fields and handed to
 * adapter_table_chat_data, which is shown in a one-column grid. Parse failures show the exception
 * message, and network failures show a connection hint.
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tablechartdata extends AppCompatActivity {
    protected RecyclerView recyclerview;
    String url;

    ViewDialog progressDialog;
    /**
     * These are parallel lists: the same index in date, game and number comes from one JSON row.
     * They are never cleared, so they only grow while the activity lives.
     */
    ArrayList<String> date=new ArrayList<String>();
    ArrayList<String> game=new ArrayList<String>();
    ArrayList<String> number=new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablechartdata);
        // initViews must run before apicall, because the response handler sets the layout manager
        // and adapter on recyclerview.
        initViews();
        url= constant.prefix + getResources().getString(R.string.chartsapi);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
apicall();
    }

    private void apicall() {
        progressDialog = new ViewDialog(this);
        progressDialog.showDialog();
        // A new queue is made per call and stopped in both listeners once the single request
        // finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        progressDialog.hideDialog();
                        try {
                            JSONObject root = new JSONObject(response);
                            JSONArray jsonArray= root.getJSONArray("data");
                            // For each row, the "date", "market" and "combined" strings are
                            // appended. An adapter over the lists so far is then created and
                            // attached with a single-span GridLayoutManager, which lays the rows
                            // out as a vertical list.
                            for (int index=0; jsonArray.length()>index; index++){
                                JSONObject jsonObject= jsonArray.getJSONObject(index);
                                date.add(jsonObject.getString("date"));
                                game.add(jsonObject.getString("market"));
                                number.add(jsonObject.getString("combined"));
                                adapter_table_chat_data adapter= new adapter_table_chat_data(tablechartdata.this,date,game,number);
                                recyclerview.setLayoutManager(new GridLayoutManager(tablechartdata.this,1));
                                recyclerview.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // A missing "data" array or a missing row key lands here; the message
                            // is toasted and the dialog is hidden again.
                            e.printStackTrace();
                            Toast.makeText(tablechartdata.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            progressDialog.hideDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                progressDialog.hideDialog();
                Toast.makeText(tablechartdata.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when it builds the POST body, and the "market" extra from the
            // starting Intent is sent as the only form field.
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                String market= getIntent().getStringExtra("market");
                params.put("market", market);
                return params;
            }
        };
        // The first argument is the initial timeout in milliseconds, here 0; the retry count and
        // backoff multiplier are Volley's defaults.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);    }

    private void initViews() {
        recyclerview=findViewById(R.id.recyclerviewchart);
    }
}
