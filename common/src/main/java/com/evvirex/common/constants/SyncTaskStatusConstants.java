package com.evvirex.common.constants;

/**
 * 同步文件后 更新 LARK_SYNC_TASK 文件同步状态
 *
 */

public class SyncTaskStatusConstants {

  /**
   * 未传输
   */
  public static final int STS_UNTRANSFER = 0;

  /**
   * 传输中
   */
  public static final int STS_TRANSFERRING = 1;

  /**
   * 接收完毕
   */
  public static final int STS_RECIEVE_END = 4;

  /**
   * 解压完毕
   */
  public static final int STS_DECOMPRESS_END = 5;

  /**
   * 错误
   */
  public static final int STS_ERROR = 9;
}
