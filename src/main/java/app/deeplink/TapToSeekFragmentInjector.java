package app.deeplink;

import e.a.b_2;

import f.a.g.p.restriction.tapToSeek.TapToSeekFragment;

/**
 * Adds no members; only fixes b_2's type argument to TapToSeekFragment.
 */
public interface TapToSeekFragmentInjector extends b_2<TapToSeekFragment> {
}
