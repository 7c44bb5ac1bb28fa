package app.probe;

import com.chat.base.racing.models.OssInfo;

import java.util.concurrent.Callable;

/** Probes one HTTP API node; its API base URL when the node answers. */
public class ApiNodeProbe implements Callable<String> {
    public OssInfo.EndpointsDTO.NodeInfo node;

    @Override
    public String call() throws Exception {
        String base = "http://" + node.getIp() + "/v1/";
        OssInfoRequest.get(base + "ping", 3000);
        return base;
    }
}
