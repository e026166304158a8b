package app.search

import android.net.Uri
import io.reactivex.rxjava3.core.Completable

/**
 * ユーザーが画像検索リクエストした画像をストレージに保存する処理を行う {@link RequestedImageSaverImpl} のインターフェース
 */
interface RequestedImageSaver {

    /**
     * 画像検索でユーザーがリクエストした画像を適当なストレージに保存する処理を行う。
     *
     * @param imageUri 画像の Uri
     * @return 結果
     */
    fun saveRequestedImage(imageUri: Uri): Completable

}
