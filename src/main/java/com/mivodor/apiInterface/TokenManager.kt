/*
 * Stores one string under a fixed key in a private preferences file. apply() writes to disk in the
 * background but updates the in-memory copy at once, so getToken sees a save or a clear
 * immediately, and returns null when nothing is stored.
 */
package com.mivodor.apiInterface

import android.content.Context

/**
 * Keeps the card-linking service's access token on the device; RetrofitClient sends it as the
 * bearer token.
 */
object TokenManager {
    private const val PREFS = "p4p_token"
    private const val KEY = "access_token"

    fun saveToken(context: Context, token: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, token).apply()
    }

    fun getToken(context: Context): String? {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
    }

    fun clearToken(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).apply()
    }
}
