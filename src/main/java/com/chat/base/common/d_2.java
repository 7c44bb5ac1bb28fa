package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

public interface d_2 {
    void a(int code, String msg, WKAPPConfig config);
}
