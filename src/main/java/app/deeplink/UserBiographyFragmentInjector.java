package app.deeplink;

import dagger.android.AndroidInjector;

import app.user.biography.UserBiographyFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to UserBiographyFragment.
 */
public interface UserBiographyFragmentInjector extends AndroidInjector<UserBiographyFragment> {
}
