/*
 * Storage backend codes are the strings 0 to 4, plus the key name STORE_TYPE; because they are
 * strings and not ints, compare them with equals.
 */
package com.evvirex.common.constants;

public class StoreTypeConstants {

  /**
   * 存储类型key
   */
  public static final String STORE_TYPE_KEY = "STORE_TYPE";

  /**
   * 基于本地磁盘的存储的表示
   */
  public static final String LOCAL_DISK = "0";

  /**
   * minio的存储的表示
   */
  public static final String MINIO = "1";

  /**
   * oss的存储的表示
   */
  public static final String OSS = "2";

  /**
   * obs的存储的表示
   */
  public static final String OBS = "3";

  /**
   * s3的存储的表示
   */
  public static final String S3 = "4";
}
