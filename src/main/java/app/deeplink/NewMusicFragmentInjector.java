package app.deeplink;

import dagger.android.AndroidInjector;

import app.newmusic.NewMusicFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to NewMusicFragment.
 */
public interface NewMusicFragmentInjector extends AndroidInjector<NewMusicFragment> {
}
