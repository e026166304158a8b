package app.deeplink;

import e.a.b_2;

import app.restriction.involuntary.InvoluntaryRestrictionDialog;

/**
 * Despite its name, only binds b_2 to InvoluntaryRestrictionDialog.
 */
public interface setCommentCount extends b_2<InvoluntaryRestrictionDialog> {
}
