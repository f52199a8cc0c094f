/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.orange.omnis.library.esim.ui.installation;

public final class InstallationPlaceholderB {

  public InstallationPlaceholderB() {
  }
}
