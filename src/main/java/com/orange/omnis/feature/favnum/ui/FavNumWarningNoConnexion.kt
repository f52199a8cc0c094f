/*
 * Marks a favourite-numbers warning for a missing connection, as an OmnisError.Custom keyed by
 * this class's full name.
 */
package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.domain.OmnisError

class FavNumWarningNoConnexion : OmnisError.Custom(FavNumWarningNoConnexion::class.java.name)
