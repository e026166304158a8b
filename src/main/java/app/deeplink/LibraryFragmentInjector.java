package app.deeplink;

import dagger.android.AndroidInjector;

import app.library.offline.LibraryFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LibraryFragment.
 */
public interface LibraryFragmentInjector extends AndroidInjector<LibraryFragment> {
}
