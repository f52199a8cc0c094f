/*
 * Supplies neighbors for Kotlin's DFS utility over callable members, passing the includeOriginal
 * flag fixed at construction to DescriptorHelper.filteredSupertypesOf for every visited node.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class FilteredSupertypeEnumerator implements DFS.Neighbors {
    public final boolean includeOriginal;

    public FilteredSupertypeEnumerator(boolean includeOriginal) {
        this.includeOriginal = includeOriginal;
    }

    @Override
    public Iterable getNeighbors(Object type) {
        // Every node must be a CallableMemberDescriptor; any other object fails this cast.
        return DescriptorHelper.filteredSupertypesOf(includeOriginal, (CallableMemberDescriptor) type);
    }
}
