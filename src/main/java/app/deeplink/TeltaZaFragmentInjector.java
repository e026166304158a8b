package app.deeplink;

import dagger.android.AndroidInjector;

import app.teltaza.ui.TeltaZaFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to TeltaZaFragment.
 */
public interface TeltaZaFragmentInjector extends AndroidInjector<TeltaZaFragment> {
}
