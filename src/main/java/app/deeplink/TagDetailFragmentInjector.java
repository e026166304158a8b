package app.deeplink;

import dagger.android.AndroidInjector;

import app.player.binder.y1.h.TagDetailFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to TagDetailFragment.
 */
public interface TagDetailFragmentInjector extends AndroidInjector<TagDetailFragment> {
}
