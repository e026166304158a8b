package app.inject.provider;

import fm.awa.liverpool.ui.entry.EntryActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to EntryActivity.
 */
public interface EntrySubcomponent extends dagger.android.AndroidInjector<EntryActivity> {}
