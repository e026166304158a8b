package hashing;

import java.util.List;

/** Helpers for the hashCode of Wire messages. */
public final class HashCodes {

    private HashCodes() {
    }

    /**
     * Folds the hash of {@code list} into {@code result} (already multiplied for this field)
     * and multiplies by {@code multiplier} for the next field.
     */
    public static int accumulate(List<?> list, int result, int multiplier) {
        return (result + list.hashCode()) * multiplier;
    }
}
