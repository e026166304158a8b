/*
 * Supplies a Completable command for a given guide type.
 */
package guide.command

import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Completable

/**
 * 指定したガイドに対するコマンドを提供する
 */
interface GuideCommandSource {
    fun getCommand(guideType: GuideType): Completable
}
