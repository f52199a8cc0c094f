/*
 * Holds a set of disposables and disposes them all at once; after that, any further add disposes
 * its argument immediately. A volatile flag is checked outside and again inside a lock on this
 * object, so add, remove and dispose never race on the set, which is created on the first add.
 */
package app.disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

public final class CompositeDisposable
    implements Disposable, DisposableContainer
{
    public OpenHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add( Disposable disposable )
    {
        Objects.requireNonNull( disposable, "disposable is null" );
        // Lock-free fast path; the check is repeated inside the lock because dispose may set the
        // flag between the two reads.
        if ( !disposed )
        {
            synchronized ( this ) {
                if ( !disposed )
                {
                    var current = disposables;
                    var set = current;
                    if ( current == null )
                    {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    // A duplicate is stored only once, yet add still returns true.
                    set.add( disposable );
                    return true;
                }
            }
        }
        // Reached when the container is already disposed: the argument is disposed right away
        // rather than left live, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    // Removes the disposable and disposes it
    @Override
    public boolean delete( Disposable disposable )
    {
        // Disposes only when this container still held it, so a disposable removed earlier or
        // never added is left alone.
        if ( remove( disposable ) )
        {
            disposable.dispose();
            return true;
        }
        return false;
    }

    // Removes the disposable without disposing it
    @Override
    public boolean remove( Disposable disposable )
    {
        Objects.requireNonNull( disposable, "disposable is null" );
        if ( disposed )
        {
            return false;
        }
        synchronized ( this )
        {
            if ( disposed )
            {
                return false;
            }
            OpenHashSet<Disposable> set = disposables;
            // A null set means nothing was ever added.
            if ( set == null )
            {
                return false;
            }
            if ( set.remove( disposable ) )
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void dispose()
    {
        if ( disposed )
        {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized ( this )
        {
            if ( disposed )
            {
                return;
            }
            // The flag and set are swapped under the lock and the items are disposed outside it,
            // so their dispose calls run without holding this monitor, and any later add sees the
            // flag and disposes its own argument.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll( set );
    }

    public void disposeAll( OpenHashSet<Disposable> set )
    {
        if ( set == null )
        {
            return;
        }
        ArrayList errors = null;
        // keys() is the hash table's backing array, so empty slots come back as null, and the
        // instanceof check skips them.
        Object[] items = set.keys();
        int len = items.length;
        for ( int i = 0; i < len; i++ )
        {
            Object item = items[i];
            if ( item instanceof Disposable ) {
                // Every item is disposed even when one throws; non-fatal errors are collected and
                // thrown together after the loop.
                try {
                    ( (Disposable) item ).dispose();
                } catch ( Throwable e ) {
                    // Errors RxJava treats as fatal are rethrown at once, which stops the loop.
                    Exceptions.throwIfFatal( e );
                    if ( errors == null ) {
                        errors = new ArrayList();
                    }
                    errors.add( e );
                }
            }
        }
        if ( errors != null )
        {
            // A single error is rethrown through ExceptionHelper.wrapOrThrow; two or more go out
            // in one CompositeException.
            if ( errors.size() == 1 )
            {
                throw ExceptionHelper.wrapOrThrow( ( Throwable ) errors.get( 0 ) );
            }
            throw new CompositeException( errors );
        }
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }
}
