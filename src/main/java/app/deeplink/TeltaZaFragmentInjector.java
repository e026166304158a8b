package app.deeplink;

import e.a.b_2;

import app.teltaza.ui.TeltaZaFragment;

/**
 * Adds no members; only fixes b_2's type argument to TeltaZaFragment.
 */
public interface TeltaZaFragmentInjector extends b_2<TeltaZaFragment> {
}
