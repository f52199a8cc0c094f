/*
 * Registers the plan-change service as a single shared Kodein instance.
 */
package com.orange.omnis.library.changemyplan.domain

import org.kodein.di.*
import org.kodein.di.generic.*

val changeMyPlanDomainModule = Kodein.Module("changeMyPlanDomainModule", init = {
    bind<ChangeMyPlanService>() with singleton {
        // The analytics logger is optional, and instanceOrNull passes null when no binding exists.
        ChangeMyPlanServiceImpl(
            changeMyPlanRepository = instance(),
            userService = instance(),
            analyticsLogger = instanceOrNull()
        )
    }
})
