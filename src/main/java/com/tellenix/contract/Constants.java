/*
 * Four shared int constants, ONE to FOUR, that implementers can reference by name.
 */
package com.tellenix.contract;

public interface Constants {

    int ONE = 1;
    int TWO = 2;
    int THREE = 111;
    int FOUR = 222;
}
