package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.ConnectionPool;

/**
 * Factory for {@code NetworkModule#provideConnectionPool}, rejecting a null result.
 */
public final class ConnectionPoolProvider {
  public static ConnectionPool create(NetworkModule instance) {
    // provideConnectionPool runs on every call, so no pool is cached here. A null result throws
    // NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideConnectionPool());
  }
}
