/*
 * Holds one value and delivers it with a completion to downstream, either directly or, once SYNC
 * fusion is granted, by parking it for downstream to poll. The state lives in the inherited
 * integer: requestFusion sets FUSED, emit moves to READY or COMPLETED, poll and clear move to
 * CLEARED, and dispose moves to CANCELLED.
 */
package operators.queue;

import io.reactivex.rxjava3.core.Observer;

public class QueueSubscriber<T> extends BaseFusedQueue<T> {

    public final Observer<? super T> downstream;
    public T value;

    public QueueSubscriber(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void emit(T value) {
        int state = get();
        // Once any of these states is reached, emit does nothing, so only the first call delivers.
        if ((state & (CLEARED | READY | CANCELLED | COMPLETED)) != 0) {
            return;
        }
        Observer<? super T> observer = downstream;
        // In fused mode onNext(null) only signals that poll now has the value; poll hands it out
        // once and moves to CLEARED.
        if (state == FUSED) {
            this.value = value;
            lazySet(READY);
            observer.onNext(null);
        } else {
            lazySet(COMPLETED);
            observer.onNext(value);
        }
        // Completion is skipped if downstream disposed during onNext.
        if (get() != CANCELLED) {
            observer.onComplete();
        }
    }

    @Override
    public final void clear() {
        lazySet(CLEARED);
        value = null;
    }

    @Override
    public void dispose() {
        set(CANCELLED);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == CANCELLED;
    }

    @Override
    public final boolean isEmpty() {
        return get() != READY;
    }

    @Override
    public final T poll() {
        if (get() == READY) {
            T v = value;
            value = null;

            lazySet(CLEARED);

            return v;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & SYNC) != 0) {
            lazySet(FUSED);
            return SYNC;
        }
        return NONE;
    }

    static final int
        CANCELLED = 4,
        CLEARED = 32,
        COMPLETED = 2,
        READY = 16,
        FUSED = 8,
        SYNC = 2,
        NONE = 0;

}
