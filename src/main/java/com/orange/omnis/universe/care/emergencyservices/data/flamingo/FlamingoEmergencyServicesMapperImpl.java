/*
 * Builds the decorated Flamingo mapper. The public constructor creates a
 * FlamingoEmergencyServicesMapperImpl_ and hands it to FlamingoEmergencyServicesMapperDecorator as
 * its delegate.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo;

public class FlamingoEmergencyServicesMapperImpl extends FlamingoEmergencyServicesMapperDecorator {

    private final FlamingoEmergencyServicesMapper delegate;

    public FlamingoEmergencyServicesMapperImpl() {
        this( new FlamingoEmergencyServicesMapperImpl_() );
    }

    private FlamingoEmergencyServicesMapperImpl(FlamingoEmergencyServicesMapperImpl_ delegate) {
        super( delegate );
        this.delegate = delegate;
    }
}
