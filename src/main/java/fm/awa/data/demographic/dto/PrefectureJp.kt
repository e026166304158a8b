package fm.awa.data.demographic.dto

/**
 * A prefecture of Japan. The keys 1 to 47 are the JIS X 0401 prefecture codes, in that order;
 * OTHER (outside Japan) takes the next key.
 */
enum class PrefectureJp(val key: Int) {
    UNKNOWN(0),
    HOKKAIDO(1),
    AOMORI(2),
    IWATE(3),
    MIYAGI(4),
    AKITA(5),
    YAMAGATA(6),
    FUKUSHIMA(7),
    IBARAKI(8),
    TOCHIGI(9),
    GUNMA(10),
    SAITAMA(11),
    CHIBA(12),
    TOKYO(13),
    KANAGAWA(14),
    NIIGATA(15),
    TOYAMA(16),
    ISHIKAWA(17),
    FUKUI(18),
    YAMANASHI(19),
    NAGANO(20),
    GIFU(21),
    SHIZUOKA(22),
    AICHI(23),
    MIE(24),
    SHIGA(25),
    KYOTO(26),
    OSAKA(27),
    HYOGO(28),
    NARA(29),
    WAKAYAMA(30),
    TOTTORI(31),
    SHIMANE(32),
    OKAYAMA(33),
    HIROSHIMA(34),
    YAMAGUCHI(35),
    TOKUSHIMA(36),
    KAGAWA(37),
    EHIME(38),
    KOCHI(39),
    FUKUOKA(40),
    SAGA(41),
    NAGASAKI(42),
    KUMAMOTO(43),
    OITA(44),
    MIYAZAKI(45),
    KAGOSHIMA(46),
    OKINAWA(47),
    OTHER(48),
    ;

    companion object {
        /**
         * Unmatched keys fall back to UNKNOWN and never throw.
         */
        fun findByKey(key: Int): PrefectureJp {
            return values().firstOrNull { e -> e.key == key } ?: UNKNOWN
        }
    }
}
