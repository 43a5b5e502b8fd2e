/*
 * Starts a Poli payment for an existing order off the main thread, then sends the member to a web
 * view. The constructor only stores the order JSON, the merchant credentials and the gift card and
 * e-voucher details. doInBackground POSTs the order JSON to the Initiate endpoint and returns
 * either the raw response body or an exception's text. onPostExecute parses that string on the UI
 * thread: a reply carrying NavigateURL opens PoliWebviewActivity with the stored order values as
 * extras, and anything else sends the member back to CheckoutActivity. The task must run with an
 * Activity as its Context, because the failure path casts it to one.
 */
package com.mivodor.Register_Login.PaymentMethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mivodor.EGiftCard.CheckoutActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class Poli_Payment extends AsyncTask<String, Void, String>  {

    private Context mContext;
    /**
     * Apart from the credentials and the order JSON, these values are never read here; they are
     * only copied into the next screen's extras.
     */
    private String strAuthCode,strMerchantRef,orderjson,strOrderId,strOrderTotalQnty,strOrderList,strstrApplyGiftCard,
            strstrApplyEVoucher,strtxt_amount_giftcard2,
            stregiftcard_token_checkout,stregiftcard_id_checkout,strtxt_amount_eVoucher,streVoucher_token_checkout,
            streVoucher_id_checkout;

    public Poli_Payment(Context mContext,String orderjson, String strAuthCode, String strMerchantRef, String strOrderId, String strOrderTotalQnty, String strOrderList, String strstrApplyGiftCard, String strstrApplyEVoucher, String strtxt_amount_giftcard2, String stregiftcard_token_checkout, String stregiftcard_id_checkout, String strtxt_amount_eVoucher, String streVoucher_token_checkout, String streVoucher_id_checkout) {
        this.mContext = mContext;
        this.orderjson = orderjson;
        this.strAuthCode = strAuthCode;
        this.strMerchantRef = strMerchantRef;
        this.strOrderId = strOrderId;
        this.strOrderTotalQnty = strOrderTotalQnty;
        this.strOrderList = strOrderList;
        this.strstrApplyGiftCard = strstrApplyGiftCard;
        this.strstrApplyEVoucher = strstrApplyEVoucher;
        this.strtxt_amount_giftcard2 = strtxt_amount_giftcard2;
        this.stregiftcard_token_checkout = stregiftcard_token_checkout;
        this.stregiftcard_id_checkout = stregiftcard_id_checkout;
        this.strtxt_amount_eVoucher = strtxt_amount_eVoucher;
        this.streVoucher_token_checkout = streVoucher_token_checkout;
        this.streVoucher_id_checkout = streVoucher_id_checkout;
    }

    @Override
    protected String doInBackground(String... params) {

        String json = "";
        try {
            String newJSON = orderjson;
            // The fixed path is appended to whatever the poli_api_url string resource holds.
            URL url = new URL(mContext.getString(R.string.poli_api_url) + "/api/v2/Transaction/Initiate");
            HttpURLConnection conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Only connecting is bounded, at 100000 ms, which is 100 seconds.
            conn.setConnectTimeout(100000);

            String authString = strMerchantRef  + ":" + strAuthCode;
            // NO_WRAP keeps the Base64 text on one line, because a line break would corrupt the
            // header value. For example, merchant ref M and code C give "M:C", which encodes to
            // "TTpD".
            String encodedAuthString = Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP);
            conn.setRequestProperty("authorization","Basic " + encodedAuthString);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");

            // Opening the output stream connects and commits the POST, so every header and the
            // method must already be set above this line.
            OutputStream os = conn.getOutputStream();
            os.write(newJSON.getBytes("UTF-8"));
            os.close();

            // read the response
            InputStream in = new BufferedInputStream(conn.getInputStream());
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                // Chunks of up to 1024 bytes are appended to json, which starts empty, so a reply
                // with no body returns the empty string.
                json += new String(buffer, 0, len);
            }

            Log1.i("Myy Poli_Payment ", "JSON Response = " + json);

            in.close();

            conn.disconnect();

        } catch (IOException e) {
            Log1.i("Myy Error ", "in Poli_Payment = "+e);
            // The exception text is never empty and is not JSON, so onPostExecute takes the
            // JSONException branch and returns the member to checkout.
            return e.toString();
        }
        return json;
    }

    protected void onPostExecute(String result) {
        // Only an empty string skips parsing. That happens when the server answered with no body,
        // and the member then stays on the current screen with nothing shown.
        if (result.length() > 0) {
            super.onPostExecute(result);

            Log1.i("Myy Poli_Payment ", "onPostExecute response result = " + result);

            try {
                JSONObject jsonObject = new JSONObject(result);

                // getString throws JSONException when NavigateURL is missing, so a JSON reply
                // without that key also falls through to the checkout branch.
                Log1.i("Myy ", "Poli_Payment NavigateURL = " + jsonObject.getString("NavigateURL"));

                // Move to next Activity
                Intent resultact = new Intent(mContext, PoliWebviewActivity.class);
                resultact.putExtra("item_link",jsonObject.getString("NavigateURL"));
                resultact.putExtra("item_html","");
                resultact.putExtra("item_name", "Poli Payment");
                resultact.putExtra("order_item_id", strOrderId);
                resultact.putExtra("order_item_qnty", strOrderTotalQnty);
                resultact.putExtra("order_item_list", strOrderList);
                resultact.putExtra("strstrApplyGiftCard", strstrApplyGiftCard);
                resultact.putExtra("strstrApplyEVoucher",strstrApplyEVoucher);
                resultact.putExtra("strtxt_amount_giftcard2", strtxt_amount_giftcard2);
                resultact.putExtra("stregiftcard_token_checkout", stregiftcard_token_checkout);
                resultact.putExtra("stregiftcard_id_checkout", stregiftcard_id_checkout);
                resultact.putExtra("strtxt_amount_eVoucher", strtxt_amount_eVoucher);
                resultact.putExtra("streVoucher_token_checkout", streVoucher_token_checkout);
                resultact.putExtra("streVoucher_id_checkout", streVoucher_id_checkout);
                mContext.startActivity(resultact);

            } catch (JSONException e) {
                Log1.i("Myy Error ", "in Poli_Payment onPostExecute = "+e);
                e.printStackTrace();
                // back to a checkout where the member can choose again, as Till_Payment does
                Intent i = new Intent(mContext, CheckoutActivity.class);
                i.putExtra("comes_from", "PoliWebViewActivity");
                i.putExtra("error_msg", "Payment failed");
                mContext.startActivity(i);
                ((Activity) mContext).finish();
            }

        } else {
            Log1.i("Myy else ", "in Poli_Payment onPostExecute = "+result);
        }
        return;
    }

}
