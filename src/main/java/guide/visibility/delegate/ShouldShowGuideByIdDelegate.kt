package guide.visibility.delegate

import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Maybe

/**
 * ガイドが表示可能な状態化 _必要がある_ かを提供する
 */
interface ShouldShowGuideByIdDelegate {
    /**
     * @return 表示が必要な場合のみ`Unit`を発行する[Maybe]
     */
    operator fun invoke(guideType: GuideType): Maybe<Unit>
}
