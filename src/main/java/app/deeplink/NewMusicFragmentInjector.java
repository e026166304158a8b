package app.deeplink;

import dagger.android.AndroidInjector;

import app.newmusic.NewMusicFragment;

/**
 * Adds no members; only fixes b_2's type argument to NewMusicFragment.
 */
public interface NewMusicFragmentInjector extends AndroidInjector<NewMusicFragment> {
}
