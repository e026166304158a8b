package app.messaging;

import e.a.b_2;

import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver;

/**
 * Declares no members of its own beyond those of b_2.
 */
public interface LocalMessageBroadcastReceiverMembersInjector extends b_2<LocalMessageBroadcastReceiver> {
}
