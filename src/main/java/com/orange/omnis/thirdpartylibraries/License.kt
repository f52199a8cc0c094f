/*
 * Defines the license kinds a library entry can carry, each with a display title; Custom takes any
 * title.
 */
package com.orange.omnis.thirdpartylibraries

sealed class License(val title: String) {
    class Apache2 : License("Apache License, Version 2.0")
    class BSD : License("BSD License")
    class Eclipse : License("Eclipse Public License - v 1.0")
    class MIT : License("The MIT License (MIT)")
    class Custom(title: String) : License(title)
}
