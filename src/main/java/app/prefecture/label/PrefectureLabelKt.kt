/*
 * Turns a prefecture value into display text by choosing a string resource id for it in one when
 * expression and passing that id to Context.getString. The returned text therefore depends on
 * whatever resources and locale the given context resolves. It holds no state, and calls need no
 * particular order.
 */
package app.prefecture.label

import android.content.Context
import app.resource.R
import fm.awa.data.demographic.dto.PrefectureJp

/**
 * Resolves the localized name of a [PrefectureJp] using the given [Context].
 *
 * @param context the [Context] supplying string resources.
 * @return the localized prefecture name.
 */
public fun PrefectureJp.toLocalizedName(context: Context): String = context.getString(
    when (this) {
        // The when has no else branch, so it must cover every constant. Adding a constant to
        // PrefectureJp stops this from compiling until a matching resource branch is added here.
        // UNKNOWN gets its own string rather than an empty result or an exception.
        PrefectureJp.UNKNOWN -> R.string.prefecture_jp_unknown
        // Each branch from here down to OKINAWA pairs one constant with the resource whose name
        // ends in the same word, lowercased, giving 47 branches in all. For example, TOKYO picks
        // prefecture_jp_tokyo.
        PrefectureJp.HOKKAIDO -> R.string.prefecture_jp_hokkaido
        PrefectureJp.AOMORI -> R.string.prefecture_jp_aomori
        PrefectureJp.IWATE -> R.string.prefecture_jp_iwate
        PrefectureJp.MIYAGI -> R.string.prefecture_jp_miyagi
        PrefectureJp.AKITA -> R.string.prefecture_jp_akita
        PrefectureJp.YAMAGATA -> R.string.prefecture_jp_yamagata
        PrefectureJp.FUKUSHIMA -> R.string.prefecture_jp_fukushima
        PrefectureJp.IBARAKI -> R.string.prefecture_jp_ibaraki
        PrefectureJp.TOCHIGI -> R.string.prefecture_jp_tochigi
        PrefectureJp.GUNMA -> R.string.prefecture_jp_gunma
        PrefectureJp.SAITAMA -> R.string.prefecture_jp_saitama
        PrefectureJp.CHIBA -> R.string.prefecture_jp_chiba
        PrefectureJp.TOKYO -> R.string.prefecture_jp_tokyo
        PrefectureJp.KANAGAWA -> R.string.prefecture_jp_kanagawa
        PrefectureJp.NIIGATA -> R.string.prefecture_jp_niigata
        PrefectureJp.TOYAMA -> R.string.prefecture_jp_toyama
        PrefectureJp.ISHIKAWA -> R.string.prefecture_jp_ishikawa
        PrefectureJp.FUKUI -> R.string.prefecture_jp_fukui
        PrefectureJp.YAMANASHI -> R.string.prefecture_jp_yamanashi
        PrefectureJp.NAGANO -> R.string.prefecture_jp_nagano
        PrefectureJp.GIFU -> R.string.prefecture_jp_gifu
        PrefectureJp.SHIZUOKA -> R.string.prefecture_jp_shizuoka
        PrefectureJp.AICHI -> R.string.prefecture_jp_aichi
        PrefectureJp.MIE -> R.string.prefecture_jp_mie
        PrefectureJp.SHIGA -> R.string.prefecture_jp_shiga
        PrefectureJp.KYOTO -> R.string.prefecture_jp_kyoto
        PrefectureJp.OSAKA -> R.string.prefecture_jp_osaka
        PrefectureJp.HYOGO -> R.string.prefecture_jp_hyogo
        PrefectureJp.NARA -> R.string.prefecture_jp_nara
        PrefectureJp.WAKAYAMA -> R.string.prefecture_jp_wakayama
        PrefectureJp.TOTTORI -> R.string.prefecture_jp_tottori
        PrefectureJp.SHIMANE -> R.string.prefecture_jp_shimane
        PrefectureJp.OKAYAMA -> R.string.prefecture_jp_okayama
        PrefectureJp.HIROSHIMA -> R.string.prefecture_jp_hiroshima
        PrefectureJp.YAMAGUCHI -> R.string.prefecture_jp_yamaguchi
        PrefectureJp.TOKUSHIMA -> R.string.prefecture_jp_tokushima
        PrefectureJp.KAGAWA -> R.string.prefecture_jp_kagawa
        PrefectureJp.EHIME -> R.string.prefecture_jp_ehime
        PrefectureJp.KOCHI -> R.string.prefecture_jp_kochi
        PrefectureJp.FUKUOKA -> R.string.prefecture_jp_fukuoka
        PrefectureJp.SAGA -> R.string.prefecture_jp_saga
        PrefectureJp.NAGASAKI -> R.string.prefecture_jp_nagasaki
        PrefectureJp.KUMAMOTO -> R.string.prefecture_jp_kumamoto
        PrefectureJp.OITA -> R.string.prefecture_jp_oita
        PrefectureJp.MIYAZAKI -> R.string.prefecture_jp_miyazaki
        PrefectureJp.KAGOSHIMA -> R.string.prefecture_jp_kagoshima
        PrefectureJp.OKINAWA -> R.string.prefecture_jp_okinawa
        // Like UNKNOWN, OTHER maps to a dedicated resource, so it goes through the same getString
        // call as the named prefectures instead of a separate path.
        PrefectureJp.OTHER -> R.string.prefecture_jp_other
    },
)
