package com.orange.omnis.ui

import android.widget.RemoteViews

/**
 * Get directly access to [RemoteViews] instance from anywhere in the class hierarchy
 */
interface RemoteViewsProxy {
    /**
     * Implementers expose the one RemoteViews instance that the whole class hierarchy updates.
     */
    val remoteViews: RemoteViews
}
