/*
 * Wraps one fixed object as a Factory whose get returns that same reference on every call.
 */
package di.core;

import dagger.internal.Factory;

/**
 * Factory implementation for an instance.
 *
 */
public final class InstanceFactory<T> implements Factory<T> {
  /** Factory whose instance is {@code null}. */
  public static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory<>(null);

  @SuppressWarnings("unchecked")
  public static <T> Factory<T> create(T instance) {
    // create rejects null with the message "instance cannot be null". The public constructor
    // performs no such check, which is how NULL_FACTORY can hold null.
    return new InstanceFactory<T>(Preconditions.checkNotNullWithMessage(instance, "instance cannot be null"));
  }

  public final T instance;

  @SuppressWarnings("unchecked")
  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
