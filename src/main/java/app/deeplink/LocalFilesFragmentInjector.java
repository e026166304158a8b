package app.deeplink;

import dagger.android.AndroidInjector;

import app.localfiles.LocalFilesFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LocalFilesFragment.
 */
public interface LocalFilesFragmentInjector extends AndroidInjector<LocalFilesFragment> {
}
