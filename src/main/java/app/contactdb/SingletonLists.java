package app.contactdb;

import java.util.List;

import collections.ListFactory;

public final class SingletonLists
{
    /**
     * Wraps a single object in a one-element list built by ListFactory.
     */
    static public List asList(Object object)
    {
        return ListFactory.fromArray(new Object[]{object});
    }
}
