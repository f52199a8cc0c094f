package com.orange.omnis.domain.extension

import java.io.InputStream

/** The whole stream read as UTF-8 text and closed; null when it cannot be read. */
fun InputStream.contentAsString(): String? = runCatching { bufferedReader().use { it.readText() } }.getOrNull()
