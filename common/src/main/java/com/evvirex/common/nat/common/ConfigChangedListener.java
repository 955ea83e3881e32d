package com.evvirex.common.nat.common;

/**
 * Listen when config changed
 * 
 * 
 */
public interface ConfigChangedListener {
    /**
     * Called by ProxyConfig.notifyConfigChangedListeners on a copy of the listener list.
     */
    public void onChanged();
}
