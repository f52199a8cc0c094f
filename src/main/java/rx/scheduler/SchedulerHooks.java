/*
 * Lets an optional, globally settable function wrap schedulers at two points: when a scheduler is
 * first built from a Callable, and whenever one is handed out. Each entry point null-checks its
 * input and reads the volatile hook once. An unset hook is bypassed. A set hook runs through
 * applyHook, which turns any Throwable into an unchecked exception.
 */
package rx.scheduler;

import static java.util.Objects.requireNonNull;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Function;

public final class SchedulerHooks {

    public static volatile Function<Scheduler, Scheduler> computeHook;

    public static volatile Function<Callable<Scheduler>, Scheduler> initHook;

    public static <T, R> R applyHook(Function<T, R> hook, T param) {
        try {
            return hook.apply(param);
        } catch (Throwable e) {
            // Errors and runtime exceptions are rethrown unchanged, and checked exceptions come
            // back wrapped in a RuntimeException.
            throw Exceptions.propagate(e);
        }
    }

    public static Scheduler applyInitHook(Function<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> callable) {
        return requireNonNull(applyHook(hook, callable), "Scheduler Callable returned null");
    }

    public static Scheduler callInitScheduler(Callable<Scheduler> callable) {
        try {
            return requireNonNull(callable.call(), "Scheduler Callable returned null");
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        requireNonNull(callable, "scheduler == null");

        // Read once into a local so a concurrent reset of the volatile field can't make the null
        // check and the call see different hooks.
        Function<Callable<Scheduler>, Scheduler> hook = initHook;
        if (hook == null)
            return callInitScheduler(callable);
        return applyInitHook(hook, callable);
    }

    /**
     * Passes the scheduler through {@code computeHook} if one is set.
     **/
    public static Scheduler onScheduler(Scheduler scheduler) {
        requireNonNull(scheduler, "scheduler == null");

        Function<Scheduler, Scheduler> hook = computeHook;
        if (hook == null)
            return scheduler;
        return applyHook(hook, scheduler);
    }
}
