/*
 * A data holder for a scan reply; data is a raw Map, and toString prints all three fields.
 */
package com.chat.scan.entity;

import java.util.Map;

/** The server's reading of a scanned code: forward ("h5" opens a page), type ("group", ...) and data. */
public class ScanResult {
    public String forward;
    public String type;
    public Map data;

    @Override
    public String toString() {
        return "ScanResult{forward=" + forward + ", type=" + type + ", data=" + data + "}";
    }
}
