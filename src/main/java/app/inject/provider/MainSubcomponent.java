package app.inject.provider;

import fm.awa.liverpool.ui.main.MainActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to MainActivity.
 */
public interface MainSubcomponent extends e.a.b_2<MainActivity> {}
