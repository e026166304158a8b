package app.deeplink;

import e.a.b_2;

import app.user.biography.UserBiographyFragment;

/**
 * Adds no members; only fixes b_2's type argument to UserBiographyFragment.
 */
public interface UserBiographyFragmentInjector extends b_2<UserBiographyFragment> {
}
