/*
 * Tests the startup node race. A TaskRunnable built from ServerNodeSelector runs on its own thread
 * against the in-process AppServer and delivers the winning BootInfo into AppConfig through a
 * BootInfoHandler. Each test seeds the server's static endpoint tables, runs race and reads the
 * stored BootInfo back. Dead addresses come from a port that was opened and closed again, so the
 * race must look past them to the local server.
 */
package app.server;

import static org.junit.Assert.*;

import android.os.Looper;
import appserver.*;
import boot.BootInfoHandler;
import com.chat.base.config.AppConfig;
import com.chat.base.racing.models.BootInfo;
import com.xinbida.wukongim.manager.ConnectionManager;
import config.ServerAddresses;
import java.net.ServerSocket;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerRaceTest {
    /**
     * Joins the worker for at most 30 seconds, then idles the main looper so that callbacks posted
     * to the main thread have run before getBootInfo is read.
     */
    static BootInfo race(String id) throws Exception {
        AppServer.start();
        Thread t = new Thread(new app.dispatch.TaskRunnable(ServerNodeSelector.getInstance(), 10, id, (BootInfoHandler) AppConfig::setBootInfo));
        t.start();
        t.join(30000);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        return AppConfig.getBootInfo();
    }

    /**
     * Binding port 0 lets the OS pick a free port. Try-with-resources closes the socket before the
     * address is returned, so nothing in this test listens on it.
     */
    static String dead() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "127.0.0.1:" + s.getLocalPort();
        }
    }

    @Test
    public void raceTakesTheFirstNodesThatAnswer() throws Exception {
        String dead = dead();
        UserEndpoints.projects.add("acme");
        RaceEndpoints.httpNodes.put("acme", List.of(dead));
        RaceEndpoints.tcpNodes.put("acme", List.of(dead));
        // The first init URL points at the dead port with a %s slot and the second is the real
        // local one. A result matching AppConfig's base URL and the server's TCP port therefore
        // shows that the dead entries lost the race.
        ServerAddresses.setInitUrls(List.of("http://" + dead + "/nodes/%s", ServerAddresses.getLocalUrls().get(0)));
        BootInfo info = race("acme");
        assertEquals("acme", info.getId());
        assertEquals(AppConfig.getBaseUrl(), info.getApiUrl());
        assertEquals("127.0.0.1:" + AppServer.tcpPort, info.getTcpAddress());
    }

    @Test
    public void unknownIdStillReachesTheCallback() throws Exception {
        // An unknown id must still yield a BootInfo with no API URL and an OSS info marked as not
        // existing, rather than leaving the callback unfired.
        BootInfo info = race("nobody");
        assertFalse(info.getOssInfo().isIdExist());
        assertNull(info.getOssInfo().getEndpoints());
        assertNull(info.getApiUrl());
    }

    @Test
    public void imSdkGetsTheRacedTcpNodeFromIpPortProvider() throws Exception {
        RaceEndpoints.tcpNodes.put("demo", List.of(dead()));
        race("demo");
        ConnectionManager connection = new ConnectionManager();
        connection.addOnGetIpAndPortListener(new app.chat.media.IpPortProvider());
        connection.connection();
        // Polls up to 100 times at 100 ms, about 10 seconds, until the connection has filled in a
        // port.
        for (int i = 0; i < 100 && connection.port == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals("127.0.0.1:" + AppServer.tcpPort, connection.ip + ":" + connection.port);
    }
}
