/*
 * Source of T values that accepts subscribers of T or a supertype.
 */
package reactive.streams;

public interface Publisher<T> {
    void subscribe(Subscriber2<? super T> subscriber);
}
