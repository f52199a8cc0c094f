/*
 * Lists the screens InstallationState.currentScreen can resolve to.
 */
package com.orange.omnis.library.esim.ui.installation

enum class ScreenType {
    Intallation,
    NotificationConfirm,
    NotificationWithoutConfirm,
    Error,
    Unknown
}
