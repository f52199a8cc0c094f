/*
 * Holds a debug-key flag and an endpoint list, and JvmOverloads adds Java overloads.
 */
package com.orange.omnis.config

data class HmacTokenConfiguration @JvmOverloads constructor(val useDebugKey : Boolean = false, val endpoints : List<String> = emptyList())
