package com.orange.omnis.domain.extension

/** A null Boolean counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** A null Boolean counts as true. */
fun Boolean?.orTrue(): Boolean = this ?: true
