/*
 * Maps an index label to the list position where items with that label begin. buildLabels stores
 * one entry for each change of label, and findPosition returns the position of the last stored
 * entry that matches. It returns -1 when no entry matches, before any build, or after clear.
 */
package f.a.g.p.sortfilter

class SectionIndexer<T> {
    data class IndexLabel(
        val labelText: String,
        val position: Int
    ) {
        // ラベルが検索文字列と同じか、それより前に並ぶかを判定する。
        // '#' はほかのどのラベルよりも後ろに並ぶものとして扱う
        fun matches(target: String): Boolean {
            if (target == "#" && labelText != "#") {
                return true
            }

            if (target != "#" && labelText == "#") {
                return false
            }
            return labelText <= target
        }
    }

    private var labels: List<IndexLabel>? = null

    // インデックス未構築の場合は -1 を返す
    fun findPosition(indexText: String): Int {
        val labels = labels ?: return -1

        // Scanning from the end picks the latest-built match. With A@0, C@5 and #@9, the target
        // "B" skips # and C and returns 0.
        for (i in labels.indices.reversed()) {
            if (labels[i].matches(indexText)) {
                return labels[i].position
            }
        }

        return -1
    }

    fun clear() {
        labels = null
    }

    fun buildLabels(list: List<T>?, getIndexLabel: (T) -> String?) {
        if (list == null) {
            clear()
            return
        }
        val labels = mutableListOf<IndexLabel>()
        var prevLabel: String? = null
        var position = 0

        for (l in list) {
            val thisLabel = getIndexLabel(l).let {
                if (prevLabel == it) {
                    // 同じ
                    null
                } else {
                    it
                }
            }
            val label = thisLabel?.let { IndexLabel(it, position) }
            if (label != null) {
                labels += label
            }
            prevLabel = thisLabel ?: prevLabel
            // The position counts every element, including null or repeated labels. For A, A,
            // null, B the entries are A@0 and B@3.
            position++
        }
        this.labels = labels
    }
}
