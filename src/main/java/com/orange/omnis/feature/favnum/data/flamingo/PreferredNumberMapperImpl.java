/*
 * Concrete PreferredNumberMapper subclass that only calls the superclass constructor.
 */
package com.orange.omnis.feature.favnum.data.flamingo;

public class PreferredNumberMapperImpl extends PreferredNumberMapper {
    public PreferredNumberMapperImpl() {
        super();
    }
}
