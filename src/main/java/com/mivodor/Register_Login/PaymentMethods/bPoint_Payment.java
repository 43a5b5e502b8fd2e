/*
 * Starts a payment by POSTing a prepared JSON object to bpoint_api_url plus "/paymentinitiate" and
 * opening the NavigateURL from the reply in BPointWebViewActivity. doInBackground serialises
 * jsonObject, so the task must be built with a constructor that takes it; the seven-argument
 * constructor leaves it null. Authentication uses HTTP Basic with the access control value as user
 * name and the access code as password. The calling Activity is left open under the web view.
 */
package com.mivodor.Register_Login.PaymentMethods;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class bPoint_Payment extends AsyncTask<String, Void, String> {

    private Context mContext;
    private String orderjson;
    private String strAuthCode, strMerchantRef, strOrderId, strOrderTotalQnty;
    private JSONObject jsonObject;
    private String strOrderList;

    public bPoint_Payment(Context mContext, String json, String accessCode, String ControlAccess, String orderid, String strOrderTotalQnty, String strOrderList) {

        this.mContext = mContext;
        this.orderjson = json;
        this.strAuthCode = accessCode;
        this.strMerchantRef = ControlAccess;
        this.strOrderId = orderid;
        this.strOrderTotalQnty = strOrderTotalQnty;
        this.strOrderList = strOrderList;

    }

    public bPoint_Payment(Context mContext, JSONObject jsonObject) {

        this.mContext = mContext;
        this.jsonObject = jsonObject;

    }

    public bPoint_Payment(Context mContext, String json, String accessCode, String ControlAccess, String orderid, String strOrderTotalQnty, String strOrderList, JSONObject jsonObject) {

        this.mContext = mContext;
        this.orderjson = json;
        this.strAuthCode = accessCode;
        this.strMerchantRef = ControlAccess;
        this.strOrderId = orderid;
        this.strOrderTotalQnty = strOrderTotalQnty;
        this.strOrderList = strOrderList;
        this.jsonObject = jsonObject;

    }

    @Override
    protected String doInBackground(String... params) {

        String result = "";
        try {

            String json = jsonObject.toString();

            URL url = new URL(mContext.getString(R.string.bpoint_api_url) + "/paymentinitiate");
            HttpURLConnection conn1 = (HttpURLConnection) url.openConnection();
            conn1.setConnectTimeout(100000);

            // Order matters: the constructor's ControlAccess argument comes before the colon and
            // accessCode after it. NO_WRAP keeps the header on one line.
            String encodedAuthString = strMerchantRef + ":" + strAuthCode;
            encodedAuthString = android.util.Base64.encodeToString(encodedAuthString.getBytes(), android.util.Base64.NO_WRAP);
            conn1.setRequestProperty("authorization", "Basic " + encodedAuthString);

            conn1.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn1.setDoOutput(true);
            conn1.setDoInput(true);
            conn1.setRequestMethod("POST");

            OutputStream os = conn1.getOutputStream();

            os.write(json.getBytes("UTF-8"));
            os.close();

            // Only the success stream is read. For a status of 400 or above getInputStream()
            // throws IOException, which the catch turns into the returned text.
            InputStream responseStream = new BufferedInputStream(conn1.getInputStream());

            byte[] buffer = new byte[1024];
            int length;

            while ((length = responseStream.read(buffer)) != -1) {
                result += new String(buffer, 0, length);
            }
            Log1.i("Myy bPoint_Payment ", "JSON Response = " + result);
            responseStream.close();
            conn1.disconnect();

        } catch (IOException e) {
            Log1.i("Myy Error ", "in bPoint_Payment = " + e);
            // The exception text is non-empty and not JSON, so onPostExecute only logs a
            // JSONException and opens nothing.
            return e.toString();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {

        // An empty result, from an empty reply body, is only logged.
        if (result.length() > 0) {

            super.onPostExecute(result);
            Log1.i("Myy bPoint_Payment ", "onPostExecute response result = " + result);

            try {

                // A reply without NavigateURL throws here, so the web view is not started and the
                // user stays on the current screen.
                JSONObject jsonObject = new JSONObject(result);
                Log1.i("Myy bPoint_Payment ", "onPostExecute response NavigateURL = " + jsonObject.getString("NavigateURL"));

                // Unlike the error path, the launching Activity is not finished, so Back from the
                // web view returns to it.
                Intent intent = new Intent(mContext, BPointWebViewActivity.class);
                intent.putExtra("item_link", jsonObject.getString("NavigateURL"));
                intent.putExtra("item_html", "");
                intent.putExtra("item_name", "Poli Payment");
                intent.putExtra("order_item_id", strOrderId);
                intent.putExtra("order_item_qnty", strOrderTotalQnty);
                intent.putExtra("order_item_list", strOrderList);
                mContext.startActivity(intent);

            } catch (JSONException e) {
                Log1.i("Myy Error ", "in bPoint_Payment onPostExecute = " + e);
                e.printStackTrace();
            }

        } else {

            Log1.i("Myy else ", "in bPoint_Payment onPostExecute = " + result);

        }

    }

}
