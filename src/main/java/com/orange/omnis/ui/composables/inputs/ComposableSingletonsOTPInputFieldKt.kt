/*
 * Holds a preview lambda that keeps the typed code in remembered state and feeds it back into
 * OTPInputField, so the field acts as a live, editable input.
 */
package com.orange.omnis.ui.composables.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The remembered setter lambda keeps one callback instance across recompositions, while the error
 * flag is recomputed from the current value each time.
 */
object ComposableSingletonsOTPInputFieldKt {

    // Sample OTP field that shows its error message whenever the entered code starts with "0"
    internal val otpInputFieldPreview: @Composable () -> Unit = {
        var otpValue by remember { mutableStateOf("") }
        OTPInputField(
            Modifier.fillMaxWidth().padding(16.dp),
            otpValue,
            remember<(String) -> Unit> { { otpValue = it } },
            otpValue.startsWith("0"),
            "Parola introdus\u0103 este incorect\u0103. Mai \u00eencearc\u0103 o dat\u0103 sau solicit\u0103 o parol\u0103 nou\u0103.",
        )
    }
}
