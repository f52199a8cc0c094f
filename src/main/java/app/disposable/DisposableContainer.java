/*
 * Operations for putting disposables into a group and taking them out again.
 */
package app.disposable;

public abstract interface DisposableContainer
{
    public abstract boolean add( Disposable disposable );

    public abstract boolean remove( Disposable disposable );

    public abstract boolean delete( Disposable disposable );
}
