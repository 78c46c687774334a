/*
 * Shared string keys DATA1 through DATA10. The names carry no meaning, so the code that writes a
 * value and the code that reads it must agree on which key holds it.
 */
package com.tellenix.contract.util;

public class DataKeys {

    public static final String DATA_KEY_1 = "DATA1";
    public static final String DATA_KEY_2 = "DATA2";
    public static final String DATA_KEY_3 = "DATA3";
    public static final String DATA_KEY_4 = "DATA4";
    public static final String DATA_KEY_5 = "DATA5";
    public static final String DATA_KEY_6 = "DATA6";
    public static final String DATA_KEY_7 = "DATA7";
    public static final String DATA_KEY_8 = "DATA8";
    public static final String DATA_KEY_9 = "DATA9";
    public static final String DATA_KEY_10 = "DATA10";
}
