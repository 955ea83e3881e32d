/*
 * Command-line tool that protects text with Windows DPAPI and prints it as lowercase hex, or turns
 * such hex back into text. main picks the action from the first argument and takes the data from
 * the second argument or else from standard input. Text is encoded and decoded as UTF-8, and the
 * decrypt path parses the hex that toHexString produces.
 */
package com.evvirex.tools;

import com.github.windpapi4j.WinDPAPI;
import com.evvirex.common.util.TextEncryptUtil;

import java.util.Scanner;

public class WinDpApiTool {

    public static void main(String[] args) throws Exception {
        // On an unsupported platform no DPAPI instance is created and only a message is printed.
        if (WinDPAPI.isPlatformSupported()) {
            //忽略key对应的提示框
            WinDPAPI winDPAPI = WinDPAPI.newInstance(WinDPAPI.CryptProtectFlag.CRYPTPROTECT_UI_FORBIDDEN);
            String charsetName = "UTF-8";

            if (args != null && args.length > 0) {
                String action = args[0];
                if ("encrypt".equals(action)) {
                    String clearText;
                    if (args!=null && args.length>1) {
                        clearText = args[1];
                    } else {
                        System.out.println("请输入要加密的数据：");
                        Scanner inp = new Scanner(System.in);
                        // nextLine() takes the whole line, so a secret with spaces is kept whole.
                        clearText = inp.nextLine();
                    }
                    // Decrypt decodes with the same charset, so the text round-trips unchanged.
                    byte[] clearTextBytes = clearText.getBytes(charsetName);
                    byte[] cipherTextBytes = winDPAPI.protectData(clearTextBytes);
                    System.out.println();
                    System.out.println("加密后密文：");
                    System.out.println(toHexString(cipherTextBytes));
                } else if ("decrypt".equals(action)) {
                    String encryptedData;
                    if (args.length>1) {
                        encryptedData = args[1];
                    } else {
                        System.out.println("请输入要解密的数据：");
                        Scanner inp = new Scanner(System.in);
                        // next() stops at whitespace, which is enough here because the hex input
                        // has no spaces.
                        encryptedData = inp.next();
                    }

                    System.out.println("解密后明文：");
                    System.out.println();
                    System.out.println(new String(winDPAPI.unprotectData(TextEncryptUtil.hexStringToByteArray(encryptedData)), charsetName));
                } else {
                    System.out.println("不支持的操作");
                }
            } else {
                System.out.println("缺少必要参数：");
                System.out.println("Usage：java com.evvirex.tools.WinDpApiTool [action] [data]");
            }
        } else {
            System.out.println("系统不支持该功能");
        }
    }

    /**
     * Each byte is masked with 0xff to get 0–255 and padded to two digits, so -1 becomes "ff" and
     * 10 becomes "0a".
     */
    public static String toHexString(byte[] ba) {
        StringBuffer sbuf = new StringBuffer();
        for (byte b : ba) {
            String s = Integer.toHexString(b & 0xff);
            if (s.length() == 1) {
                sbuf.append('0');
            }
            sbuf.append(s);
        }
        return sbuf.toString();
    }
}
