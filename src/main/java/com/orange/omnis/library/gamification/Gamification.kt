/*
 * Abstract contract for a tagging and badge backend whose subclasses must implement every member.
 * Tag methods take a Context, while badge, logout, build and lifecycle methods take an Activity.
 * Subclasses also get dependency lookup through KodeinAware, which reads the kodein property.
 */
package com.orange.omnis.library.gamification

import android.app.Activity
import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class Gamification : KodeinAware {
    /**
     * Must be assigned before any KodeinAware lookup; reading this lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var kodein: Kodein
    abstract fun onCatalogueOpenTag(context: Context)
    abstract fun onApplicationTag(context: Context)
    abstract fun onLaunchTag(context: Context)
    abstract fun onJoinTag(context: Context)
    abstract fun onOrangeServiceTag(context: Context)
    abstract fun onOrangeMoneyTag(context: Context)
    abstract fun showBadge(activity: Activity)
    abstract fun hideBadge(activity: Activity)
    abstract fun logout(activity: Activity)
    abstract fun build(activity: Activity, value: String)
    /**
     * Generic tag carrying string key-value properties in the given map, unlike onTag, which sends
     * only the tag name.
     */
    abstract fun onTagWithProperties(context: Context, tag: String, value: HashMap<String,String>)
    abstract fun onTag(context: Context, tag: String)
    abstract fun onTransferDataTag(context: Context)
    abstract fun onOrangeStoreTag(context: Context)
    abstract fun onInternetPassTag(context: Context)
    abstract fun onCompteRechargeTag(context: Context)
    abstract fun onDataShareTag(context: Context)
    abstract fun onSOSDataTag(context: Context)
    abstract fun onAccessSuiviTag(context: Context)
    abstract fun onShareTag(context: Context)
    /**
     * Lifecycle hooks receive the Activity itself, so implementations can act on that specific
     * screen.
     */
    abstract fun onPause(activity: Activity)
    abstract fun onResume(activity: Activity)
    abstract fun onDestroy(activity: Activity)
}
