/*
 * Holds one non-null value and passes it to onDispose when disposed; a null reference means
 * disposed, so the constructor rejects null and isDisposed checks for it.
 */
package app.disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T>
  extends AtomicReference<T>
  implements Disposable
{
  public ReferenceDisposable( T value )
  {
    super( Objects.requireNonNull( value, "value is null" ) );
  }
  
  public abstract void onDispose( T value );
  
  @Override
  public final void dispose()
  {
    if ( get() != null )
    {
      // getAndSet lets only one of several racing callers obtain the value, so onDispose runs at
      // most once; the get() check before it skips the write when already disposed.
      T value = getAndSet( null );
      if ( value != null )
      {
        onDispose( value );
      }
    }
  }
  
  @Override
  public final boolean isDisposed()
  {
    return get() == null;
  }
}
