package app.deeplink;

import dagger.android.AndroidInjector;

import app.restriction.involuntary.InvoluntaryRestrictionDialog;

/**
 * Despite its name, only binds AndroidInjector to InvoluntaryRestrictionDialog.
 */
public interface setCommentCount extends AndroidInjector<InvoluntaryRestrictionDialog> {
}
