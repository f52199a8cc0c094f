/*
 * Formats doubles with a US locale: 3.0 becomes "3" and 3.456 becomes "3.46".
 */
package com.orange.omnis.feature.loyalty_program.ui.utils

import java.util.Locale

 fun Double.formatValue(): String {
    return String.format(Locale.US, if (this.hasDecimalPart()) "%.2f" else "%.0f", this)
}

private fun Double.hasDecimalPart(): Boolean {
    return this != this.toInt().toDouble()
}
