/*
 * Combines a subscriber of T with a publisher of R.
 */
package reactive.streams;

public interface Processor<T, R> extends Subscriber2<T>, Publisher<R> {

}
