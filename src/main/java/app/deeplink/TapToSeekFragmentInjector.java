package app.deeplink;

import dagger.android.AndroidInjector;

import f.a.g.p.restriction.tapToSeek.TapToSeekFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to TapToSeekFragment.
 */
public interface TapToSeekFragmentInjector extends AndroidInjector<TapToSeekFragment> {
}
