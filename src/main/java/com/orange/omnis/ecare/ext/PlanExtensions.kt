/*
 * Derives a plan's subscription id from typeId; "12_x" gives "12", and a null typeId gives null.
 */
package com.orange.omnis.ecare.ext

import com.orange.omnis.domain.user.Plan

val Plan.subscriptionId: String?
    get() = typeId?.split("_")?.first()
