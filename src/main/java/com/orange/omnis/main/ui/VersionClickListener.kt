/*
 * Single-method callback contract that receives a Context to perform its click action.
 */
package com.orange.omnis.main.ui

import android.content.Context

interface VersionClickListener {
    fun onClickAction(context: Context)
}
