/*
 * Declares one operation that returns the class descriptors of the supertypes for a given class
 * id.
 */
package app.lookup;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface SupertypeLoader {
    List<ClassDescriptor> loadSupertypes(ClassId name);
}
