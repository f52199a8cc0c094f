/*
 * Holds a reusable composable that draws the back-arrow icon, tinted with the icon color resource.
 */
package com.orange.omnis.feature.utilities_ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

object ComposableSingletons {

    /**
     * Because this is a var, getLambda_1 returns whatever lambda is assigned when it is called.
     */
    var `lambda-1`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = colorResource(id = R.color.icon)
        )
    }

    internal fun getLambda_1() = `lambda-1`
}
