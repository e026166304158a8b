/*
 * Static setters that store a DeviceTokenRegistrar and a RemotePushHandler in a
 * CloudMessagingService's fields; the two are independent, unchecked assignments, so either may
 * run first.
 */
package app.messaging;

import app.messaging.action.DeviceTokenRegistrar;
import app.push.notification.RemotePushHandler;

import fm.awa.liverpool.messaging.CloudMessagingService;

public final class CloudMessagingServiceInjector {
    public static void injectRegisterDeviceToken(
        CloudMessagingService instance,
        DeviceTokenRegistrar param
    ) {
        instance.registerDeviceToken = param;
    }

    public static void injectRemoteMessageHandler(
        CloudMessagingService instance,
        RemotePushHandler param
    ) {
        instance.remoteMessageHandler = param;
    }
}
