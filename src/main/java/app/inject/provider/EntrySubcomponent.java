package app.inject.provider;

import fm.awa.liverpool.ui.entry.EntryActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to EntryActivity.
 */
public interface EntrySubcomponent extends e.a.b_2<EntryActivity> {}
