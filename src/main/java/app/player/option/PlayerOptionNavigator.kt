/*
 * Swaps the screens in the dialog's fragmentContent container through its child fragment manager.
 * The entry screen is placed without a back stack entry, while the equalizer and sleep timer
 * screens are stacked on top of it. As a result, back() returns to the previous screen and
 * dismisses the dialog once nothing is stacked.
 */
package app.player.option

import androidx.fragment.app.Fragment
import app.player.option.entry.PlayerOptionEntryFragment
import app.player.option.equalizer.PlayerOptionEqualizerFragment
import app.player.sleeptimer.PlayerOptionSleepTimerFragment
import fm.awa.liverpool.R

class PlayerOptionNavigator(
    private val dialogFragment: PlayerOptionDialogFragment,
) {
    /**
     * Whichever fragment currently occupies fragmentContent, or null before the first transaction
     * commits.
     */
    val contentFragment: Fragment?
        get() = dialogFragment.childFragmentManager.findFragmentById(R.id.fragmentContent)

    private val hasBackStack: Boolean
        get() = dialogFragment.childFragmentManager.backStackEntryCount > 0

    fun back() {
        if (hasBackStack) {
            dialogFragment.childFragmentManager.popBackStack()
        } else {
            dialogFragment.dismiss()
        }
    }

    fun showDefaultContent() {
        // すでにコンテンツが表示されていたら何もしない
        if (contentFragment != null) {
            return
        }

        // The tag joins the two class names with a colon. No back stack entry is added, so a back
        // press from here dismisses the dialog.
        dialogFragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContent,
                PlayerOptionEntryFragment.newInstance(),
                PlayerOptionNavigator::class.java.name + ":" + PlayerOptionEntryFragment::class.java.name
            )
            .commit()
    }

    /**
     * Pushes PlayerOptionEqualizerFragment so that back() pops to the previous screen.
     */
    fun showPlayerSettings() {
        dialogFragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContent,
                PlayerOptionEqualizerFragment.newInstance(),
                PlayerOptionNavigator::class.java.name + ":" + PlayerOptionEqualizerFragment::class.java.name
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Despite its name, this pushes PlayerOptionSleepTimerFragment, which back() pops the same
     * way.
     */
    fun showQueue() {
        dialogFragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContent,
                PlayerOptionSleepTimerFragment.newInstance(),
                PlayerOptionNavigator::class.java.name + ":" + PlayerOptionSleepTimerFragment::class.java.name
            )
            .addToBackStack(null)
            .commit()
    }
}
