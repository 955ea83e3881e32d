/*
 * A generic response envelope that Jackson writes as code, message and result, leaving out null
 * fields under the NON_NULL inclusion. Every constructor chains down to the three-argument one,
 * which fills the fields through the fluent code, message and result methods; these return this,
 * so further changes can be chained. success() and error() are derived only from code and are kept
 * out of the JSON by @JsonIgnore.
 */
package com.evvirex.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

/**
 * 响应结果类.
 *
 * <p>Api 请求统一响应结果数据对象. 响应结果数据格式: {"code": 1000, "message": "Success", "result": {}}
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class RespResult<T> implements Serializable {

  /** Serial UID. */
  private static final long serialVersionUID = 4893280118017319089L;

  /** 正确处理响应结果编码 (常量). */
  public static final int SUCCESS_CODE = 1000;

  /** 正确处理响应结果消息 (常量). */
  public static final String SUCCESS_MESSAGE = "Success";

  /** 错误处理响应结果编码 (常量). */
  public static final int ERROR_CODE = 500;

  /** 错误处理响应结果消息 (常量). */
  public static final String ERROR_MESSAGE = "Server Error";

  /** 处理结果编码. */
  private int code;

  /** 消息内容. */
  private String message;

  /** 处理结果数据. */
  private T result;

  /** 构造方法. 默认构造时，设置正确处理响应编码以及响应结果消息. */
  public RespResult() {
    // Gives code 1000, message Success and a null result, and the null result is then omitted from
    // the JSON.
    this(SUCCESS_CODE, SUCCESS_MESSAGE);
  }

  /** 构造方法. 一般错误处理时使用该方法，用来设置错误代码以及错误消息. */
  public RespResult(int code, String message) {
    this(code, message, null);
  }

  /** 通用构造方法. <p>用来返回该对象的对应具体信息属性时使用. */
  public RespResult(int code, String message, T result) {
    this.code(code).message(message).result(result);
  }

  /** 设置响应编码. */
  public RespResult<T> code(int code) {
    this.code = code;
    return this;
  }

  /** 设置响应的消息内容. */
  public RespResult<T> message(String message) {
    this.message = message;
    return this;
  }

  /** 响应处理结果数据. */
  public RespResult<T> result(T result) {
    this.result = result;
    return this;
  }

  /** 判断返回结果是否正常. */
  @JsonIgnore
  public boolean success() {
    // Only code 1000 counts as success; 500, 0 or any other value makes error() true.
    return SUCCESS_CODE == this.code;
  }

  /** 判断响应结果是否出错. */
  @JsonIgnore
  public boolean error() {
    return !this.success();
  }

  public int getCode() {
    return this.code;
  }

  /**
   * These bean setters change the same fields as the fluent methods but return nothing.
   */
  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public T getResult() {
    return this.result;
  }

  public void setResult(T result) {
    this.result = result;
  }
}
