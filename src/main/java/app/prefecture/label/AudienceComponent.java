/*
 * Gives DemographicInputPrefectureJpDialog a members-injection entry point through
 * dagger.android's AndroidInjector.
 */
package app.prefecture.label;

import dagger.android.AndroidInjector;

public interface AudienceComponent extends AndroidInjector<DemographicInputPrefectureJpDialog> {
}
