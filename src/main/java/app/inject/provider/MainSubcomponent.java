package app.inject.provider;

import fm.awa.liverpool.ui.main.MainActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to MainActivity.
 */
public interface MainSubcomponent extends dagger.android.AndroidInjector<MainActivity> {}
