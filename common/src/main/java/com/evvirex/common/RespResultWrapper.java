package com.evvirex.common;

/**
 * 响应结果包装类. 提供创建 RespResult 的静态方法, <p>针对不同处理结果的响应进行统一封装.
 */
public class RespResultWrapper {

  /**
   * Holds static factories only; the private constructor blocks instances.
   */
  private RespResultWrapper() {}

  /** 设置指定的响应码，消息内容以及响应结果对象创建 RespResult 对象. */
  public static <E> RespResult<E> wrap(int code, String message, E o) {
    return new RespResult<E>(code, message, o);
  }

  /** 设置指定的响应码和消息内容创建 RespResult 对象. */
  public static <E> RespResult<E> wrap(int code, String message) {
    return wrap(code, message, null);
  }

  /** 设置指定的响应码创建 RespResult 对象. */
  public static <E> RespResult<E> wrap(int code) {
    // Message stays null, so NON_NULL inclusion leaves it out of the JSON.
    return wrap(code, null);
  }

  /** 使用错误响应编码和异常消息创建 RespResult 对象. */
  public static <E> RespResult<E> wrap(Exception e) {
    // Uses the exception's message as is. Exceptions may carry a null message, which then drops
    // message from the JSON.
    return new RespResult<E>(RespResult.ERROR_CODE, e.getMessage());
  }

  /** 解包 RespResult. */
  public static <E> E unWrap(RespResult<E> wrapper) {
    // Throws NullPointerException when wrapper is null.
    return wrapper.getResult();
  }

  /** 使用默认响应编码和消息内容创建 RespResult 对象. */
  public static <E> RespResult<E> error() {
    return wrap(RespResult.ERROR_CODE, RespResult.ERROR_MESSAGE);
  }

  /** 使用指定的消息, 默认响应编码创建 RespResult 对象. */
  public static <E> RespResult<E> error(String message) {
    // A null or empty message falls back to "Server Error". A whitespace-only message is kept as
    // given.
    boolean isBlank = message == null || message.length() == 0;
    return wrap(RespResult.ERROR_CODE, isBlank ? RespResult.ERROR_MESSAGE : message);
  }

  /** 使用默认响应编码以及默认消息内容创建 RespResult 对象. */
  public static <E> RespResult<E> ok() {
    return new RespResult<E>(RespResult.SUCCESS_CODE, RespResult.SUCCESS_MESSAGE);
  }

  /** 使用默认响应编码以及默认消息内容，同时使用指定的泛型对象创建 RespResult 对象. */
  public static <E> RespResult<E> ok(E o) {
    return new RespResult<E>(RespResult.SUCCESS_CODE,  RespResult.SUCCESS_MESSAGE, o);
  }

  /** 使用默认响应编码以及指定的消息内容和泛型对象创建 RespResult 对象. */
  public static <E> RespResult<E> ok(E o, String msg) {
    // msg is used as given, even when null.
    return new RespResult<E>(RespResult.SUCCESS_CODE,  msg, o);
  }

  /** 使用默认响应编码以及指定的消息内容创建 RespResult 对象. */
  public static <E> RespResult<E> ok(String msg) {
    return new RespResult<E>(RespResult.SUCCESS_CODE,  msg);
  }

  public static void main(String[] args) {
    ok("dddd");

    System.out.println("dd");
  }
}
