/*
 * Cursor helpers that walk every row from the first one, map rows to values, or parse only the
 * first row. An empty cursor gives no calls, an empty list or null.
 */
package com.orange.omnis.library.contact.data

import android.database.Cursor
import timber.log.Timber
fun Cursor.forEach(block : (cur: Cursor) -> Unit) {
    if (this.moveToFirst()) {
        do {
            block(this)
        } while (this.moveToNext())
    }
}

fun <T> Cursor.toList(parser : (cur : Cursor) -> T): MutableList<T> {
    val list = mutableListOf<T>()
    forEach { cursor ->  list += parser(cursor) }
    return list
}

fun <T> Cursor.first(parser : (cur : Cursor) -> T) : T? {
    if (this.moveToFirst()) {
        return parser(this)
    }
    return null

}

/**
 * Logs the current row position and then each column value, read as a string.
 */
fun Cursor.dump() {
    Timber.d("Item ${position}")
    for (i in 0..columnCount-1) {
        Timber.d("${columnNames[i]} : ${getString(i)}")
    }
}
