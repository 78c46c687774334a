/*
 * Handle a subscriber uses to request a count or cancel.
 */
package reactive.streams;

public interface Subscription2 {
    void cancel();

    void request(long l);
}
