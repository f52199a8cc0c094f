/*
 * Lets Glide generate its app-level API, using default module options.
 */
package com.orange.omnis.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class OmnisGlideModule : AppGlideModule()
