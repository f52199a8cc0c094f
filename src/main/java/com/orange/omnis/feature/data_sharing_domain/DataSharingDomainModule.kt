/*
 * Registers a Kodein module that binds DataSharingService to one shared DataSharingServiceImpl,
 * whose four constructor dependencies are each resolved from the container by their parameter
 * type.
 */
package com.orange.omnis.feature.data_sharing_domain

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val dataSharingDomainModule = Kodein.Module("dataSharingDomainModule") {

    bind<DataSharingService>() with singleton {
        val omnisConfiguration : OmnisConfiguration by kodein.instance()
        DataSharingServiceImpl(
                instance(),
                instance(),
                instance(),
                instance()
        )
    }

}
