package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

/**
 * Parent of all link types, exposing the Parcelable interface to them.
 */
sealed class AceLinkType : Parcelable
