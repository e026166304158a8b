package di.core;

/** A value that a {@link ScopedProvider} holds before its real value is created. */
public final class DeferredValue {
}
