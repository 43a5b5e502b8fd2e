/*
 * Starts a Till payment for a gift card order and moves the member to a web view that shows the
 * returned payment page. The constructor stores the order details, the gateway credentials and the
 * gift card and e-voucher values. doInBackground reads the member's details from the login
 * SharedPreferences, builds a JSON body by string concatenation and POSTs it to TILL_URL with
 * Basic auth. It returns the response body, including the body of an HTTP error, or an exception's
 * text. onPostExecute parses that on the UI thread: a reply with redirectUrl, uuid and purchaseId
 * opens TillWebViewActivity2, anything else returns to CheckoutActivity, and in both cases the
 * current Activity is finished, so the Context must be an Activity.
 */
package com.mivodor.Register_Login.PaymentMethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mivodor.EGiftCard.CheckoutActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import es.dmoral.toasty.Toasty;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class Till_Payment extends AsyncTask<String, Void, String> {
    private Context mContext;
    /**
     * Most of these are only copied into the next screen's extras; strOrderId and
     * finalPaymentAmount also go into the request body.
     */
    private String finalPaymentAmount, orderjson, strOrderId, strOrderTotalQnty, strOrderList, strstrApplyGiftCard,
            strstrApplyEVoucher, strtxt_amount_giftcard2, stregiftcard_token_checkout, stregiftcard_id_checkout,
            strtxt_amount_eVoucher, streVoucher_token_checkout, streVoucher_id_checkout, login_user_id1, user_full_name,
            strAuthCode, strMerchantRef;


    String NEW_SITE_ID = "0";

    /**
     * TILL_APIUSERNAME and TILL_APIPASSWORD form the Basic auth pair. TILL_URL is the full POST
     * address, and no path is added to it.
     */
    private String TILL_APIUSERNAME, TILL_APIPASSWORD, TILL_URL, TILL_API_KEY, TILL_SHARED_SECRET, TILL_PUBLIC_INTEGRATION_KEY;


    public Till_Payment(Context mContext, String orderjson, String strOrderId, String strOrderTotalQnty,
                        String strOrderList, String strstrApplyGiftCard, String strstrApplyEVoucher,
                        String strtxt_amount_giftcard2, String stregiftcard_token_checkout, String stregiftcard_id_checkout,
                        String strtxt_amount_eVoucher, String streVoucher_token_checkout, String streVoucher_id_checkout,
                        String finalPaymentAmount, String login_user_id1, String user_full_name, String TILL_APIUSERNAME,
                        String TILL_APIPASSWORD, String TILL_URL, String TILL_API_KEY, String TILL_SHARED_SECRET,
                        String TILL_PUBLIC_INTEGRATION_KEY) {
        this.mContext = mContext;
        this.orderjson = orderjson;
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
        this.finalPaymentAmount = finalPaymentAmount;
        this.login_user_id1 = login_user_id1;
        this.user_full_name = user_full_name;
        this.TILL_APIUSERNAME = TILL_APIUSERNAME;
        this.TILL_APIPASSWORD = TILL_APIPASSWORD;
        this.TILL_URL = TILL_URL;
        this.TILL_API_KEY = TILL_API_KEY;
        this.TILL_SHARED_SECRET = TILL_SHARED_SECRET;
        this.TILL_PUBLIC_INTEGRATION_KEY = TILL_PUBLIC_INTEGRATION_KEY;
    }

    @Override
    protected String doInBackground(String... params) {

        String json = "";
        try {
            String info = "{\n" +
                    "  \"PaymentRequest\": {\n" +
                    "    \"clientId\": \"" + TILL_PUBLIC_INTEGRATION_KEY + "\",\n" +
                    "    \"clientTransactionId\": \"ORD" + strOrderId + "\",\n" +
                    "    \"paymentAmount\": " + finalPaymentAmount + ",\n" +
                    "    \"paymentDescription\": \"Payment for Gift Card order number " + strOrderId + " by member ID " + login_user_id1 + " " + user_full_name + "\"\n" +
                    "  }\n" +
                    "}";

            SharedPreferences mLoginDetailPref;
            // Every lookup defaults to an empty string, so a member with no saved details still
            // produces a request, with empty name, email and userid fields.
            mLoginDetailPref = mContext.getSharedPreferences(mContext.getString(R.string.login_detail), Context.MODE_PRIVATE);
            String user_id = mLoginDetailPref.getString(mContext.getString(R.string.user_id), "");
            String site_title = mLoginDetailPref.getString(mContext.getString(R.string.SITE_TITLE), "");
            String user_first_name = mLoginDetailPref.getString(mContext.getString(R.string.user_first_name), "");
            String user_last_name = mLoginDetailPref.getString(mContext.getString(R.string.user_last_name), "");
            String user_email = mLoginDetailPref.getString(mContext.getString(R.string.user_email), "");

            // JSONObject.quote wraps the free-text values in quotes and escapes them, so a site
            // title of He said "hi" becomes "He said \"hi\"". The order id, amount and user id go
            // in raw between literal quotes, so they must contain no quote or backslash for the
            // body to stay valid JSON. The amount is sent as a JSON string, not as a number.
            String body
                    = "\n" +
                    "{\n" +
                    "  \"merchantTransactionId\": \"" + strOrderId + "\",\n" +
                    "  \"merchantMetaData\": " + JSONObject.quote(site_title) + ",\n" +
                    "  \"amount\": \"" + finalPaymentAmount + "\",\n" +
                    "  \"currency\": \"AUD\",\n" +
                    "  \"successUrl\": \"https://app.checkout.example/pay\",\n" +
                    "  \"cancelUrl\": \"https://app.checkout.example/cancel\",\n" +
                    "  \"errorUrl\": \"https://app.checkout.example/error\",\n" +
                    "  \"callbackUrl\": \"" + mContext.getString(R.string.api_master_url) + "/webhook/TillCallback/" + strOrderId + "\",\n" +
                    "  \"description\": \"Gift card order\",\n" +
                    "  \"customer\": {\n" +
                    "    \"identification\": \"" + strOrderId + "\",\n" +
                    "    \"firstName\": " + JSONObject.quote(user_first_name) + ",\n" +
                    "    \"lastName\": " + JSONObject.quote(user_last_name) + ",\n" +
                    "    \"email\": " + JSONObject.quote(user_email) + ",\n" +
                    "    \"emailVerified\": false\n" +
                    "  },\n" +
                    "  \"extraData\": {\n" +
                    "    \"orderid\": \"" + strOrderId + "\",\n" +
                    "    \"userid\": \"" + user_id + "\"\n" +
                    "  },\n" +
                    "  \"threeDSecureData\": {\n" +
                    "    \"3dsecure\": \"MANDATORY\"\n" +
                    "  },\n" +
                    "  \"language\": \"en\"\n" +
                    "}";

            Log1.i("Myy Till_Payment ", "TILL_URL = " + TILL_URL);
            Log1.i("Myy Till_Payment ", "json = " + body);

            URL url = new URL(TILL_URL);
            // instrument wraps the connection so Firebase Performance records the request, and the
            // result is cast back to HttpURLConnection so the method can be set and status codes
            // read.
            HttpURLConnection conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            int timeoutMs = 100000;
            // Only connecting is bounded, at 100000 ms, which is 100 seconds.
            conn.setConnectTimeout(timeoutMs);

            String authString = TILL_APIUSERNAME + ":" + TILL_APIPASSWORD;
            // NO_WRAP keeps the encoded credentials on one line, because a header value cannot
            // contain a line break.
            String encodedAuthString = Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP);
            conn.setRequestProperty("authorization", "Basic " + encodedAuthString);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");

            // Opening the output stream connects and commits the POST, so every header and the
            // method must already be set.
            OutputStream os = conn.getOutputStream();
            os.write(body.getBytes("UTF-8"));
            os.close();

            Log1.i("Myy Till_Payment ", "conn = " + conn);

            // getResponseMessage waits for the reply; the later getResponseCode calls return the
            // stored status and send nothing more.
            Log1.i("Myy Till_Payment ", "conn.getResponseMessage() = " + conn.getResponseMessage());
            Log1.i("Myy Till_Payment ", "conn.getErrorStream() = " + conn.getErrorStream());

            // A status of 400 or above is read from the error stream, because getInputStream would
            // throw for it, so the gateway's error body still reaches onPostExecute. Unless that
            // body carries redirectUrl, uuid and purchaseId, it ends in the checkout branch.
            boolean isError = conn.getResponseCode() >= 400;
            Log1.i("Myy Till_Payment ", "conn.getResponseCode() = " + conn.getResponseCode());

            Log1.i("Myy Till_Payment ", "isError = " + isError);

            // getErrorStream returns null when an error reply has no body. The read below then
            // throws, and the catch for any Exception turns that into returned text.
            InputStream in = isError
                    ? conn.getErrorStream()
                    : conn.getInputStream();

            // read the response
            byte[] buffer = new byte[1024];
            int len = 0;
            // Each chunk of up to 1024 bytes is appended to json, so a reply with no body leaves
            // it as the empty string.
            while ((len = in.read(buffer)) != -1) {
                json += new String(buffer, 0, len);
            }

            Log1.i("Myy Till_Payment ", "JSON Response = " + json);

            in.close();

            conn.disconnect();

        } catch (Exception e) {
            Log1.i("Myy Error ", "in doInBackground catch in Till_Payment = " + e);
            // The exception text is non-empty and is not JSON, so onPostExecute shows the warning
            // toast and returns to checkout.
            return e.toString();
        }
        return json;
    }

    protected void onPostExecute(String result) {
        // An empty result, from a reply with no body, is only logged, and the member stays on this
        // screen.
        if (result.length() > 0) {
            super.onPostExecute(result);

            Log1.i("Myy Till_Payment ", "onPostExecute response result = " + result);

            try {
                // Each getString below throws JSONException when its key is missing, so purchaseId
                // is still required for the success path even though it is only logged.
                JSONObject jsonObject = new JSONObject(result);

                Log1.i("Myy Till_Payment ", "onPostExecute response redirectUrl = " + jsonObject.getString("redirectUrl"));
                Log1.i("Myy Till_Payment ", "onPostExecute response uuid = " + jsonObject.getString("uuid"));
                Log1.i("Myy Till_Payment ", "onPostExecute response purchaseId = " + jsonObject.getString("purchaseId"));

                String finalUrl = jsonObject.getString("redirectUrl");

                Log1.i("Myy Till_Payment ", "onPostExecute response finalUrl = " + finalUrl);

                // Move to next Activity
                Intent resultact = new Intent(mContext, TillWebViewActivity2.class);
                resultact.putExtra("item_link", finalUrl);
                resultact.putExtra("uuid", jsonObject.getString("uuid"));
                resultact.putExtra("item_html", "");
                resultact.putExtra("item_name", "Till Payment");
                resultact.putExtra("order_item_id", strOrderId);
                resultact.putExtra("order_item_qnty", strOrderTotalQnty);
                resultact.putExtra("order_item_list", strOrderList);
                resultact.putExtra("strstrApplyGiftCard", strstrApplyGiftCard);
                resultact.putExtra("strstrApplyEVoucher", strstrApplyEVoucher);
                resultact.putExtra("strtxt_amount_giftcard2", strtxt_amount_giftcard2);
                resultact.putExtra("stregiftcard_token_checkout", stregiftcard_token_checkout);
                resultact.putExtra("stregiftcard_id_checkout", stregiftcard_id_checkout);
                resultact.putExtra("strtxt_amount_eVoucher", strtxt_amount_eVoucher);
                resultact.putExtra("streVoucher_token_checkout", streVoucher_token_checkout);
                resultact.putExtra("streVoucher_id_checkout", streVoucher_id_checkout);
                mContext.startActivity(resultact);
                ((Activity) mContext).finish();

            } catch (JSONException e) {
                Log1.i("Myy Error ", "in onPostExecute catch in Till_Payment onPostExecute = " + e);
                // The warning is shown first. The comes_from extra then names the web view screen
                // rather than this task, alongside error_msg.
                Toasty.warning(mContext, "Something went wrong please try again !").show();

                final Intent i = new Intent(mContext, CheckoutActivity.class);
                i.putExtra("comes_from", "TillWebViewActivity");
                i.putExtra("error_msg", "Payment failed");
                mContext.startActivity(i);
                ((Activity) mContext).finish();
            }

        } else {
            Log1.i("Myy else ", "in Till_Payment onPostExecute = " + result);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, 300);
        }
        return;
    }
}
