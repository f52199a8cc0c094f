package com.orange.omnis.ui.composables

/** Animations for previews only. */
internal object LottieAnimationLoaderSample {
    /** An empty one-second animation. */
    const val orange_preloader = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[]}"""
}
