/*
 * Marks an option journey as native, where every instance equals every other and shares one hash
 * code.
 */
package com.orange.omnis.config

/**
 * Native option journey type
 */
class NativeJourneyType : OptionJourneyType() {

    override fun equals(other: Any?): Boolean {
        return other is NativeJourneyType
    }

    override fun hashCode(): Int {
        // The class-based hash keeps hashCode consistent with equals, which treats all instances
        // alike.
        return NativeJourneyType::class.java.hashCode()
    }
}
