package com.evvirex.common.constants;

/**
 * 渲染服务器状态
 *
 */
    public class RenderServerStatusConstants {

  /**
   * 可用  1
   */
  public static final int STS_ACTIVE = 1;

  /**
   * 冻结  3
   */
  public static final int STS_FREEZE = 3;

  /**
   * 不可用  5
   */
  public static final int STS_INACTIVE = 5;

  /**
   * 离线  11
   */
  public static final int STS_OFFLINE = 11;

  /**
   * 离线冻结  14
   */
  public static final int STS_OFFLINE_FREEZE = 14;

}
