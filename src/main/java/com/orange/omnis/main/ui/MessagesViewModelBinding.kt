/*
 * Builds a MessagesViewModel from container lookups. Instant messaging is optional, while the
 * notification DAO, notifications service and UserService are required. OmnisConfiguration
 * supplies the notifications settings.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.messages.MessagesViewModel
import org.kodein.di.TT
import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgBindingKodein

internal object MessagesViewModelBinding : ((NoArgBindingKodein<*>) -> MessagesViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>): MessagesViewModel {
		val omnisConfiguration: OmnisConfiguration by provider.kodein.Instance(
			TT(MessagesOmnisConfigurationReference()), null
		)
		// Arguments resolve in the order written. instantMessaging becomes null when it is
		// unbound, and the configuration is looked up only when notificationsConfiguration is
		// evaluated, after the DAO and service lookups.
		return MessagesViewModel(
			instantMessaging =
					provider.dkodein.InstanceOrNull(
						TT(MessagesInstantMessagingReference()), null
					),
			notificationDao =
					provider.dkodein.Instance(
						TT(MessagesNotificationDaoReference()), null
					),
			notificationsService =
					provider.dkodein.Instance(
						TT(MessagesNotificationsServiceReference()), null
					),
			notificationsConfiguration =
					omnisConfiguration.notificationsConfiguration,
			userService =
					provider.dkodein.Instance(
						TT(MessagesUserServiceReference()), null
					)
		)
	}
}
