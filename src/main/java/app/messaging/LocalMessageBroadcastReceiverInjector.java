/*
 * One static setter stores the given LocalMessageHandler in a LocalMessageBroadcastReceiver's
 * localMessageHandler field, unchecked.
 */
package app.messaging;

import app.push.notification.LocalMessageHandler;

import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver;

public final class LocalMessageBroadcastReceiverInjector {
    public static void injectReceiverDependency(
        LocalMessageBroadcastReceiver instance,
        LocalMessageHandler param
    ) {
        instance.localMessageHandler = param;
    }
}
