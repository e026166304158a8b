package app.inject.provider;

import fm.awa.liverpool.ui.auth.apple.SignInWithAppleActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to SignInWithAppleActivity.
 */
public interface SignInWithAppleSubcomponent extends dagger.android.AndroidInjector<SignInWithAppleActivity> {}
