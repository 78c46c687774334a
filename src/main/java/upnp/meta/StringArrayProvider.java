/*
 * Single-method contract supplying a set of names as a string array.
 */
package upnp.meta;

public interface StringArrayProvider {

    String[] getNames();
}
