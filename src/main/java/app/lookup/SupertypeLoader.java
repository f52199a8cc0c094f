package app.lookup;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.b_2;

import descriptors.TypeDescriptor;

public interface SupertypeLoader {
    /**
     * Returns the supertypes known for the given name.
     */
    List<TypeDescriptor> loadSupertypes(b_2 name);
}
