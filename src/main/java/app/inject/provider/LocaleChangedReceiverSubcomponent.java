package app.inject.provider;

import fm.awa.liverpool.receiver.LocaleChangedReceiver;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to LocaleChangedReceiver.
 */
public interface LocaleChangedReceiverSubcomponent extends dagger.android.AndroidInjector<LocaleChangedReceiver> {}
