/*
 * Wraps one object in a fixed-size, one-element raw List.
 */
package app.contactdb;

import java.util.List;

import java.util.Arrays;

public final class SingletonLists
{
    static public List asList(Object object)
    {
        return Arrays.asList(new Object[]{object});
    }
}
