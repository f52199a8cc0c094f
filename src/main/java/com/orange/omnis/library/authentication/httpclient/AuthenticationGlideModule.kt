/*
 * Makes Glide load GlideUrl images as InputStreams through the OkHttp client of the ApiHttpClient
 * bound as "AuthenticationHttpClient" in the Kodein container, so image requests go through that
 * client's interceptors.
 */
package com.orange.omnis.library.authentication.httpclient

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.extension.kodein

import timber.log.Timber
import java.io.InputStream

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class AuthenticationGlideModule: LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        Timber.d("------------- Register Authentication glide library module")

        // replace drops any loaders already registered for GlideUrl to InputStream, so this client
        // handles those loads; the Kodein lookup runs during registration, so the tagged binding
        // must already exist then.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(context.kodein.direct.dkodein.Instance(TT(object :
                TypeReference<ApiHttpClient>() {}), "AuthenticationHttpClient").httpClient)
        )
    }

}
