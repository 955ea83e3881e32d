package com.evvirex.common.constants;

/**
 * 用户任务状态
 *
 */

public class TaskStatusConstants {

  /**
   * 用户确认中  0
   */
  public static final Integer STS_SYNC = 0;

  /**
   * 已启动客户端  1
   */
  public static final Integer STS_INIT = 1;

  /**
   * Server开始运行成功  3
   */
  public static final Integer STS_RUN = 3;

  /**
   * 关闭  9
   */
  public static final Integer STS_CLOSED = 9;

}
