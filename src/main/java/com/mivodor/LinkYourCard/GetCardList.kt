/*
 * Loads the user's saved cards through the shared Retrofit client and shows them in the activity's
 * RecyclerView, or swaps in the error view when nothing has been loaded. The activity's
 * my_savedcard_list ties the steps together: the adapter is built over that same list, and its
 * size decides whether a failure hides the list. Every path that gets a response, or an exception
 * other than cancellation, calls stopAnim. It touches views and shows toasts, so it must be run
 * from a coroutine on the main thread.
 */
package com.mivodor.LinkYourCard

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivodor.R
import com.mivodor.apiInterface.RetrofitClient
import com.mivodor.apiInterface.TokenRequest
import com.mivodor.apiInterface.UserCard
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

suspend fun getCardListRequest(token: String?, activity: LinkYouCardActivity) {
    try {
        // A null token throws here and ends in the outer catch, like any other failure.
        val tokenRequest = TokenRequest(token!!)
        Log.i(activity.TAG, "getCardList request body parameter : $tokenRequest")
        val retrofitApiClient =
            RetrofitClient.getInstance(
                activity.applicationContext,
                activity.xWebsiteHost,
                activity.points4purposeBaseUrl,
                activity.points4purposeAPiKey
            )
        val response = retrofitApiClient.getCardList()
        Log.i(activity.TAG, "getCardList response: $response")
        // isSuccessful alone would accept any 2xx code; the extra 200 check sends, say, a 204 to
        // the error branch.
        if (response.isSuccessful && response.code() == 200) {
            activity.stopAnim()
            val existingData = response.body()

            if (existingData != null) {
                Log.i(activity.TAG, "getCardList if Response existingData: $existingData")
                Log.i(activity.TAG, "getCardList if Response existingData.data = " + existingData.data)
                Log.i(activity.TAG, "getCardList if Response existingData.data.user_cards = " + existingData.data.user_cards)
                val usercardsList: List<UserCard?>
                usercardsList = existingData.data.user_cards
                Log.i(activity.TAG, "getCardList if Response usercardsList = $usercardsList")
                Log.i(activity.TAG, "getCardList if Response usercardsList.size = " + usercardsList.size)
                // The old list is cleared only when new cards arrive, so an empty result keeps
                // whatever was shown before.
                if (usercardsList.size > 0) {
                    activity.my_savedcard_list.clear()
                    Log.i(activity.TAG, "getCardList if Response usercardsList size not 0")
                    // A null first entry throws here and goes to the catch.
                    Log.i(activity.TAG, "getCardList if Response usercardsList.get(0).scheme = " + usercardsList[0]!!.scheme)
                    LinkYourCardPojo()
                    activity.my_savedcard_list.addAll(usercardsList)
                    activity.binding.mycashbackErrorView.visibility = View.GONE
                    activity.binding.rvmySavedCard.visibility = View.VISIBLE
                    activity.binding.lv1.visibility = View.VISIBLE
                } else {
                    Log.i(activity.TAG, "getCardList if Response usercardsList size 0")
                    activity.binding.mycashbackErrorView.visibility = View.GONE
                    activity.binding.rvmySavedCard.visibility = View.VISIBLE
                    activity.binding.lv1.visibility = View.VISIBLE
                }

                // Every successful call rebuilds the layout manager and adapter over the same
                // my_savedcard_list instance.
                activity.recyclerView = activity.findViewById<RecyclerView>(R.id.rvmySavedCard)
                activity.recyclerView.layoutManager =
                    LinearLayoutManager(
                        activity.applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                activity.recyclerView.itemAnimator = DefaultItemAnimator()
                // The listener routes delete taps back to the activity's unlinkCard.
                activity.recyclerView.adapter = MySavedLinkCardAdapter4(
                    activity,
                    activity.my_savedcard_list,
                    CardListItemClickListener(activity)
                )
                // Replaces the horizontal layout manager set above with a vertical one
                activity.recyclerView.layoutManager =
                    LinearLayoutManager(activity.applicationContext)
            } else {
                // response.body() is null
                Log.i(activity.TAG, "getCardList if Request Invalid response body: is null")
            }
        } else {
            activity.stopAnim()
            // As in the catch below: with nothing loaded, the error view and its retry take the
            // list's place.
            if (activity.my_savedcard_list.size == 0) {
                activity.binding.mycashbackErrorView.visibility = View.VISIBLE
                activity.binding.rvmySavedCard.visibility = View.GONE
            }
            var errorMessage: String? = null
            val errorBody = response.errorBody()?.string()
            // The error body can be read only once. A null or non-JSON body makes JSONObject
            // throw, which shows the toast instead.
            try {
                val jObjError = JSONObject(errorBody)
                // The parsed message is only logged, never shown.
                errorMessage = jObjError.getString("message")
                Log.i(
                    activity.TAG,
                    "getCardList else response : errorMessage = $errorMessage"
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
                "getCardList else response : response.code() = " + response.code() + " and response.message() = " + response.message()
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown before stopAnim, so a cancelled load leaves the animation and
        // views as they were.
        if (e is CancellationException) throw e
        activity.stopAnim()
        if (activity.my_savedcard_list.size == 0) {
            activity.binding.mycashbackErrorView.visibility = View.VISIBLE
            activity.binding.rvmySavedCard.visibility = View.GONE
        }
        // The toast shows for every non-cancel failure, whether or not cards are visible.
        Toast.makeText(activity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        Log.i(activity.TAG, "getCardList Error in catch occurred e = $e")
    }
}
