package app.inject.provider;

import fm.awa.liverpool.ui.auth.apple.SignInWithAppleActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to SignInWithAppleActivity.
 */
public interface SignInWithAppleSubcomponent extends e.a.b_2<SignInWithAppleActivity> {}
