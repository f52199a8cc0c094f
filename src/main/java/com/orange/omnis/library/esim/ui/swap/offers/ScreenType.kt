/*
 * Lists the screen kinds the offers flow can show, including errors.
 */
package com.orange.omnis.library.esim.ui.swap.offers

enum class ScreenType {
    OFFERS,
    NOTIFICATION_CONFIRM,
    NOTIFICATION_WITHOUT_CONFIRM,
    ERROR,
    Unknown,
}
