package com.evvirex.common.constants;

/**
 * 客户端状态
 *
 */

public class ClientStatusConstants {

  /**
   * 在线  1
   */
  public static final int STS_ONLINE = 1;

  /**
   * 离线  2
   */
  public static final int STS_OFFLINE = 2;

  /**
   * 已删除  9
   */
  public static final int STS_DELETED = 9;
}
