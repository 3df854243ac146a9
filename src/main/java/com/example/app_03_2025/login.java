/*
 * Signs the user in. The submit button checks the two fields in order and only then calls apicall,
 * which posts them to the login endpoint behind a progress dialog. A success value of 1 stores
 * name, mobile, session and wallet in the shared preferences and replaces this screen with
 * MainActivity; any other value shows the server's msg. MainActivity reads mobile and session from
 * those preferences for its own request.
 */
package com.example.app_03_2025;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs in with mobile number and password, keeps the account in the preferences and opens
 * MainActivity.
 */
public class login extends AppCompatActivity {
    protected EditText mobile, password;
    String url;
    ViewDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        // The login endpoint path, appended to the shared base URL.
        url = constant.prefix + getString(R.string.login);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mobile is checked first, so with both fields empty only mobile gets an error.
                // The request runs only when both fields are non-empty.
                if (mobile.getText().toString().isEmpty()) {
                    mobile.setError("Please input mobile number");
                } else if (password.getText().toString().isEmpty()) {
                    password.setError("Please input password");
                } else {
                    apicall();
                }
            }
        });
    }

    /**
     * A new queue is built per attempt and stopped by whichever callback runs. The dialog stays up
     * until then.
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
                            JSONObject json = new JSONObject(response);
                            // A missing success key throws and falls into the catch, which toasts
                            // the exception text.
                            if (json.getString("success").equalsIgnoreCase("1")) {
                                // The getString calls run before apply, so if any of the four keys
                                // is missing the exception skips apply and nothing is saved.
                                getSharedPreferences(constant.prefs, MODE_PRIVATE).edit()
                                        .putString("name", json.getString("name"))
                                        .putString("mobile", json.getString("mobile"))
                                        .putString("session", json.getString("session"))
                                        .putString("wallet", json.getString("wallet"))
                                        .apply();
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                // Together with finish below, this takes login off the back stack,
                                // so Back from MainActivity does not return to the sign-in form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // toString includes the exception class as well as its message.
                            Toast.makeText(login.this, e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                progressDialog.hideDialog();
                Toast.makeText(login.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                // These are read when Volley builds the request body, so they hold the field
                // values at that moment.
                params.put("mobile", mobile.getText().toString());
                params.put("password", password.getText().toString());
                return params;
            }
        };
        // Zero initial timeout; the retry count and backoff are Volley's defaults.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }
}
