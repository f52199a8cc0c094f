package com.orange.omnis.feature.installment_info_ui.utils

import android.content.res.Resources

import j4.d_2

object AppLanguage {

    fun getLanguage(resources: Resources): String {
        // Falls back to "en" when the first configured locale is missing or null.
        return d_2.a(resources.configuration).c(0)?.language ?: "en"
    }
}
