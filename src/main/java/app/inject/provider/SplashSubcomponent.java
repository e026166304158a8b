package app.inject.provider;

import fm.awa.liverpool.ui.activity.SplashActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to SplashActivity.
 */
public interface SplashSubcomponent extends e.a.b_2<SplashActivity> {}
