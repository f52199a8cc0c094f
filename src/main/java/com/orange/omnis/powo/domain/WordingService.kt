package com.orange.omnis.powo.domain

import android.content.res.Resources

interface WordingService {

    /**
     * Initializes the library for POWO
     */
    fun initLibrary()

    /**
     * Retrieves the source URL for retrieving the translations
     * @return the source as String
     */
    fun retrieveSource(): String

    /**
     * Wraps the provided Resources in order to use POWO wording instead of the default resources.
     * @return the wrapped Resources
     */
    fun wrapResources(resources: Resources): Resources
}
