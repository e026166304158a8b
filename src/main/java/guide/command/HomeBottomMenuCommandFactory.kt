/*
 * Supplies a Completable command tied to the home bottom menu guide.
 */
package guide.command

import io.reactivex.rxjava3.core.Completable

/**
 * ホーム画面の下部メニューのガイドに関するコマンドを提供する
 */
interface HomeBottomMenuCommandFactory {
    operator fun invoke(): Completable
}
