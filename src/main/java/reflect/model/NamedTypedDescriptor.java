/*
 * Adds a name to a descriptor that reports its Kotlin type.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedTypedDescriptor extends TypedDescriptor {

    public Name getName();

}
