/*
 * Contract for a resource that is released once and reports whether it has been; the factories
 * return a shared empty instance or one wrapping a given Runnable.
 */
package app.disposable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public abstract interface Disposable
{
    public abstract void dispose();

    public abstract boolean isDisposed();

    public static Disposable empty()
    {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable( Runnable runnable )
    {
        Objects.requireNonNull( runnable, "run is null" );
        return new RunnableDisposable( runnable );
    }
}
