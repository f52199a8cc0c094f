// Stand-in for an App Check token: an opaque string and its expiry time.
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
