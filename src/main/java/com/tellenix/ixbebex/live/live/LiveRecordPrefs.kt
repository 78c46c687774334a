/*
 * Keeps per-user, per-live "sign" and "evaluate" flags as booleans in the "ixbebex_live_config"
 * preferences from MmkvStore. Every call fetches the preferences again. Reads default to false,
 * and the mark methods write true with apply.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.content.SharedPreferences

import com.tellenix.contract.MmkvStore

object LiveRecordPrefs {
    private fun prefs(context: Context): SharedPreferences {
        return MmkvStore.create(context).getPreferences("ixbebex_live_config")
    }

    private fun signKey(userId: String, liveId: String): String {
        // Example: user "u1" and live "L9" give "sign,u1:L9"; the evaluate key differs only by its
        // prefix.
        return "sign,$userId:$liveId"
    }

    private fun evaluateKey(userId: String, liveId: String): String {
        return "evaluate,$userId:$liveId"
    }

    fun hasSigned(context: Context, userId: String, liveId: String): Boolean {
        return prefs(context).getBoolean(signKey(userId, liveId), false)
    }

    fun hasEvaluated(context: Context, userId: String, liveId: String): Boolean {
        return prefs(context).getBoolean(evaluateKey(userId, liveId), false)
    }

    fun markSigned(context: Context, userId: String, liveId: String) {
        prefs(context).edit().putBoolean(signKey(userId, liveId), true).apply()
    }

    fun markEvaluated(context: Context, userId: String, liveId: String) {
        prefs(context).edit().putBoolean(evaluateKey(userId, liveId), true).apply()
    }
}
