/*
 * Inserts a space after every digit followed by another digit, so "0612" reads "0 6 1 2".
 */
package com.orange.omnis.ui.extension

fun String.talkBackMsisdn(): String = replace("(\\d)(?=\\d)".toRegex(), "\$1 ")
