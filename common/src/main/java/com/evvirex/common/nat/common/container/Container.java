/*
 * Declares a two-call lifecycle contract whose implementors are started and stopped without
 * arguments.
 */
package com.evvirex.common.nat.common.container;

/**
 * Container interfaces
 * 
 */
public interface Container
{
  public void start();

  public void stop();

}
