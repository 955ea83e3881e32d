/*
 * Role ids are ints from 10 through 14, the element type of PxyApi.roles(), and no value repeats.
 */
package com.evvirex.common.constants;

public class RoleIdConstants {

  /**
   * 来自API合作伙伴的
   */
  public static final int ROLE_API_USER = 10;

  /**
   * 来自系统中的
   */
  public static final int ROLE_SYSTEM = 11;

  /**
   * 来自管理人员的
   */
  public static final int ROLE_ADMIN = 12;

  /**
   * 来自运营人员的
   */
  public static final int ROLE_OPERATOR = 13;

  /**
   * 来自系统用户
   */
  public static final int ROLE_SYSUSER = 14;

}
