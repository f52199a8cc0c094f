package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.messages.MessagesViewModel
import rw.k0_2
import rw.p_2
import tw.i_2

private object MessagesViewModelBinding : ((i_2<*>) -> MessagesViewModel) {
	override fun invoke(provider: i_2<*>): MessagesViewModel {
		val omnisConfiguration: OmnisConfiguration by p_2.a(
			provider.kodein,
			k0_2.c(MessagesOmnisConfigurationReference()), null
		)
		// Instant messaging uses a different lookup call from the DAO, the notifications service
		// and the user service. Only the notifications section comes from the configuration.
		return MessagesViewModel(
			instantMessaging =
					provider.d().b(
						k0_2.c(MessagesInstantMessagingReference()), null
					),
			notificationDao =
					provider.d().c(
						k0_2.c(MessagesNotificationDaoReference()), null
					),
			notificationsService =
					provider.d().c(
						k0_2.c(MessagesNotificationsServiceReference()), null
					),
			notificationsConfiguration =
					omnisConfiguration.notificationsConfiguration,
			userService =
					provider.d().c(
						k0_2.c(MessagesUserServiceReference()), null
					)
		)
	}
}
