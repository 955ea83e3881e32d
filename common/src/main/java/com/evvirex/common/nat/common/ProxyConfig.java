/*
 * Keeps one eagerly created shared instance that holds a registry of ConfigChangedListener
 * callbacks. Callers register or unregister listeners, and any caller can call
 * notifyConfigChangedListeners to run each registered listener's onChanged in registration order.
 */
package com.evvirex.common.nat.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxyConfig implements Serializable{

    private static final long serialVersionUID = 1L;
    private static Logger logger = LoggerFactory.getLogger(ProxyConfig.class);
    private static ProxyConfig instance = new ProxyConfig();

    private List<ConfigChangedListener> configChangedListeners = new ArrayList<ConfigChangedListener>();
    
    /**
     * The private constructor leaves the static instance as the only object, reached through
     * getInstance.
     */
    private ProxyConfig() {  }

    // notify listener
    public void notifyConfigChangedListeners() {
        // A copy is iterated so that a listener which adds or removes listeners inside onChanged
        // does not modify the list being walked.
        List<ConfigChangedListener> changedListeners = new ArrayList<ConfigChangedListener>(configChangedListeners);
        for (ConfigChangedListener changedListener : changedListeners) {
            changedListener.onChanged();
        }
    }

    // Add config listener
    public void addConfigChangedListener(ConfigChangedListener configChangedListener) {
        // There is no duplicate check, so a listener added twice is called twice per notification.
        configChangedListeners.add(configChangedListener);
    }

    // Remove config listener
    public void removeConfigChangedListener(ConfigChangedListener configChangedListener) {
        // Removes only the first equal entry.
        configChangedListeners.remove(configChangedListener);
    }
    
    public static ProxyConfig getInstance() {
        return instance;
    }
}
