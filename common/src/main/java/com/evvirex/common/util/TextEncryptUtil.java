/*
 * Turns hex text into bytes by parsing each pair of characters as a base-16 number.
 */
package com.evvirex.common.util;

/**
 * 文本加密相关工具类
 */
public class TextEncryptUtil {

    /**
     * 把十六进制字符串转换为字节数组，每两个字符一个字节，例如 "0aff" 得到 {10, -1}
     */
    public static byte[] hexStringToByteArray(String hex) {
        // An odd length drops the last character, since the division rounds down; a non-hex pair
        // makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
