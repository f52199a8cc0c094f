/*
 * A typed descriptor that also reports its Kotlin return type.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedFunction extends TypedDescriptor {

    KotlinType getReturnType();

}
