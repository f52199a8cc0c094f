/*
 * Holds the file name Room uses for the care database.
 */
package com.orange.omnis.universe.care.database

object CareConstant {
    internal const val DATABASE_NAME = "care.db"
}
