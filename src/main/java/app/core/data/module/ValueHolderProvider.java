/*
 * Builds a ValueHolder by passing the context to
 * RealmSettingProvider.createRealmSettingRepository, and throws NullPointerException from
 * checkProvidesNotNull if that returns null; nothing is cached here.
 */
package app.core.data.module;

import android.content.Context;

import app.module.data.RealmSettingProvider;

import app.settings.realm.ValueHolder;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code RealmSettingProvider#createRealmSettingRepository}, rejecting a null result.
 */
public final class ValueHolderProvider {
    public static ValueHolder create(RealmSettingProvider instance, Context context) {
        return Preconditions.checkProvidesNotNull(instance.createRealmSettingRepository(context));
    }
}
