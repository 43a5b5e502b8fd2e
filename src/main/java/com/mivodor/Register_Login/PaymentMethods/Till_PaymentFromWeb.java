/*
 * Sends the current order to a payment-page endpoint under api_master_url and opens the returned
 * page in TillWebViewActivity2, handing on every checkout value the constructor received.
 * doInBackground runs off the main thread: it reads the logged-in user's details from the
 * login_detail SharedPreferences, builds a JSON body, and POSTs it with HTTP Basic authentication
 * made from the API user name and password. Its returned string, which is the response body or an
 * exception's text, is what onPostExecute parses on the main thread. Both result paths cast
 * mContext to Activity and finish it, so the task must be created with an Activity.
 */
package com.mivodor.Register_Login.PaymentMethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;

import com.mivodor.EGiftCard.CheckoutActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import es.dmoral.toasty.Toasty;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background task that posts the order to the payment page endpoint. On a JSON reply carrying
 * redirectUrl, uuid and purchaseId, it opens TillWebViewActivity2. Any other non-empty reply sends
 * the user back to CheckoutActivity. The result string is the response body, or the exception text
 * on failure.
 */
public class Till_PaymentFromWeb extends AsyncTask<String, Void, String> {

    /**
     * Used for string resources, SharedPreferences and starting activities; onPostExecute casts it
     * to Activity, so passing any other Context fails there.
     */
    private Context mContext;
    private String orderjson;
    private String strAuthCode, strMerchantRef, strOrderId, strOrderTotalQnty;
    private String strstrApplyGiftCard, strstrApplyEVoucher, strtxt_amount_giftcard2, stregiftcard_token_checkout, stregiftcard_id_checkout;
    private String strtxt_amount_eVoucher, streVoucher_token_checkout, streVoucher_id_checkout;
    private String finalPaymentAmount, login_user_id1, user_full_name;
    private String TILL_APIUSERNAME, TILL_APIPASSWORD, TILL_URL, TILL_API_KEY, TILL_SHARED_SECRET, TILL_PUBLIC_INTEGRATION_KEY;
    private String strOrderList = "";
    String NEW_SITE_ID = "0";

    /**
     * Only stores the values; no network work happens until execute() runs doInBackground. The
     * gift card and eVoucher values are not sent in the request and are only forwarded as intent
     * extras.
     */
    public Till_PaymentFromWeb(Context mContext, String json, String orderid, String strOrderTotalQnty, String strOrderList, String strApplyGiftCard, String strApplyEVoucher, String strtxt_amount_giftcard2, String stregiftcard_token_checkout, String stregiftcard_id_checkout,
                               String strtxt_amount_eVoucher, String streVoucher_token_checkout, String streVoucher_id_checkout,
                               String finalPaymentAmount, String login_user_id1, String user_full_name,String TILL_APIUSERNAME, String TILL_APIPASSWORD,
                               String TILL_URL, String TILL_API_KEY, String TILL_SHARED_SECRET, String TILL_PUBLIC_INTEGRATION_KEY) {

        this.mContext = mContext;
        this.orderjson = json;
        this.strOrderId = orderid;
        this.strOrderTotalQnty = strOrderTotalQnty;
        this.strOrderList = strOrderList;
        this.strstrApplyGiftCard = strApplyGiftCard;
        this.strstrApplyEVoucher = strApplyEVoucher;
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

        // Stays empty when the server sends an empty body, which routes onPostExecute to its
        // do-nothing branch.
        String result = "";
        try {

            String json = "{\n" +
                    "  \"PaymentRequest\": {\n" +
                    "    \"clientId\": \"" + TILL_PUBLIC_INTEGRATION_KEY + "\",\n" +
                    "    \"clientTransactionId\": \"ORD" + strOrderId + "\",\n" +
                    "    \"paymentAmount\": " + finalPaymentAmount + ",\n" +
                    "    \"paymentDescription\": \"Payment for Gift Card order number " + strOrderId + " by member ID " + login_user_id1 + " " + user_full_name + "\"\n" +
                    "  }\n" +
                    "}";

            // Keys missing from the preferences come back as empty strings, so the request is
            // still sent with blank customer fields rather than failing.
            SharedPreferences preferences = mContext.getSharedPreferences(mContext.getString(R.string.login_detail), Context.MODE_PRIVATE);
            String user_id = preferences.getString(mContext.getString(R.string.user_id), "");
            String site_title = preferences.getString(mContext.getString(R.string.SITE_TITLE), "");
            String user_first_name = preferences.getString(mContext.getString(R.string.user_first_name), "");
            String user_last_name = preferences.getString(mContext.getString(R.string.user_last_name), "");
            String user_email = preferences.getString(mContext.getString(R.string.user_email), "");

            // JSONObject.quote escapes the free-text values (site title and names), so a quote or
            // backslash in a name keeps the body valid JSON. The order id, amount and user id are
            // inserted between plain quotes without escaping.
            String json1 = "\n" +
                    "{\n" +
                    "  \"merchantTransactionId\": \"" + strOrderId + "\",\n" +
                    "  \"merchantMetaData\": " + JSONObject.quote(site_title) + ",\n" +
                    "  \"amount\": \"" + finalPaymentAmount + "\",\n" +
                    "  \"currency\": \"AUD\",\n" +
                    "  \"successUrl\": \"https://app.benefits-portal.example/pay\",\n" +
                    "  \"cancelUrl\": \"https://app.benefits-portal.example/cancel\",\n" +
                    "  \"errorUrl\": \"https://app.benefits-portal.example/error\",\n" +
                    "  \"callbackUrl\": \""+mContext.getString(R.string.api_master_url)+"/webhook/TillCallback/" + strOrderId + "\",\n" +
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

            Log1.i("Myy Till_PaymentFromWeb ", "TILL_URL = " + TILL_URL);
            Log1.i("Myy Till_PaymentFromWeb ", "json = " + json1);

            // Replaces the URL passed to the constructor, so that value only appears in the log
            // line above. The order id, user id and amount are added to the query unencoded.
            TILL_URL = mContext.getString(R.string.api_master_url) + "/payment/?payment=TillPayment&orderid="+ strOrderId + "&userid=" + login_user_id1 +"&order_amount="+ finalPaymentAmount ;

            Log1.i("Myy Till_PaymentFromWeb ", "TILL_URL = " + TILL_URL);

            URL url = new URL(TILL_URL);

            HttpURLConnection conn1 = (HttpURLConnection) url.openConnection();
            // 100000 ms is a 100-second connect timeout; no read timeout is set, so waiting for
            // the reply is not bounded here.
            conn1.setConnectTimeout(100000);

            String encodedAuthString = TILL_APIUSERNAME + ":" + TILL_APIPASSWORD;

            // NO_WRAP keeps the encoded value on one line, because a line break inside a header
            // value would corrupt the request. For example, "a:b" encodes to "YTpi", giving the
            // header "Basic YTpi".
            encodedAuthString = android.util.Base64.encodeToString(encodedAuthString.getBytes(), android.util.Base64.NO_WRAP);

            conn1.setRequestProperty("authorization", "Basic " + encodedAuthString);

            conn1.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Needed before getOutputStream() below, which throws if output was not enabled.
            conn1.setDoOutput(true);

            conn1.setDoInput(true);
            conn1.setRequestMethod("POST");

            OutputStream os = conn1.getOutputStream();

            os.write(json1.getBytes("UTF-8"));
            os.close();

            Log1.i("Myy Till_PaymentFromWeb ", "conn = " + conn1);
            // Asking for the response message makes the connection send the body and read the
            // status line.
            Log1.i("Myy Till_PaymentFromWeb ", "conn.getResponseMessage() = " + conn1.getResponseMessage());
            Log1.i("Myy Till_PaymentFromWeb ", "conn.getErrorStream() = " + conn1.getErrorStream());

            // For codes 400 and above getInputStream() throws, so the error stream is read instead
            // and the server's error body still becomes the result. If there is no error body, the
            // error stream is null and the read below throws into the catch.
            boolean isError = conn1.getResponseCode() >= 400;
            Log1.i("Myy Till_PaymentFromWeb ", "conn.getResponseCode() = " + conn1.getResponseCode());
            Log1.i("Myy Till_PaymentFromWeb ", "isError = " + isError);

            InputStream responseStream = isError ? conn1.getErrorStream() : conn1.getInputStream();

            byte[] buffer = new byte[1024];
            int length;

            // Reads in 1024-byte chunks until read() returns -1 at end of stream, appending each
            // chunk to result.
            while ((length = responseStream.read(buffer)) != -1) {
                result += new String(buffer, 0, length);
            }
            Log1.i("Myy Till_PaymentFromWeb ", "JSON Response = " + result);
            responseStream.close();
            conn1.disconnect();

        } catch (Exception e) {
            Log1.i("Myy Error ", "in doInBackground catch in Till_PaymentFromWeb = " + e);
            // The exception text is never empty and is not JSON, so onPostExecute takes its
            // JSONException path and sends the user to CheckoutActivity.
            return e.toString();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {

        // Only an empty reply body leads to the else branch; error bodies and exception texts come
        // through here.
        if (result.length() > 0) {

            super.onPostExecute(result);
            Log1.i("Myy Till_PaymentFromWeb ", "onPostExecute response result = " + result);

            try {

                // getString throws JSONException when the text is not a JSON object or lacks
                // redirectUrl, uuid or purchaseId. All three are read in the log lines, so a
                // missing purchaseId also leads to the checkout fallback.
                JSONObject jsonObject = new JSONObject(result);
                Log1.i("Myy Till_PaymentFromWeb ", "onPostExecute response redirectUrl = " + jsonObject.getString("redirectUrl"));
                Log1.i("Myy Till_PaymentFromWeb ", "onPostExecute response uuid = " + jsonObject.getString("uuid"));
                Log1.i("Myy Till_PaymentFromWeb ", "onPostExecute response purchaseId = " + jsonObject.getString("purchaseId"));
                String finalUrl = jsonObject.getString("redirectUrl");

                Log1.i("Myy Till_PaymentFromWeb ", "onPostExecute response finalUrl = " + finalUrl);

                // The web view gets the payment page URL and uuid plus the constructor's order and
                // voucher values unchanged.
                Intent intent = new Intent(mContext, TillWebViewActivity2.class);
                intent.putExtra("item_link", finalUrl);
                intent.putExtra("uuid", jsonObject.getString("uuid"));
                intent.putExtra("item_html", "");
                intent.putExtra("item_name", "Till Payment");
                intent.putExtra("order_item_id", strOrderId);
                intent.putExtra("order_item_qnty", strOrderTotalQnty);
                intent.putExtra("order_item_list", strOrderList);
                intent.putExtra("strstrApplyGiftCard", strstrApplyGiftCard);
                intent.putExtra("strstrApplyEVoucher", strstrApplyEVoucher);
                intent.putExtra("strtxt_amount_giftcard2", strtxt_amount_giftcard2);
                intent.putExtra("stregiftcard_token_checkout", stregiftcard_token_checkout);
                intent.putExtra("stregiftcard_id_checkout", stregiftcard_id_checkout);
                intent.putExtra("strtxt_amount_eVoucher", strtxt_amount_eVoucher);
                intent.putExtra("streVoucher_token_checkout", streVoucher_token_checkout);
                intent.putExtra("streVoucher_id_checkout", streVoucher_id_checkout);
                // The current Activity is finished after the start, so Back from the payment page
                // does not return to it.
                mContext.startActivity(intent);
                ((Activity) mContext).finish();

            } catch (JSONException e) {
                Log1.i("Myy Error ", "in onPostExecute catch in Till_PaymentFromWeb onPostExecute = " + e);
                // Covers both a JSON reply missing a required key and the exception text returned
                // by doInBackground.
                Toasty.warning(mContext, "Something went wrong please try again !").show();
                Intent intent = new Intent(mContext, CheckoutActivity.class);
                // Passes a source tag and the message "Payment failed" to CheckoutActivity as
                // extras.
                intent.putExtra("comes_from", "TillWebViewActivity");
                intent.putExtra("error_msg", "Payment failed");
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }

        } else {

            // With an empty reply nothing is started or finished, so the user stays on the current
            // screen.
            Log1.i("Myy else ", "in Till_PaymentFromWeb onPostExecute = " + result);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 300);

        }

    }

}
