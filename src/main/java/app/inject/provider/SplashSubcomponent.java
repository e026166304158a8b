package app.inject.provider;

import fm.awa.liverpool.ui.activity.SplashActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to SplashActivity.
 */
public interface SplashSubcomponent extends dagger.android.AndroidInjector<SplashActivity> {}
