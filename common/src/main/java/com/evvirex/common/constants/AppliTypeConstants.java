package com.evvirex.common.constants;

/**
 * 应用程序类型
 *
 */

public class AppliTypeConstants {

  /**
   * These are string codes. The APPLI_TYPE codes further down are boxed Integer, so compare those
   * with equals rather than ==.
   */
  public static final String XR = "XR";

  /**
   * SIM and SR are both kept. CommonConstants sets PROD_TYPE_SR to "SIM" and PROD_TYPE_SR_N to
   * "SR".
   */
  public static final String SIM = "SIM";

  public static final String SR = "SR";
  public static final String VR = "VR";
  public static final String AR = "AR";

  /**
   * APPLI_TYPE = 1 云桌面
   */
  public static final Integer APPLI_TYPE_DESKTOP = 1;

  /**
   * APPLI_TYPE = 2 (11,12) 云存储
   */
  public static final Integer APPLI_TYPE_SHARED = 2;

  /**
   * APPLI_TYPE = 14 云桌面csf
   */
  public static final Integer APPLI_TYPE_CLOUD_DESKTOP = 14;

  /**
   * APPLI_TYPE = 3 Cloudlark VR 新流程
   */
  public static final Integer APPLI_TYPE_VR = 3;

  /**
   * APPLI_TYPE = 7 OXM 中转流程
   */
  public static final Integer APPLI_TYPE_XR = 7;

  /**
   * APPLI_TYPE = 15 webxr 和游戏中心内置模型
   */
  public static final Integer APPLI_TYPE_WEB_XR = 15;

  /**
   * APPLI_TYPE = 9 平行云端的AR流程
   */
  public static final Integer APPLI_TYPE_PXY_AR = 9;

  /**
   * APPLI_TYPE = 16 WEBGL
   */
  public static final Integer APPLI_TYPE_WEBGL = 16;

  /**
   * APPLI_TYPE = 5 VR Steam
   */
  public static final Integer APPLI_TYPE_VR_STEAM = 5;
}
