/*
 * Gets a Realm RealmConfiguration from DatabaseModule.provideRealmConfiguration(context) on each
 * call, with no caching, and throws NullPointerException if the result is null.
 */
package app.core.data.module.realm;

import android.content.Context;

import app.data.realm.DatabaseModule;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code DatabaseModule#provideRealmConfiguration}, rejecting a null result.
 */
public final class RealmConfigurationProvider {
  public static io.realm.RealmConfiguration create(DatabaseModule instance, Context context) {
    return Preconditions.checkProvidesNotNull(instance.provideRealmConfiguration(context));
  }
}
