package app.descriptors;

import declarations.TypeDescriptor;
import graph.Traversal;

/**
 * DEFAULT is a shared instance; the class keeps no state, so one instance can serve every
 * traversal.
 */
public class SupertypeEnumerator implements Traversal.SuccessorsProvider {
    public static final SupertypeEnumerator DEFAULT = new SupertypeEnumerator();

    @Override
    public Iterable getSupertypes(Object type) {
        return DescriptorHelper.supertypesOf((TypeDescriptor) type);
    }
}
