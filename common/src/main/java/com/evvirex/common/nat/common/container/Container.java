package com.evvirex.common.nat.common.container;

/**
 * Container interfaces
 * 
 */
public abstract interface Container
{
  public abstract void start();

  public abstract void stop();

}
