package app.deeplink;

import e.a.b_2;

import app.drameza.input.DrameZaInputDialogFragment;

/**
 * Despite its name, only binds b_2 to DrameZaInputDialogFragment.
 */
public interface setListener extends b_2<DrameZaInputDialogFragment> {
}
