/*
 * Resets discovery prompts with two ordered writes: the start-discovery state becomes
 * StartDiscoveryState.None, then the play-on-playlist-card tooltip flag becomes false. andLazy
 * chains the tooltip write after the state write.
 */
package app.reset.tasks

import app.subscription.TrialDisplayActions
import f.a.e.tooltips.PlayOnPlaylistCardUpdater
import fm.awa.common.rx.andLazy
import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Completable

class TrialStartActionImpl(
    private val trialDisplayCommand: TrialDisplayActions,
    private val tooltipsCommand: PlayOnPlaylistCardUpdater,
) : TrialStartAction {
    override operator fun invoke(): Completable = trialDisplayCommand
        .setStartDiscoveryState(StartDiscoveryState.None)
        .andLazy { tooltipsCommand.setPlayOnPlaylistCard(false) }
}
