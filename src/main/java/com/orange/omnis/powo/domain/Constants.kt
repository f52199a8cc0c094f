/*
 * URL templates whose placeholders are filled with String.format when the wording download is
 * built.
 */
package com.orange.omnis.powo.domain

object Constants {
    val POWO_BASE_URL =
        System.getProperty("backend.url", "https://cdn.example/").removeSuffix("/") + "/wording-dist/Delivery_%s/XX/"
    const val ZIP_FILE_URL = "Android/%s/Configuration.zip"
}
