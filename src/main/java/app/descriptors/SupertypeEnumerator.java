/*
 * Supplies neighbors for Kotlin's DFS utility over class descriptors by asking
 * DescriptorHelper.supertypesOf for each node.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class SupertypeEnumerator implements DFS.Neighbors {
    /**
     * The enumerator holds no state, so one shared instance can be reused across traversals.
     */
    public static final SupertypeEnumerator DEFAULT = new SupertypeEnumerator();

    @Override
    public Iterable getNeighbors(Object type) {
        return DescriptorHelper.supertypesOf((ClassDescriptor) type);
    }
}
