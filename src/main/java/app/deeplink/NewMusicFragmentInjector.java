package app.deeplink;

import e.a.b_2;

import app.newmusic.NewMusicFragment;

/**
 * Adds no members; only fixes b_2's type argument to NewMusicFragment.
 */
public interface NewMusicFragmentInjector extends b_2<NewMusicFragment> {
}
