/*
 * Empty final class; the implicit public no-argument constructor is all it has.
 */
package com.orange.omnis.domain.extension;

public final class DomainExtensionsHostD {
}
