/*
 * Returns the logged-in uid, used as the per-account key prefix.
 */
package com.chat.base.config;

/** Per-account settings: keys are prefixed with the logged-in uid. */
public class AccountConfig {
    public static String getUserKey() {
        return AppConfig.getUid();
    }
}
