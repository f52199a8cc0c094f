package com.orange.omnis.library.authentication.httpclient

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.extension.kodein

import gx.a_2

import java.io.InputStream

import rw.g0_2
import rw.k0_2
import rw.p_2

class AuthenticationGlideModule: LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        a_2.a.a("------------- Register Authentication glide library module")

        // Replaces Glide's URL loader so image requests go through the same authenticated HTTP
        // client instance, resolved by the "AuthenticationHttpClient" tag, and carry its
        // interceptors and cookies.
        registry.o(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(p_2.f(context.kodein).d().c(k0_2.c(object :
                g0_2<ApiHttpClient>() {}), "AuthenticationHttpClient").httpClient)
        )
    }

}
