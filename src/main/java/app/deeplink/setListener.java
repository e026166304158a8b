package app.deeplink;

import dagger.android.AndroidInjector;

import app.drameza.input.DrameZaInputDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to DrameZaInputDialogFragment.
 */
public interface setListener extends AndroidInjector<DrameZaInputDialogFragment> {
}
