/*
 * Concrete UserGroupsMapper subclass that only calls the superclass constructor.
 */
package com.orange.omnis.feature.favnum.data.eden.data;

public class UserGroupsMapperImpl extends UserGroupsMapper {
    public UserGroupsMapperImpl() {
        super();
    }
}
