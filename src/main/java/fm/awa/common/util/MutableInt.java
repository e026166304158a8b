/*
 * Boxes one public int that any holder of the reference can change.
 */
package fm.awa.common.util;

/**
 * 変更可能な int 型変数
 */
public final class MutableInt {

    public int value;

    public MutableInt(final int initialValue) {
        value = initialValue;
    }
}
