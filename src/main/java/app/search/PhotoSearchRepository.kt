package app.search

import android.net.Uri
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * 画像検索の repository interface
 */
interface PhotoSearchRepository {

    //　検索リクエストのための画像を取得する
    fun getContentUri(): Maybe<Uri>

    /**
     * 画像検索する。
     * 画像の読み込みに失敗した時は ImageLoadingFailedException を出力する
     *
     * @param target 画像検索対象
     * @param size  １回の取得サイズ
     * @return 結果 ([PhotoSearchResult])
     */
    fun searchByPhoto(target: PhotoSearchTarget, size: Int): Single<PhotoSearchResult>
}
