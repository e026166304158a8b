package app.deeplink;

import dagger.android.AndroidInjector;

import app.lanmerix.charts.detail.LanmerixChartsDetailFragment;

/**
 * Adds no members; only binds AndroidInjector to LanmerixChartsDetailFragment.
 */
public interface LanmerixChartsDetailInjector extends AndroidInjector<LanmerixChartsDetailFragment> {
}
