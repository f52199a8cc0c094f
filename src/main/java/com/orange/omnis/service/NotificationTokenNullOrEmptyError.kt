/*
 * Error type identified by its own fully qualified class name.
 */
package com.orange.omnis.service

import com.orange.omnis.domain.OmnisError

class NotificationTokenNullOrEmptyError : OmnisError.Custom(NotificationTokenNullOrEmptyError::class.java.name)
