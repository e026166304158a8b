/*
 * One static setter places the given CacheDeletionFlagSetter into the LocaleChangedReceiver's
 * field as passed, with no check.
 */
package app.receiver;

import app.cache2.CacheDeletionFlagSetter;

import fm.awa.liverpool.receiver.LocaleChangedReceiver;

public final class LocaleChangedReceiverInjector {
    public static void injectLocaleDependency(
        LocaleChangedReceiver instance,
        CacheDeletionFlagSetter param
    ) {
        instance.cacheDeletionFlagSetter = param;
    }
}
