package app.inject.provider;

import fm.awa.liverpool.receiver.LocaleChangedReceiver;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to LocaleChangedReceiver.
 */
public interface LocaleChangedReceiverSubcomponent extends e.a.b_2<LocaleChangedReceiver> {}
