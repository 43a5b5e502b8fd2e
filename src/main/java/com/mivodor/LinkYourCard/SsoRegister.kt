/*
 * Sends an SSO registration for a user through `RetrofitClient`. On HTTP 201 it hands the returned
 * user id and access and refresh tokens to `activity.add_p4ptoken` under the tag `"p4p"`. Any
 * other status clears the stored token and shows "Session Expire", and a thrown exception shows a
 * generic error toast. Apart from coroutine cancellation, every outcome calls
 * `activity.stopAnim()`, and the function must run inside a coroutine because it suspends.
 */
package com.mivodor.LinkYourCard

import android.util.Log
import android.widget.Toast

import com.mivodor.apiInterface.NewUserRequest
import com.mivodor.apiInterface.RetrofitClient
import com.mivodor.apiInterface.TokenManager

import kotlinx.coroutines.CancellationException

suspend fun ssoRegisterRequest(userFirstName: String?, userLastName: String?, userEmail: String?, activity: LinkYouCardActivity){
    try{
        // `toString()` on a null `String?` yields the text "null". For example, a missing first
        // name is sent as "null", not left out.
        val newUserRequest = NewUserRequest(userFirstName.toString(),userLastName.toString(),userEmail.toString())

        Log.i(activity.TAG, "ssoRegister request body parameter : " + newUserRequest)
        // The call returns the HTTP response rather than throwing on an error status, so the
        // status code is checked below. Network or parsing failures throw and reach the outer
        // catch.
        val apiInterface = RetrofitClient.getInstance(activity.applicationContext,activity.xWebsiteHost, activity.points4purposeBaseUrl,activity.points4purposeAPiKey).ssoRegister(newUserRequest)
        Log.i(activity.TAG, "ssoRegister response: " + apiInterface)
        // Only 201 counts as success. Every other code, 200 included, takes the session-expired
        // branch.
        if (apiInterface.code() == 201){
            activity.stopAnim()
            try {
                var existingData: NewUserCreateResponse?=apiInterface.body()
                Log.i(activity.TAG, "ssoRegister if response : response.code() = "+apiInterface.code()+" and response.message() = "+ apiInterface.message()+" and response.body() = "+ apiInterface.body())
                Log.i(activity.TAG, "ssoRegister if Response existingData: " + existingData)
                Log.i(activity.TAG, "ssoRegister if Response existingData.user = " + existingData?.user)
                Log.i(activity.TAG, "ssoRegister if Response existingData.user.id = " + existingData?.user?.id)
                // Token values are not written to the log
                Log.i(activity.TAG, "ssoRegister if Response existingData.user.token = " + (if (existingData?.user?.token != null) "<redacted>" else null))
                Log.i(activity.TAG, "ssoRegister if Response existingData.user.token.access_token = " + (if (existingData?.user?.token?.access_token != null) "<redacted>" else null))
                Log.i(activity.TAG, "ssoRegister if Response existingData.user.token.refresh_token = " + (if (existingData?.user?.token?.refresh_token != null) "<redacted>" else null))
                // Missing fields reach `add_p4ptoken` as the text "null" because of `toString()`
                // on a null value. For example, a response with no token passes "null" for both
                // token strings.
                activity.add_p4ptoken(existingData?.user?.id.toString(),existingData?.user?.token?.access_token.toString(),existingData?.user?.token?.refresh_token.toString(),"p4p")
            }catch (e: Exception){
                Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } else {
            activity.stopAnim()
            // Any non-201 status is treated as an expired session: the stored token is cleared
            // before the user is told.
            TokenManager.clearToken(activity.applicationContext)
            Log.i(activity.TAG, "ssoRegister else if 401 response : Session Expire")
            Toast.makeText(activity.applicationContext, "Session Expire", Toast.LENGTH_SHORT).show()
        }
    }catch (e: Exception) {
        // Cancellation is rethrown so the coroutine's cancellation propagates instead of being
        // shown as an error toast. On that path `stopAnim()` is not called.
        if (e is CancellationException) throw e
        activity.stopAnim()
        Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        Log.i(activity.TAG, "ssoRegister Error in catch occurred e = $e")
    }
}
