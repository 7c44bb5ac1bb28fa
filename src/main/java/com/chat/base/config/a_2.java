package com.chat.base.config;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.WKAPPConfig;

public class a_2 {
    public static WKAPPConfig u(WKAPPConfig config) {
        if (config != null) {
            b_2.b().k("app_config", JSON.toJSONString(config));
        }
        return config;
    }

    public static WKAPPConfig t() {
        return JSON.parseObject(b_2.b().f("app_config"), WKAPPConfig.class);
    }
}
