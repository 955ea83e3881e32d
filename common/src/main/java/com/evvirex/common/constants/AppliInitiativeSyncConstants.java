package com.evvirex.common.constants;

/**
 * 应用主动同步状态
 *
 */

public class AppliInitiativeSyncConstants {

  /**
   * 所有子路径都需要同步
   */
  public static final int ALL_INITIATIVE_SYNC = 1;

  /**
   * 部分子路径需要同步
   */
  public static final int PARTIAL_INITIATIVE_SYNC = 2;

  /**
   * 不需要同步
   */
  public static final int NON_INITIATIVE_SYNC = 0;

}
