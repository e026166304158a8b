/*
 * Supplies the ConsumedServiceNotificationStore built by
 * NotificationRepositories.Companion.createRepository; Dagger's checkNotNullFromProvides throws
 * NullPointerException if that call returns null.
 */
package app.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.notification.repository.ConsumedServiceNotificationStore;

public final class NotificationCacheFactory {

    public static ConsumedServiceNotificationStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(NotificationRepositories.Companion.createRepository(context));
    }
}
