/*
 * Static helpers that store login email, password, wallet, payment mode, card token and auth key,
 * each under its own private SharedPreferences file and key. Each value has a matching reader that
 * falls back to a default when the key is absent. A value only round-trips when the saver and
 * reader use the same file and key name, as each pair here does. The other helpers check
 * connectivity, format card numbers and expiry dates, build a date two weeks ahead, pull an auth
 * key from a JSON response and show a blocking progress dialog.
 */
package com.mivodor.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public static String getApplicationVersionNameAndVersionCode(Context context) {

        String version = "";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup fails, version stays empty and the result is "v./b.73". The part
        // after the slash is a fixed literal, not read from the package.
        return "v." + version + "/b.73";
    }

    public static void saveUserLoginInSharedPreferences(final String email, final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("login_email", Context.MODE_PRIVATE).edit();
        editor.putString("LOGIN_EMAIL_ADDRESS", email);
        // commit() writes synchronously before returning, so a read right after sees the new
        // value. The other savers here do the same.
        editor.commit();
    }

    public static String getUserLoginFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("login_email", Context.MODE_PRIVATE);
        // Returns an empty string when no email was ever saved.
        final String mEmail = preferences.getString("LOGIN_EMAIL_ADDRESS", "");

        return mEmail;
    }

    public static void saveUserLoginPasswordInSharedPreferences(final String password, final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("login_password", Context.MODE_PRIVATE).edit();
        editor.putString("LOGIN_PASSWORD", password);
        editor.commit();
    }

    public static String getUserLoginPasswordFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("login_password", Context.MODE_PRIVATE);
        final String mPassword = preferences.getString("LOGIN_PASSWORD", "");

        return mPassword;
    }

    public static void saveWalletToSharedPreferences(final Wallet wallet, final Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("wallet", Context.MODE_PRIVATE).edit();
            // The wallet is stored as one JSON string built by Gson, and
            // getWalletFromSharedPreferences parses it back into the same Wallet class.
            editor.putString("WALLET", new Gson().toJson(wallet));
            editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static Wallet getWalletFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("wallet", Context.MODE_PRIVATE);
        final String walletString = preferences.getString("WALLET", "");

        return new Gson().fromJson(walletString, Wallet.class);
    }

    public static void savePaymentModeInSharedPreferences(final String paymentMode, final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("payment_mode", Context.MODE_PRIVATE).edit();
        editor.putString("PAYMENT_MODE", paymentMode);
        editor.commit();
    }

    public static String getPaymentModeFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("payment_mode", Context.MODE_PRIVATE);
        // The default "1" equals AppConfig.NEW_CARD_PAYMENT, so with no saved choice the mode
        // reads as paying with a new card.
        final String paymentMode = preferences.getString("PAYMENT_MODE", "1");

        return paymentMode;
    }

    public static void saveCardDvTokenToSharedPreferences(final String dvToken, final Context context) {
        // With a null context the token is silently not saved, while the other savers (except the
        // wallet saver) would throw.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("dv_token", Context.MODE_PRIVATE).edit();
            editor.putString("DV_TOKEN", dvToken);
            editor.commit();
        }
    }

    public static String getCardDvTokenFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("dv_token", Context.MODE_PRIVATE);
        final String dvToken = preferences.getString("DV_TOKEN", "");

        return dvToken;
    }

    public static void saveAuthKeyToSharedPreferences(final String authKey, final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("auth_key", Context.MODE_PRIVATE).edit();
        editor.putString("AUTH_KEY", authKey);
        editor.commit();
    }

    public static String getAuthKeyFromSharedPreferences(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("auth_key", Context.MODE_PRIVATE);
        final String authKey = preferences.getString("AUTH_KEY", "");

        return authKey;
    }

    public static boolean hasNetworkConnection(final Context context) {

        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo gives null when there is no default network, so the null check
            // must come before isConnected.
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            return networkInfo != null && networkInfo.isConnected();
        }

        return false;
    }

    public static String groupCardNumberByFourChars(final String cardNumber) {
        int STR_INTERVAL = 4;
        String returnedNumber = "";

        // Every chunk of up to four characters is followed by a space, the last one included. For
        // example, "123456" becomes "1234 56 ".
        for (int i = 0; i < cardNumber.length(); i += STR_INTERVAL) {
            // Math.min clips the final chunk when the length is not a multiple of four, so
            // substring never runs past the end.
            returnedNumber += cardNumber.substring(i, Math.min(i + STR_INTERVAL, cardNumber.length())) + " ";
        }
        return returnedNumber;
    }

    public static String formatExpiryDate(final String date) {

        // Expects MMYY in the first four characters, e.g. "0327" gives "03/27". Characters after
        // the fourth are dropped, and shorter input gives an empty string.
        if (date.length() >= 4) {
            return date.substring(0, 2) + "/" + date.substring(2, 4);
        } else {
            return "";
        }
    }

    // Date two weeks from today, e.g. "14 Mar 2024"
    public static String getExpiryDate() {
        Calendar cal = Calendar.getInstance();
        // Adding days through Calendar rolls into the next month or year as needed, e.g. 14 days
        // after the 25th lands in the following month.
        cal.add(Calendar.DATE, 14);
        Date currentTime = cal.getTime();
        // Only the month abbreviation comes from the formatter, in the default locale. Day and
        // year are appended as plain numbers, so the day has no leading zero.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM");
        String currentMonth = formatter.format(currentTime);
        String currentDate = cal.get(Calendar.DATE) + " " + currentMonth + " " + cal.get(Calendar.YEAR);

        return currentDate;
    }

    public static String getAuthKeyFromResponse(final String response) {
        String authKey = "";

        try {
            JSONObject object = new JSONObject(response);
            JSONObject apiResponse = object.optJSONObject("APIResponse");

            // AuthKey is read from the top level of the response, but only when the nested
            // APIResponse object reports ResponseText exactly "Success". Otherwise, or on
            // malformed JSON, the empty initial value is returned.
            if (apiResponse.optString("ResponseText").equals("Success")) {
                authKey = object.optString("AuthKey");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return authKey;
    }

    public static ProgressDialog createProgressDialog(final Context context) {
        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);
        // ProgressDialog.show has already displayed the indeterminate dialog. Making it
        // non-cancelable means only a dismiss call from the caller closes it.
        progressDialog.setCancelable(false);

        return progressDialog;
    }
}
