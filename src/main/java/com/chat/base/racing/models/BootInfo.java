/*
 * Mutable holder with a getter and setter per field, kept in memory by AppConfig.setBootInfo;
 * ossInfo holds the node lists of the project id.
 */
package com.chat.base.racing.models;

/** The start-up race's result: the project id, its node file and the chosen API and TCP addresses. */
public class BootInfo {
    private String id;
    private OssInfo ossInfo;
    private String apiUrl;
    private String tcpAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OssInfo getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(OssInfo ossInfo) {
        this.ossInfo = ossInfo;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getTcpAddress() {
        return tcpAddress;
    }

    public void setTcpAddress(String tcpAddress) {
        this.tcpAddress = tcpAddress;
    }
}
