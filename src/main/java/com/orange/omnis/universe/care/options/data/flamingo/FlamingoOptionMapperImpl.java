/*
 * Builds the option mapper that callers use: a fresh FlamingoOptionMapperImpl_ is handed to the
 * FlamingoOptionMapperDecorator superclass and is also stored as this class's own delegate.
 */
package com.orange.omnis.universe.care.options.data.flamingo;

/**
 * Decorator for generated mapper
 */

public class FlamingoOptionMapperImpl extends FlamingoOptionMapperDecorator {
    private final FlamingoOptionMapper delegate;

    public FlamingoOptionMapperImpl() {
        this(new FlamingoOptionMapperImpl_());
    }

    private FlamingoOptionMapperImpl(FlamingoOptionMapperImpl_ delegate) {
        super(delegate);
        this.delegate = delegate;
    }

}
