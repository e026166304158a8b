package app.deeplink;

import dagger.android.AndroidInjector;

import app.drameza.input.DrameZaInputDialogFragment;

/**
 * Despite its name, only binds b_2 to DrameZaInputDialogFragment.
 */
public interface setListener extends AndroidInjector<DrameZaInputDialogFragment> {
}
