/*
 * Base contract for anything that can report its Kotlin type.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedDescriptor {

    KotlinType getType();

}
