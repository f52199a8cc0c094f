/*
 * Concrete subclass of FlamingoVersioningMapper that adds no members of its own.
 */
package com.orange.omnis.library.versioning.data.flamingo;

public class FlamingoVersioningMapperImpl extends FlamingoVersioningMapper {

}
