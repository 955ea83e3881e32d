package com.evvirex.common.constants;

/**
 * Same values as AppliStatusConstants: 1 active, 0 disabled.
 */
public class AppliReserveStatusConstants {

  /**
   * 保留状态 可用
   */
  public static final int STS_ACTIVE = 1;

  /**
   * 保留状态 关闭
   */
  public static final int STS_DISABLED = 0;
}
