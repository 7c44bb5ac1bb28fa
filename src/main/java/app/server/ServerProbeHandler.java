/*
 * Connect handler used by xSocket for one server: when a connection opens while the shared latch
 * is still open, it counts the latch down and submits NodeResultCallable(serverId, 1), which
 * yields Pair(true, serverId), to the completion service. That Pair is the success signal
 * getFastestTcpNode takes. The return value reports whether the latch was still open.
 */
package app.server;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.RejectedExecutionException;

import org.xsocket.connection.IConnectHandler;
import org.xsocket.connection.INonBlockingConnection;

public final class ServerProbeHandler implements IConnectHandler {
    public final CountDownLatch latch;
    public final String serverId;
    public final ExecutorCompletionService completionService;

    public ServerProbeHandler(CountDownLatch latch, String serverId, ExecutorCompletionService completionService) {
        this.latch = latch;
        this.serverId = serverId;
        this.completionService = completionService;
    }

    @Override
    public final boolean onConnect(INonBlockingConnection conn) {
        boolean result;

        String st2 = "ServerIDManager";
        androidx.camera.core.impl.utils.e.e("ServerIDManager", "onConnect: conn===");

        // Once the latch reaches zero, later connections submit nothing and return false.
        if (latch.getCount() > 0) {
            result = true;

            androidx.camera.core.impl.utils.e.e(st2, "Connected to: " + serverId + "   " + "线程：" + Thread.currentThread().getName());
            latch.countDown();

            try {
                completionService.submit(new NodeResultCallable(serverId, 1));
            } catch (RejectedExecutionException e2) {
                androidx.camera.core.impl.utils.e.f("ServerIDManager", "completionService.submit rejected: " + e2.getMessage());
            }
        } else {
            result = false;
        }
        return result;
    }
}
