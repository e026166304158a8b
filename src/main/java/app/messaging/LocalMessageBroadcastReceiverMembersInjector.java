package app.messaging;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver;

/**
 * Declares no members of its own beyond those of AndroidInjector.
 */
public interface LocalMessageBroadcastReceiverMembersInjector extends AndroidInjector<LocalMessageBroadcastReceiver> {
}
