package com.chat.scan;

public class WKScanActivity extends base.BaseActivity {
}
