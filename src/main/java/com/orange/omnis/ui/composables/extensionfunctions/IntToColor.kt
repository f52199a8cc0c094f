package com.orange.omnis.ui.composables.extensionfunctions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The receiver must be a color resource id; it is resolved during composition, so the result
 * follows the current configuration.
 */
@Composable
fun Int.color(): Color = colorResource(id = this)

/** The color resource [id], resolved like [Int.color]. */
@Composable
@JvmName("colorOf")
fun color(id: Int): Color = id.color()
