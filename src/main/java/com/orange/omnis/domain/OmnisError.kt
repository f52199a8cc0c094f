/*
 * Defines a closed set of error types, each a Throwable that can also be Java-serialized and
 * carries an optional mutable tag. Equality and hashing use the runtime class, tag and message,
 * and Custom adds a name and numeric code. The companion builds one Moshi polymorphic adapter
 * factory that reads and writes the concrete type through an "omnisError" label.
 */
package com.orange.omnis.domain

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.Serializable

sealed class OmnisError(
    message:String? = null,
) : Throwable(message), Serializable {
    class UnauthorizedUser(message: String? = null) : OmnisError(message)
    class UserWithoutMsisdn(message: String? = null) : OmnisError(message)
    class UserNotEligible(message: String? = null) : OmnisError(message)
    class InvalidConfiguration(message: String? = null) : OmnisError(message)
    class ServiceNotImplemented(message: String? = null) : OmnisError(message)
    class InvalidParameter(message: String? = null) : OmnisError(message)
    class ResponseNotParseable(message: String? = null) : OmnisError(message)
    class NetworkUnavailable(message: String? = null) : OmnisError(message)
    class ResourceNotFound(message: String? = null) : OmnisError(message)
    class StatusFraud(message: String? = null) : OmnisError(message)
    class UserWithTooManyLinesB2C(message: String? = null) : OmnisError(message)
    class UserWithTooManyLinesB2B(message: String? = null) : OmnisError(message)
    class Unknown(message: String? = null) : OmnisError(message)

    open class Custom(
        val name:String,
        val code:Int? = null,
        message:String? = null,
    ):OmnisError(message) {
        /**
         * Unlike the base equals, this also compares name and code, so Custom("a", 1) and
         * Custom("a", 2) with equal messages differ.
         */
        override fun equals(other: Any?): Boolean {
            return other is Custom && name == other.name && code == other.code && tag == other.tag && message == other.message
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + name.hashCode()
            // A null code adds 0, so null and 0 hash alike even though equals tells them apart.
            result = 31 * result + (code ?: 0)
            return result
        }

        override fun toString(): String {
            return "${Custom::class.java.name}(name=$name, code=$code, tag=$tag, message=$message)"
        }
    }

    companion object {
        /**
         * Built once, when the companion is first used; a label value such as "NetworkUnavailable"
         * selects that class when reading.
         */
        val adapterFactory:PolymorphicJsonAdapterFactory<OmnisError> = buildAdapterFactory()

        // Registers every sealed subclass under its simple name.
        private fun buildAdapterFactory(): PolymorphicJsonAdapterFactory<OmnisError> =
            OmnisError::class.sealedSubclasses.fold(
                PolymorphicJsonAdapterFactory.of(OmnisError::class.java, "omnisError")
            ) { factory, subclass ->
                factory.withSubtype(subclass.java, subclass.simpleName)
            }
    }

    override fun equals(other: Any?): Boolean {
        // The class check makes NetworkUnavailable("x") unequal to Unknown("x") even when tag and
        // message match.
        return other is OmnisError && javaClass == other.javaClass && tag == other.tag && message == other.message
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${javaClass.name}(tag=$tag, message=$message)"
    }

    /**
     * Used by equals, hashCode and toString, so changing it changes an error's equality and hash.
     */
    var tag:String? = null
}
