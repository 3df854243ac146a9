/*
 * Withdrawal request screen: it shows the cached wallet balance, lets the user choose a payment
 * method from a spinner, and takes an amount and a payment number. The submit button runs a chain
 * of checks and calls apicall only when all of them pass. apicall POSTs the request with the
 * user's mobile and session from shared preferences. The spinner listener stores the chosen method
 * in value, which both the checks and the request body read. A reply whose success is "1" returns
 * to MainActivity; any other reply shows the server's msg.
 */
package com.example.app_03_2025;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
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

public class withdraw extends AppCompatActivity {
    Spinner spinner;
    /**
     * These are cached at startup from preferences; wallet stays null when no balance is stored.
     */
    String customername,customerphonenumber,wallet;
    /**
     * Holds the text of the spinner's current selection and is sent as the "mode" field.
     */
    String value;
    /**
     * Index 0 is a placeholder prompt rather than a method, and the submit checks reject it.
     */
    String[] paymentMethods = { "SELECT PAYMENT METHOD", "PHONEPE", "PAYTM","GOOGLE PAY"};
    protected EditText amounttowithdraw,withdrawnumber;
    protected TextView balancew;
    SharedPreferences preferences;
    protected latobold submitwithdraw;
    String url;
    ViewDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spinner = findViewById(R.id.dropdown_menuwithdraw);
        amounttowithdraw=findViewById(R.id.amountofwithdraw);
        submitwithdraw=findViewById(R.id.proceedwithdawbtn);
        withdrawnumber=findViewById(R.id.paymentnumber);
        balancew=findViewById(R.id.balancewithdraw);
        // This preference file holds the wallet, name, mobile and session values this screen
        // reads.
        preferences=getSharedPreferences(constant.prefs, MODE_PRIVATE);
        url= constant.prefix + getString(R.string.withdraw);
        // The balance shown comes from the cached "wallet" preference; without it the label reads
        // "Loading", wallet stays null and the balance check counts it as 0.
        if(preferences.getString("wallet",null)!=null){
            balancew.setText(preferences.getString("wallet",null));
            wallet=preferences.getString("wallet",null);
        }else{
            balancew.setText("Loading");
        }
        // Both values come from preferences and are null if never stored; the mobile is sent with
        // every withdrawal request.
        customername=preferences.getString("name",null);
        customerphonenumber=preferences.getString("mobile",null);
        //Creating the ArrayAdapter instance having the payment methods
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layoutwithdraw, paymentMethods);
        adapter.setDropDownViewResource(R.layout.layoutwithdraw);
        //Applying the adapter and an OnItemSelectedListener to the Spinner
        spinner.setAdapter(adapter);
        // A Spinner also reports its initial selection, so value holds the placeholder text until
        // the user picks a method. Every selection is echoed in a toast.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                 value= parent.getItemAtPosition(position).toString();
                 Toast.makeText(withdraw.this, value, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        submitwithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty amount, amount over
                // balance, amount under 500, placeholder method, empty number, and a number that
                // is not exactly 10 characters. The balance is re-read from preferences with a
                // default of "0", so with no stored wallet any positive amount fails. With a
                // stored wallet of "1200", entering 1500 fails the balance check, 300 fails the
                // minimum, and 600 moves on to the method check.
                if (amounttowithdraw.getText().toString().isEmpty()) {
                    amounttowithdraw.setError("Please check Amount");
                } else if (Double.parseDouble(amounttowithdraw.getText().toString()) >Double.parseDouble(preferences.getString("wallet","0"))) {
                    amounttowithdraw.setError("You don't have enough balance");
                } else if (Double.parseDouble(amounttowithdraw.getText().toString()) < 500) {
                    amounttowithdraw.setError("Please check Amount");
                } else if (value == "SELECT PAYMENT METHOD") {
                    Toast.makeText(withdraw.this, "Please input Payment method", Toast.LENGTH_SHORT).show();
                     } else if (withdrawnumber.getText().toString().isEmpty()) {
                    withdrawnumber.setError("Please input number");
                }else if (withdrawnumber.getText().toString().length() !=10) {
                    withdrawnumber.setError("Please input number");
                }else{
                   apicall();
                }
            }
        });
    }

    /**
     * Each submit that passes the checks creates a fresh queue and sends one POST. The dialog
     * stays up until a listener hides it.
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
                            // success is read as a string and compared with "1" ignoring case.
                            if(json.getString("success").equalsIgnoreCase("1")){
                                Toast.makeText(withdraw.this, "Withdraw request created successfully", Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                                // CLEAR_TOP removes any activities above an existing MainActivity
                                // in the task, so going back does not return to this form; finish
                                // closes the form in any case.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }else{
                                // Any other success value shows the server's msg; a missing msg
                                // throws into the catch below.
                                Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(withdraw.this, e.toString(), Toast.LENGTH_SHORT).show();
                            progressDialog.hideDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure shows the Volley error text first, then a generic
                // connection hint.
                requestQueue.stop();
                error.printStackTrace();
                Toast.makeText(withdraw.this, error.toString(), Toast.LENGTH_SHORT).show();
                progressDialog.hideDialog();
                Toast.makeText(withdraw.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley reads these when it builds the body, so the amount, method and number are
            // taken as they stand at send time, and the session is fetched from preferences again.
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> paramsw = new HashMap<>();
                paramsw.put("amount",amounttowithdraw.getText().toString());
                paramsw.put("mode",value);
                paramsw.put("info",withdrawnumber.getText().toString());
                paramsw.put("mobile",customerphonenumber);
                paramsw.put("session",getSharedPreferences(constant.prefs, MODE_PRIVATE).getString("session",null));
                return paramsw;
            }
        };
        // The initial timeout argument is 0 ms; the retry count and backoff multiplier are
        // Volley's defaults.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);    }
}
