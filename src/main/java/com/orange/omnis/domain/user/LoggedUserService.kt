package com.orange.omnis.domain.user

import android.content.Context

/**
 * Dịch vụ người dùng được đăng nhập.
 */
interface LoggedUserService {

    /**
     * userId defaults to null when the caller has no specific user to pass.
     */
    fun executeOnLoggedUser(context: Context, userId: String? = null)

}
