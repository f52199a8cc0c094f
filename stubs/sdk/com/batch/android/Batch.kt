// Stand-in for the Batch push/analytics SDK entry point: no server; opt-in, profile, events and installation id are kept on the device.
package com.batch.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID

object Batch {
    private const val MAX_EVENTS = 100
    private var prefs: SharedPreferences? = null
    internal var apiKey: String? = null
    internal val dataCollection = BatchDataCollectionConfig()

    /** Binds the local store to the app's preferences the first time a context is seen. */
    internal fun bind(context: Context?): SharedPreferences? {
        if (prefs == null && context != null) {
            prefs = context.applicationContext.getSharedPreferences("batch_sdk", Context.MODE_PRIVATE)
        }
        return prefs
    }

    @JvmStatic fun start(apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic fun optIn(context: Context) {
        bind(context)?.edit()?.putBoolean("opted_out", false)?.apply()
    }

    /** Opting out forgets the installation and everything recorded for it. */
    @JvmStatic fun optOut(context: Context) {
        bind(context)?.edit()?.clear()?.putBoolean("opted_out", true)?.apply()
    }

    @JvmStatic fun isOptedOut(context: Context): Boolean = bind(context)?.getBoolean("opted_out", false) ?: false

    @JvmStatic fun onStart(activity: Activity?) {
        bind(activity)
    }

    /** Opening the app from a Batch push is recorded as an event. */
    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent?) {
        bind(activity)
        if (intent?.extras?.containsKey("com.batch") == true) Profile.trackEvent("push_open")
    }

    @JvmStatic fun updateAutomaticDataCollection(editor: (BatchDataCollectionConfig) -> Unit) {
        editor(dataCollection)
    }

    internal fun isActive(): Boolean = prefs?.getBoolean("opted_out", false) == false

    object Profile {
        @JvmStatic fun editor(): BatchProfileAttributeEditor = BatchProfileAttributeEditor()

        @JvmStatic fun identify(customId: String?) {
            if (!isActive()) return
            prefs?.edit()?.apply { if (customId == null) remove("custom_id") else putString("custom_id", customId) }?.apply()
        }

        @JvmStatic fun trackEvent(name: String) = trackEvent(name, null)

        /** Events are appended to a bounded local log, newest last. */
        @JvmStatic fun trackEvent(name: String, attributes: BatchEventAttributes?) {
            val store = prefs ?: return
            if (!isActive()) return
            val events = JSONArray(store.getString("events", "[]"))
            val event = JSONObject().put("name", name).put("date", System.currentTimeMillis())
            attributes?.let { event.put("attributes", JSONObject(it.values)) }
            events.put(event)
            while (events.length() > MAX_EVENTS) events.remove(0)
            store.edit().putString("events", events.toString()).apply()
        }

        internal fun saveAttributes(changes: Map<String, Any?>) {
            val store = prefs ?: return
            if (!isActive()) return
            val attributes = JSONObject(store.getString("attributes", "{}"))
            for ((key, value) in changes) {
                if (value == null) attributes.remove(key) else attributes.put(key, if (value is Date) value.time else value)
            }
            store.edit().putString("attributes", attributes.toString()).apply()
        }
    }

    object Messaging {
        private var doNotDisturb = false
        private var pending: BatchMessage? = null

        @JvmStatic fun setDoNotDisturbEnabled(enabled: Boolean) {
            doNotDisturb = enabled
        }

        /** While do-not-disturb is on, the latest message is held instead of shown. */
        internal fun deliver(context: Context, message: BatchMessage) {
            if (doNotDisturb) pending = message else show(context, message)
        }

        @JvmStatic fun popPendingMessage(): BatchMessage? = pending.also { pending = null }

        @JvmStatic fun show(context: Context, message: BatchMessage) {
            message.display(context, Push.notificationsColor)
        }
    }

    object Push {
        internal var notificationsColor: Int = 0

        @JvmStatic fun setNotificationsColor(argbColor: Int) {
            notificationsColor = argbColor
        }
    }

    object User {
        /** Null while opted out; otherwise the id made on first use and kept until opt-out. */
        @JvmStatic fun getInstallationID(): String? {
            val store = prefs ?: return null
            if (!isActive()) return null
            return store.getString("installation_id", null)
                ?: UUID.randomUUID().toString().also { store.edit().putString("installation_id", it).apply() }
        }
    }
}
