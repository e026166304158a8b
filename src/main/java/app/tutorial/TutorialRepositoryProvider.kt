/*
 * Builds the tutorial StateHolder as a TutorialSettingsStore created from the given Context.
 */
package app.tutorial

import android.content.Context
import app.state.StateHolder
import app.state.TutorialSettingsStore

abstract class TutorialRepositoryProvider {

    companion object {
        fun createRepository(context: Context): StateHolder {

        return TutorialSettingsStore(context)}
    }
}
