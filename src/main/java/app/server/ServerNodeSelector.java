/*
 * Races several server nodes in parallel and keeps the first usable answer, cancelling the rest.
 * getEnterpriseInfoFromFastestNode fetches an OssInfo from a list of HTTP URLs;
 * resolveApiAndTcpUrls takes such an OssInfo, probes its HTTP endpoints for an API URL and, only
 * if one is found, its TCP endpoints, writing both into a BootInfo. Each race submits tasks
 * through an ExecutorCompletionService so results are taken in finishing order, not list order.
 * dispatchBootResult then hands the filled BootInfo to a callback on the main thread.
 */
package app.server;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import app.dispatch.TaskRunnable;
import app.probe.ApiNodeProbe;
import app.probe.OssInfoRequest;
import boot.BootInfoHandler;

import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.xsocket.connection.INonBlockingConnection;

public final class ServerNodeSelector {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance to
     * another thread.
     */
    public static volatile ServerNodeSelector instance;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cancels any task not yet finished; finished ones are left as they are. Running ones are not
     * interrupted: an interrupt inside xSocket's connect wait makes it spin on its lock, which stalls
     * xSocket's connector thread for every later connection.
     */
    public static void cancelAll(ArrayList futures) {
        for (Future future : (ArrayList<Future>) futures) {
            if (!future.isDone()) {
                future.cancel(false);
            }
        }
    }

    /**
     * Closes every connection in the map; an IOException from one is swallowed so the remaining
     * connections still get closed.
     */
    public static void closeAll(ConcurrentHashMap connHashMap) {
        Iterator iterator = ((AbstractMap) connHashMap).keySet().iterator();
        String key;
        while (iterator.hasNext()) {
            key = (String) iterator.next();
            try {
                ((INonBlockingConnection) connHashMap.get(key)).close();
            } catch (IOException ex) {
                // ignored
            }
        }
    }

    /**
     * Substitutes ip into each format with String.format, keeping list order; for example
     * "node-%s" with ip "a" gives "node-a". A null or empty list yields an empty list, never null.
     */
    public static ArrayList formatUrls(String ip, List urlFormats) {
        ArrayList resultList = new ArrayList();
        if (urlFormats == null || urlFormats.isEmpty()) {
            return resultList;
        }
        Iterator iterator = urlFormats.iterator();
        String format;
        while (iterator.hasNext()) {
            format = (String) iterator.next();
            resultList.add(String.format(format, ip));
        }
        return resultList;
    }

    /**
     * 探测最快响应的 TCP 节点地址
     *
     * @param executorService   线程池
     * @param nodeList TCP 节点地址列表
     * @return 最快节点地址，或 null
     */
    public static String getFastestTcpNode(ExecutorService executorService, List nodeList) {
        if (nodeList == null || nodeList.isEmpty()) {
            androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestTcpNode failed, nodeList is null or empty");
            return null;
        }

        // Handed to every TaskRunnable; closeAll later closes whatever connections are stored in
        // it once a winner is found.
        ConcurrentHashMap connections = new ConcurrentHashMap();
        // Tasks are submitted straight to executorService, not through this service, so take()
        // only returns what other code submits to it, such as ServerProbeHandler's
        // NodeResultCallable(serverId, 1), which carries Pair(true, serverId).
        ExecutorCompletionService completionService = new ExecutorCompletionService(executorService);
        ArrayList futures = new ArrayList();

        for (OssInfo.EndpointsDTO.NodeInfo node : (List<OssInfo.EndpointsDTO.NodeInfo>) nodeList) {
            Future future = executorService.submit(new TaskRunnable(node, 11, completionService, connections));
            futures.add(future);
        }

        try {
            // Takes at most one result per node; the loop variable itself is not used.
            for (OssInfo.EndpointsDTO.NodeInfo node : (List<OssInfo.EndpointsDTO.NodeInfo>) nodeList) {
                Pair result = (Pair) completionService.take().get();
                // The first Pair flagged true wins: its second element is the node string
                // returned, after open connections are closed.
                if ((Boolean) result.first) {
                    closeAll(connections);
                    return (String) result.second;
                }
            }
        } catch (InterruptedException | ExecutionException ex) {
            // Either exception ends the race with null; the finally block still cancels the tasks.
            Thread.currentThread().interrupt();
            androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestTcpNode: Exception occurred: " + ex.toString());
            return null;
        } finally {
            // Runs on every exit path, so unfinished probes are cancelled after a win, a failure
            // or an exhausted loop.
            cancelAll(futures);
        }

        // Reached only when every taken result was flagged false.
        return null;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads that both saw null from each creating one.
     */
    public static ServerNodeSelector getInstance() {
        if (instance == null) {
            synchronized (ServerNodeSelector.class) {
                if (instance == null) {
                    instance = new ServerNodeSelector();
                }
            }
        }
        return instance;
    }

    /**
     * 使用 OSS HTTP 节点查询企业信息
     *
     * @param executorService    线程池
     * @param id                 查询 ID
     * @param nodeFileUrlList    HTTP 节点地址列表
     * @return 企业信息对象或 null
     */
    public static OssInfo getEnterpriseInfoFromFastestNode(ExecutorService executorService, String id, ArrayList nodeFileUrlList) {
        // An empty list logs and returns null at once; a null list is not checked here.
        if (nodeFileUrlList.isEmpty()) {
            androidx.camera.core.impl.utils.e.f("ServerIDManager", "getEnterpriseInfoFromFastestNode failed, nodeFileUrlList is empty, id= " + id);
            return null;
        }

        // With a single URL there is nothing to race, so the request runs on the calling thread
        // and any exception becomes a logged null.
        if (nodeFileUrlList.size() == 1) {
            try {
                return new OssInfoRequest(id, (String) nodeFileUrlList.get(0)).call();
            } catch (Exception e) {
                androidx.camera.core.impl.utils.e.f("ServerIDManager", "getNodeInfoFromOss single node call failed, " + "address= " + ((String) nodeFileUrlList.get(0)) + ", exception= " + e);
                e.printStackTrace();
                return null;
            }
        }

        ExecutorCompletionService completionService = new ExecutorCompletionService(executorService);
        ArrayList futures = new ArrayList();

        for (String value : (ArrayList<String>) nodeFileUrlList) {
            // Submitted through the completion service, so take() below returns these very futures
            // as each request finishes.
            Future future = completionService.submit(new OssInfoRequest(id, value));
            futures.add(future);
        }

        // Holds the last received result; returned even when no node reports the id as existing
        OssInfo result = null;
        // One take per URL, so every request is awaited at most once and the loop cannot block on
        // a result that will never come.
        for (int i = 0; i < nodeFileUrlList.size(); i++) {
            try {
                result = (OssInfo) completionService.take().get();
                // A null result, or one whose id does not exist, does not stop the race; the next
                // finished request is taken.
                if (result != null && result.isIdExist()) {
                    androidx.camera.core.impl.utils.e.e("ServerIDManager", "getEnterpriseInfoFromFastestNode result, host= " + result.getUrl() + ", OssInfo= " + result);
                    cancelAll(futures);
                    return result;
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                // An interrupt is kept, so the caller still sees that it was cancelled.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // substring(11) drops the 10-character prefix plus the character after it, so a
                // cause message "请求失败, url: x" logs host "x"; any other message leaves "unknown".
                String host = "unknown";
                Throwable cause = e.getCause();
                if (cause != null) {
                    String raw = cause.getMessage();
                    if (raw != null && raw.startsWith("请求失败, url:")) {
                        host = raw.substring(11);
                    }
                }
                androidx.camera.core.impl.utils.e.f("ServerIDManager", "getEnterpriseInfoFromFastestNode throw Exception, host= " + host + ", exception= " + e.getMessage());
            }
        }

        // Every future has finished by now, so this cancel changes nothing; the last taken result
        // is returned, possibly null or a result whose id does not exist.
        cancelAll(futures);
        androidx.camera.core.impl.utils.e.f("ServerIDManager", "getEnterpriseInfoFromFastestNode failed, no valid result found, id= " + id);
        return result;
    }

    public static void resolveApiAndTcpUrls(OssInfo info, ExecutorService executorService, BootInfo bootInfo) {
        androidx.camera.core.impl.utils.e.n("ServerIDManager", "run: 获取节点成功，当前id状态是否被封禁：" + info.getBan());
        // Stays null when the OssInfo lists no HTTP endpoints.
        String apiUrl = null;

        List apiNodes = info.getEndpoints().getHttp();
        if (apiNodes == null || apiNodes.isEmpty()) {
            androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestApiNode failed, nodeList is null or empty");
        } else {
            ExecutorCompletionService completionService = new ExecutorCompletionService(executorService);
            ArrayList futures = new ArrayList();

            Iterator iterator = apiNodes.iterator();
            while (iterator.hasNext()) {
                OssInfo.EndpointsDTO.NodeInfo node = (OssInfo.EndpointsDTO.NodeInfo) iterator.next();
                ApiNodeProbe task = new ApiNodeProbe();
                task.node = node;
                Future future = completionService.submit(task);
                futures.add(future);
            }

            // Counts taken results rather than positions in apiNodes, so the node logged on
            // failure is the one at that count, not necessarily the task that failed.
            int index = 0;
            while (index < apiNodes.size()) {
                try {
                    // Each take overwrites apiUrl, so after a loop without a winner it holds the
                    // last empty value, or an earlier one if the last take threw.
                    apiUrl = (String) completionService.take().get();
                    if (!TextUtils.isEmpty(apiUrl)) {
                        androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestApiNode result, host= " + apiUrl + ", OssInfo= " + apiUrl);
                        cancelAll(futures);
                        // Breaking leaves index below apiNodes.size(), which is what skips the
                        // failure branch below.
                        break;
                    }
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    String node = (index < apiNodes.size()) ? ((OssInfo.EndpointsDTO.NodeInfo) apiNodes.get(index)).getIp() : "unknown";
                    androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestApiNode throw Exception, host= " + node + ", exception= " + e);
                }
                index++;
            }

            // True only when all results were taken without a non-empty URL.
            if (index >= apiNodes.size()) {
                cancelAll(futures);
                androidx.camera.core.impl.utils.e.f("ServerIDManager", "getFastestApiNode failed, no valid result found");
            }
        }

        // Set in every case, so the BootInfo may receive null or an empty string.
        bootInfo.setApiUrl(apiUrl);

        // Because the loop breaks on the first non-empty URL, this holds only when a winner was
        // found; otherwise TCP probing is skipped and the TCP address is left unset.
        if (!TextUtils.isEmpty(apiUrl)) {
            androidx.camera.core.impl.utils.e.e("ServerIDManager", "run: api地址：" + apiUrl);
            String tcpUrl = getFastestTcpNode(executorService, info.getEndpoints().getTcp());
            androidx.camera.core.impl.utils.e.e("ServerIDManager", "run: tcpUrl地址：" + tcpUrl);
            // May be null when no TCP node answered or the TCP list was empty.
            bootInfo.setTcpAddress(tcpUrl);
        }
    }

    public static void shutdownService(ExecutorService service) {
        if (service == null || service.isShutdown()) {
            return;
        }
        // Takes no new tasks, then waits at most one second for running ones to end (no interrupt, see
        // cancelAll).
        service.shutdown();
        try {
            if (!service.awaitTermination(1L, TimeUnit.SECONDS)) {
                androidx.camera.core.impl.utils.e.w("ServerIDManager", "Service did not terminate immediately.");
            }
        } catch (InterruptedException ex) {
            // The interrupt is only logged and the method returns normally.
            androidx.camera.core.impl.utils.e.w("ServerIDManager", "Service shutdownService  Exception." + ex.getMessage());
        }
    }

    public final void dispatchBootResult(BootInfoHandler callback, BootInfo bootInfo) {
        // Runs the callback with the BootInfo on the main thread through mainHandler.
        mainHandler.post(new app.task.TaskRunnable(1, callback, bootInfo));
    }
}
