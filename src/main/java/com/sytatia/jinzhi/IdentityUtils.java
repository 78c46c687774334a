package com.sytatia.jinzhi;

public class IdentityUtils {

    /**
     * @param string 字符串
     * @return 原样返回这个字符串
     */
    public static String identity(String string) {
        // Returns the argument unchanged. A null argument gives null.
        return string;
    }
}
