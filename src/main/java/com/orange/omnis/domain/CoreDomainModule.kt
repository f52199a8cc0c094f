/*
 * Registers the core domain services with Kodein as lazily created singletons, so every injection
 * of one type shares one instance. NetworkManager and both startup-task types take their first
 * constructor argument from the container by type, so a matching binding must exist when they are
 * first requested.
 */
package com.orange.omnis.domain

import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val coreDomainModule = Kodein.Module(name = "coreDomainModule") {
    bind<ApplicationLifecycleObserver>() with singleton { ApplicationLifecycleObserver() }
    bind<NetworkManager>() with singleton { NetworkManager(context = instance()) }
    bind<CoreDomainLibrariesHandler>() with singleton { CoreDomainLibrariesHandler() }
    bind<StartupTaskProcessor>() with singleton { StartupTaskProcessor(instance()) }
    bind<ExecutorStartupTask>() with singleton { ExecutorStartupTask(instance(), 41) }
}
