/*
 * Returns the given reference unchanged, throwing a NullPointerException with no message when it
 * is null.
 */
package checks;

public final class NullChecks {

    private NullChecks() {
    }

    /**
     * 检查对象不为空
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
