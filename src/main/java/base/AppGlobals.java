package base;

import com.chat.base.config.AppConfig;

public final class AppGlobals {
    public static ContextHolder contextHolder = new ContextHolder(AppConfig.context);
}
