package com.evvirex.common.constants;

/**
 * 计费任务账状态
 *
 */

public class TaskOrderStatusConstants {

  /**
   * 该状态才可以判断是否在准备上报的池子里
   */
  public static final int STS_INIT = 1;

  /**
   * 挂载准备上报的池子
   */
  public static final int STS_PREPARE_REPORT = 2;

  /**
   * 已经上报
   */
  public static final int STS_REPORTED = 5;

  /**
   * 上报发生报错
   */
  public static final int STS_REPORT_ERR = 9;

  /**
   * 上报数据有问题
   */
  public static final int STS_DATA_ERR = 11;

  /**
   * 已经记账
   */
  public static final int STS_ACCOUNTED = 13;

  /**
   * 记账异常
   */
  public static final int STS_ACC_ERR = 15;
}
