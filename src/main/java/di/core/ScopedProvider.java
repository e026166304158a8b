package di.core;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider} which caches the value from another provider. {@link #SENTINEL}
 * marks a value that has not been created yet.
 *
 * @see DeferredValue
 */
public final class ScopedProvider<T> implements Provider<T> {
  /**
   * Compared by identity only, so no real value can ever be mistaken for "not yet created".
   */
  public static final Object SENTINEL = new Object();

  private final Provider<T> delegate;
  /**
   * Volatile so a thread on the unlocked path sees the value written under the lock. A null from
   * the delegate is cached like any other value, because null is not SENTINEL.
   */
  private volatile Object instance = SENTINEL;

  private ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == SENTINEL) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored a value since the
        // unlocked read.
        result = instance;
        if (result == SENTINEL) {
          result = delegate.get();
          // The lock is reentrant, so delegate.get() may have called get() again on this thread
          // and already stored a value. That is why the stored value is checked instead of
          // overwritten.
          instance = checkReentrant(instance, result);
        }
      }
    }
    return (T) result;
  }

  /** Throws if {@code current} already holds a real value that differs from {@code result}. */
  public static Object checkReentrant(Object current, Object result) {
    // SENTINEL and a DeferredValue both count as "not set", so only an earlier real value can
    // conflict. The check is by identity, not equals.
    boolean initialized = current != SENTINEL && !(current instanceof DeferredValue);
    if (initialized && current != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + current
              + " & "
              + result
              + ". "
              + "This is likely due to a circular dependency.");
    }
    return result;
  }
}
