/*
 * Encrypts and decrypts with DES through the JCA Cipher API. The hexadecimal key string is rebuilt
 * into a SecretKey on every call through buildKey and hexToBytes. encrypt returns hex text
 * produced by HexUtil, but decrypt takes and returns raw bytes, so hex ciphertext has to be turned
 * into bytes before it can be decrypted.
 */
package com.tellenix.glide;

import com.tellenix.util.HexUtil;

import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher{
    public static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    public static final String ALGORITHM_NAME = "DES";//加密的算法名。


    /**
     * 解密密文，使用ECB，PKCS5Padding,无初始变量
     * @param enc 密文
     * @param cipherKey 密钥，16进制表示
     */
    public static byte[] decrypt(byte[] enc, String cipherKey) throws Exception {
        SecretKey key = buildKey(cipherKey);//构造密钥
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);//创建Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, key);//初始化Cipher对象
        // doFinal also strips the PKCS5 padding, so a wrong key or damaged ciphertext usually
        // fails here with a BadPaddingException.
        return cipher.doFinal(enc);//正式执行解密操作
    }

    /**
     * 加密明文，使用ECB，PKCS5Padding,无初始变量
     * @param clear 明文
     * @param cipherKey 密钥，16进制表示
     */
    public static String encrypt(String clear, String cipherKey) throws Exception {
        SecretKey key = buildKey(cipherKey);//构造密钥
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);//创建Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, key, new SecureRandom());//初始化Cipher对象
        // getBytes uses the platform default charset, so the bytes returned by decrypt must be
        // decoded with that same charset to get the original text back.
        byte[] bb= cipher.doFinal(clear.getBytes());//正式执行加密操作,他是byte数组
        
        //测试
        for (int j = 0; j < bb.length; j++) {
			System.out.print(bb[j]+" ");
		}
        System.out.println();
        
        return HexUtil.toHex(bb);
    }

    private static SecretKey buildKey(String cipherKey) throws Exception {
        byte[] keyBytes = hexToBytes(cipherKey);
        // DESKeySpec uses only the first 8 bytes and throws InvalidKeyException when fewer are
        // given, so the hex key needs at least 16 digits.
        DESKeySpec spec = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM_NAME);
        return keyFactory.generateSecret(spec);
    }

    public static byte[] hexToBytes(String hex) {
        //每两个，就是一个字节。
        int bLen = hex.length() / 2;
        byte[] b = new byte[bLen];
        int j = 0;
        // The i + 1 < length test skips an unpaired last digit: for "abc" bLen is 1 and only "ab"
        // is read, while "1F" gives 1 << 4 | 15 = 31.
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            int v = fromDigit(hex.charAt(i)) << 4 | fromDigit(hex.charAt(i + 1));
            b[j++] = (byte) v;
        }
        return b;
    }

    /**
     * Lowercase is tested first, then uppercase, then digits, because the letters sort higher; the
     * 0x0F mask keeps every result in 0..15, e.g. 'f' gives 15, 'B' gives 11, '9' gives 9.
     */
    private static int fromDigit(char ch) {
        if (ch >= 'a') {
            return (ch - 'a' + 10) & 0x0F;
        }
        if (ch >= 'A') {
            return (ch - 'A' + 10) & 0x0F;
        }
        return (ch - '0') & 0x0F;
    }
    
    /** 
     * 将16进制字符串转换为二进制并写入到文件中
     *  
     * @param hexStr 
     * @param desPath 
     */  
    public static void writeHexFile(String hexStr,String desPath) throws Exception{  
        byte[] b=HexUtil.toBytes(hexStr);  
        // Creates the file, or truncates an existing one, before writing.
        FileOutputStream fos=new FileOutputStream(desPath);  
        fos.write(b);
        fos.close();
    }  
    
}
