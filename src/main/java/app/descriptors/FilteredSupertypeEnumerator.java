package app.descriptors;

import graph.Traversal;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class FilteredSupertypeEnumerator implements Traversal.SuccessorsProvider {
    public final boolean includeOriginal;

    /**
     * The flag is fixed at construction and passed unchanged to every lookup this instance makes.
     */
    public FilteredSupertypeEnumerator(boolean includeOriginal) {
        this.includeOriginal = includeOriginal;
    }

    @Override
    public Iterable getSupertypes(Object type) {
        // Casts the node to CallableMemberDescriptor, so any other node type throws
        // ClassCastException.
        return DescriptorHelper.filteredSupertypesOf(includeOriginal, (CallableMemberDescriptor) type);
    }
}
