package com.orange.omnis.domain.user

import com.orange.omnis.library.analytics.telco.PlanType
import java.util.Locale

/**
 * Filters a list of [Plan] according to its plan type.
 *
 * @receiver The list of [Plan] to be filtered.
 * @param[type] The type of plan to search for.
 * @return A filtered list of plans.
 */
fun List<Plan>.filterByType(type: Plan.Type): List<Plan> {
    val filteredList = mutableListOf<Plan>()
    this.forEach { plan ->
        if (plan.type == type) {
            filteredList.add(plan)
        }
    }
    return filteredList
}

/**
 * Returns a flattened list of [Plan]. This enables fetching the Plans in
 * Subplans when those exists.
 *
 * @receiver The list of [Plan] to be flattened.
 * @return The plans followed by their subplans.
 */
fun List<Plan>.flattenPlans(): List<Plan> {
    val flattenedList = mutableListOf<Plan>()
    this.forEach { plan ->
        flattenedList.addAll(plan.subplans)
    }
    // Only one level is flattened: subplans of subplans are not included. Top-level plans come
    // first, e.g. [A(sub a1), B] gives [A, B, a1].
    return this + flattenedList
}

/**
 * Returns a flattened list of [Plan] according to the plan's type. This enables fetching the Plans in
 * Subplans when those exists.
 *
 * @receiver The list of [Plan] to be filtered.
 * @param[type] The type of plan to search for.
 * @return A filtered and flattened list of plans.
 */
fun List<Plan>.flattenPlansByType(type: Plan.Type): List<Plan> {
    // Subplans are included in the filter, so nested plans of the requested type are returned too.
    return this.flattenPlans().filterByType(type).toList()
}

/**
 * Transforms the source plan type into an analytics [PlanType], falling back to [PlanType.OTHER].
 */
val Plan?.analyticsPlanType: PlanType
    get() {
        return try {
            // Matches by constant name, so a Type with no same-named PlanType, such as UNKNOWN,
            // falls back to OTHER; a null plan also yields OTHER.
            this?.type?.name?.uppercase(Locale.ROOT)?.let(PlanType::valueOf) ?: PlanType.OTHER
        } catch (e: Exception) {
            PlanType.OTHER
        }
    }

/**
 * Returns the number of subplans for the actual plan.
 */
fun Plan.getSubplansCount(): Int {
    return subplans.size
}

/** Property form of [getSubplansCount]. */
val Plan.subplansCount: Int
    @JvmName("subplansCountOf") get() = getSubplansCount()

/**
 * Validates if the current [Plan] is of Mobile type. By mobile type, it is intended that the [Plan] is not one of the
 * following:
 * - [Plan.Type.INTERNET_ACUM].
 * - [Plan.Type.INTERNET_ACUMCC].
 * - [Plan.Type.INTERNET_ACUM_B2B].
 * - [Plan.Type.HOME].
 * - [Plan.Type.CONVERGENT].
 * - [Plan.Type.ORANGE_MONEY].
 */
fun Plan.isMobilePlan(): Boolean {
    val nonMobilePlanTypes = listOf(
        Plan.Type.INTERNET_ACUM,
        Plan.Type.INTERNET_ACUMCC,
        Plan.Type.INTERNET_ACUM_B2B,
        Plan.Type.HOME,
        Plan.Type.CONVERGENT,
        Plan.Type.ORANGE_MONEY,
    )
    // Plans whose type is UNKNOWN count as mobile, since only the listed types are excluded.
    return nonMobilePlanTypes.contains(this.type).not()
}
