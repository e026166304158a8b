package app.notification;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.notification.repository.ConsumedServiceNotificationStore;

/**
 * Supplies the ConsumedServiceNotificationStore that NotificationRepositories builds for the given
 * context.
 */
public final class NotificationCacheFactory implements c_2<ConsumedServiceNotificationStore> {

    public static ConsumedServiceNotificationStore provide(Context context) {
        return g_2.d(NotificationRepositories.INSTANCE.createRepository(context));
    }
}
