/*
 * Callbacks a subscriber receives: subscription, each value, error, completion.
 */
package reactive.streams;

public interface Subscriber2<T> {
    void onSubscribe(Subscription2 subscription);

    void onNext(T t);

    void onError(Throwable throwable);

    void onComplete();
}
