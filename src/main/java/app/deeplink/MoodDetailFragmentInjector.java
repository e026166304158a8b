package app.deeplink;

import dagger.android.AndroidInjector;

import app.mood.detail.MoodDetailFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to MoodDetailFragment.
 */
public interface MoodDetailFragmentInjector extends AndroidInjector<MoodDetailFragment> {
}
