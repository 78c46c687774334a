/*
 * Two-method contract for requesting cancellation and querying whether it was requested.
 */
package core.cancel;

public interface Cancellable {

    void cancel();

    boolean isCancel();

}
