/*
 * Mirrors the node file's JSON as a mutable holder with a getter and setter per field. It has an
 * existence flag, a ban value of any shape, a url, and endpoints that group the HTTP and TCP
 * NodeInfo lists.
 */
package com.chat.base.racing.models;

import java.util.List;

/** The node file of a project id: whether the id exists and its HTTP and TCP nodes. */
public class OssInfo {
    private boolean idExist;
    /**
     * Typed as Object, so whatever JSON shape arrives is kept as parsed.
     */
    private Object ban;
    private String url;
    private EndpointsDTO endpoints;

    public boolean isIdExist() {
        return idExist;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public Object getBan() {
        return ban;
    }

    public void setBan(Object ban) {
        this.ban = ban;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public EndpointsDTO getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(EndpointsDTO endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public String toString() {
        // Prints only idExist and url; ban and endpoints are left out.
        return "OssInfo{idExist=" + idExist + ", url=" + url + "}";
    }

    public static class EndpointsDTO {
        /**
         * Either list is null when the file has no such entry.
         */
        private List<NodeInfo> http;
        private List<NodeInfo> tcp;

        public List<NodeInfo> getHttp() {
            return http;
        }

        public void setHttp(List<NodeInfo> http) {
            this.http = http;
        }

        public List<NodeInfo> getTcp() {
            return tcp;
        }

        public void setTcp(List<NodeInfo> tcp) {
            this.tcp = tcp;
        }

        public static class NodeInfo {
            /** "host:port". */
            private String ip;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }
        }
    }
}
