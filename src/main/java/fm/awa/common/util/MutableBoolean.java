/*
 * Boxes one public boolean that any holder of the reference can change.
 */
package fm.awa.common.util;

/**
 * 変更可能な boolean 型変数
 */
public final class MutableBoolean {
    public boolean value;

    public MutableBoolean(final boolean initialValue) {
        value = initialValue;
    }
}
