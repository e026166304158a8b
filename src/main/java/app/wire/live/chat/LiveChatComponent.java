/*
 * Gives DemographicInputGenderDialogFragment a members-injection entry point through
 * dagger.android's AndroidInjector.
 */
package app.wire.live.chat;

import dagger.android.AndroidInjector;

public interface LiveChatComponent extends AndroidInjector<DemographicInputGenderDialogFragment> {
}
