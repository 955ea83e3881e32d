package com.evvirex.common.constants;

/**
 * 应用程序状态及锁定状态
 *
 */

public class AppliStatusConstants {

  /**
   * 可用  1
   */
  public static final int STS_ACTIVE = 1;

  /**
   * 不可用  0
   */
  public static final int STS_INACTIVE = 0;
}
