/*
 * Rules that decide whether an option may open its subscribe detail screen or its unsubscribe
 * screen.
 */
package com.orange.omnis.universe.care.options.ui.contract

import com.orange.omnis.universe.care.options.domain.Option

fun Option.canShowDetail() = isActivable && status == Option.Status.NOT_ACTIVATED

fun Option.canShowUnsubscription() = status == Option.Status.ACTIVATED
