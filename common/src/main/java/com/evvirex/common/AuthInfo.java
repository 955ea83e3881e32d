/*
 * Keeps a single process-wide set of authorization values in static fields, so every caller reads
 * and overwrites the same state through the static getters and setters; no value belongs to an
 * instance.
 */
package com.evvirex.common;

public class AuthInfo {

  /** 被授权方 */
  private static String sub;

  /** 登录设备唯一识别码（最长 64 个字符，可使用字符包括 0~9，a~z，A~Z，_，-） */
  private static String mid;

  /** 授权到期时间，单位：毫秒 */
  private static Long exp;

  /** 授权结果 */
  private static boolean chkSts;

  /** 授权信息 */
  private static String msg;

  public static String getSub() {
    return sub;
  }

  public static void setSub(String sub) {
    AuthInfo.sub = sub;
  }

  public static String getMid() {
    return mid;
  }

  public static void setMid(String mid) {
    AuthInfo.mid = mid;
  }

  /**
   * exp is a boxed Long and stays null until setExp runs, so unboxing it before then throws
   * NullPointerException.
   */
  public static Long getExp() {
    return exp;
  }

  public static void setExp(Long exp) {
    AuthInfo.exp = exp;
  }

  public static boolean isChkSts() {
    return chkSts;
  }

  public static void setChkSts(boolean chkSts) {
    AuthInfo.chkSts = chkSts;
  }

  public static String getMsg() {
    return msg;
  }

  public static void setMsg(String msg) {
    AuthInfo.msg = msg;
  }
}
