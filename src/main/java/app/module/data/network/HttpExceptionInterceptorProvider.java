package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code NetworkModule#provideHttpIoExceptionInterceptor}, rejecting a null result.
 */
public final class HttpExceptionInterceptorProvider {
  public static HttpExceptionInterceptor create(NetworkModule instance) {
    // provideHttpIoExceptionInterceptor runs on every call, so nothing is cached. A null result
    // throws NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideHttpIoExceptionInterceptor());
  }
}
