/*
 * Gets the AwaDatabase from DatabaseModule.provideAwaDatabase(context) on each call, with no
 * caching, and throws NullPointerException if the module returns null.
 */
package app.core.data.module.realm;

import android.content.Context;

import app.data.realm.DatabaseModule;

import dagger.internal.Factory;
import di.core.Preconditions;

import fm.awa.data.base.local.AwaDatabase;

/**
 * Factory for {@code DatabaseModule#provideAwaDatabase}, rejecting a null result.
 */
public final class AwaDatabaseProvider {
  public static AwaDatabase create(DatabaseModule instance, Context context) {
    return Preconditions.checkProvidesNotNull(instance.provideAwaDatabase(context));
  }
}
