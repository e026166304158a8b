package app.deeplink;

import e.a.b_2;

import app.lanmerix.charts.detail.LanmerixChartsDetailFragment;

/**
 * Adds no members; only binds b_2 to LanmerixChartsDetailFragment.
 */
public interface LanmerixChartsDetailInjector extends b_2<LanmerixChartsDetailFragment> {
}
