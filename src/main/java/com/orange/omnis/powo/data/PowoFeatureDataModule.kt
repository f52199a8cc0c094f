/*
 * Binds one shared FileDownloadService; init must run before its powoAPI is read.
 */
package com.orange.omnis.powo.data

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val powoFeatureDataModule = Kodein.Module("powoFeatureDataModule") {
    bind() from singleton { FileDownloadService() }
}
