package app.deeplink;

import dagger.android.AndroidInjector;

import app.lanmerix.charts.detail.LanmerixChartsDetailFragment;

/**
 * Adds no members; only binds b_2 to LanmerixChartsDetailFragment.
 */
public interface LanmerixChartsDetailInjector extends AndroidInjector<LanmerixChartsDetailFragment> {
}
