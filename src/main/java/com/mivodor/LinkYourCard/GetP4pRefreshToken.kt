/*
 * Exchanges a refresh token for a new token pair through the Retrofit client's refreshToken call
 * and passes the result to the activity's add_p4ptoken with the tag p4p. A 401 is treated as an
 * expired session and sends the user to ssoRegister; other errors only toast and log. Each
 * outcome, including cancellation, stops the activity's animation first.
 */
package com.mivodor.LinkYourCard

import android.util.Log
import android.widget.Toast
import com.mivodor.apiInterface.RetrofitClient
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

suspend fun getp4pRefreshTokenRequest(token: String, activity: LinkYouCardActivity) {
    try {
        val dataObject = HashMap<String, String>()
        dataObject["refresh_token"] = token
        // Only the key is logged, so the token value stays out of the log.
        Log.i(activity.TAG, "getp4pRefreshToken request body parameter : ${dataObject.keys}")
        val retrofitApiClient =
            RetrofitClient.getInstance(
                activity.applicationContext,
                activity.xWebsiteHost,
                activity.points4purposeBaseUrl,
                activity.points4purposeAPiKey
            )
        val response = retrofitApiClient.refreshToken(dataObject)
        Log.i(activity.TAG, "getp4pRefreshToken response: $response")

        // As with the card list, only code 200 counts; other 2xx codes go to the error branch.
        if (response.isSuccessful && response.code() == 200) {
            activity.stopAnim()
            val existingData = response.body()
            if (existingData != null) {
                Log.i(activity.TAG, "getp4pRefreshToken if Response existingData: $existingData")
                Log.i(activity.TAG, "getp4pRefreshToken if Response existingData.data = " + (existingData.token.access_token != null))
                Log.i(activity.TAG, "getp4pRefreshToken if Response existingData.data = " + (existingData.token.refresh_token != null))

                // toString turns a missing token into the text null before it is passed on.
                var access_token = existingData.token?.access_token
                var refresh_token = existingData.token?.refresh_token

                activity.add_p4ptoken("", access_token.toString(), refresh_token.toString(), "p4p")
            } else {
                // response.body() is null
                Log.i(activity.TAG, "getp4pRefreshToken if Request Invalid response body: is null")
                // Unlike the card list, a null body here also shows a toast.
                Toast.makeText(activity.applicationContext, "Invalid response", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Only 401 triggers re-registration; a 403, for example, falls through to the message
            // parsing below.
            if (response.code() == 401) {
                activity.stopAnim()
                Log.i(
                    activity.TAG,
                    "getp4pRefreshToken else if 401 response : Session Expire"
                )
                Toast.makeText(activity.applicationContext, "Session Expire", Toast.LENGTH_SHORT).show()
                activity.ssoRegister()
            } else {
                activity.stopAnim()
                var errorMessage: String? = null
                // A null or non-JSON error body makes JSONObject throw, which shows the generic
                // toast; a parsed message is only logged.
                val errorBody = response.errorBody()?.string()
                try {
                    val jObjError = JSONObject(errorBody)
                    errorMessage = jObjError.getString("message")
                    Log.i(
                        activity.TAG,
                        "getp4pRefreshToken else response : errorMessage = $errorMessage"
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Log.i(
                    activity.TAG,
                    "getp4pRefreshToken else response : response.code() = " + response.code() + " and response.message() = " + response.message()
                )
            }
        }
    } catch (e: Exception) {
        // Network or parsing failures end here and stop the animation, like the response
        // branches.
        activity.stopAnim()
        // Cancellation is rethrown so the coroutine ends as cancelled, without the toast.
        if (e is CancellationException) throw e
        Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        Log.i(activity.TAG, "getp4pRefreshToken Error in catch occurred e = $e")
    }
}
