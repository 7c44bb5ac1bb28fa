package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chat.media.IpPortProvider;
import app.dispatch.TaskRunnable;
import appserver.AppServer;
import appserver.RaceEndpoints;
import appserver.UserEndpoints;
import boot.BootInfoHandler;

import com.chat.base.config.AppConfig;
import com.chat.base.racing.models.BootInfo;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.manager.ConnectionManager;

import config.ServerAddresses;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerRaceTest {
    String dead;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        try (ServerSocket s = new ServerSocket(0)) {
            dead = "127.0.0.1:" + s.getLocalPort();
        }
    }

    BootInfo race(String id) throws Exception {
        AppConfig.setBootInfo(null);
        Thread t = new Thread(new TaskRunnable(ServerNodeSelector.getInstance(), 10, id, (BootInfoHandler) AppConfig::setBootInfo));
        t.start();
        t.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
        return AppConfig.getBootInfo();
    }

    @Test
    public void raceTakesTheFirstNodesThatAnswer() throws Exception {
        UserEndpoints.projects.add("acme");
        RaceEndpoints.httpNodes.put("acme", List.of(dead));
        RaceEndpoints.tcpNodes.put("acme", List.of(dead));
        ServerAddresses.setInitUrls(List.of("http://" + dead + "/nodes/%s", ServerAddresses.getLocalUrls().get(0)));
        BootInfo info = race("acme");
        assertEquals("acme", info.getId());
        assertEquals(AppConfig.getBaseUrl(), info.getApiUrl());
        assertEquals("127.0.0.1:" + AppServer.tcpPort, info.getTcpAddress());
    }

    @Test
    public void unknownIdStillReachesTheCallback() throws Exception {
        ServerAddresses.setInitUrls(List.of());
        BootInfo info = race("nobody");
        assertFalse(info.getOssInfo().isIdExist());
        assertNull(info.getOssInfo().getEndpoints());
        assertNull(info.getApiUrl());
    }

    @Test
    public void imSdkGetsTheRacedTcpNodeFromIpPortProvider() throws Exception {
        RaceEndpoints.tcpNodes.put("demo", List.of(dead));
        race("demo");
        ConnectionManager connection = WKIM.getInstance().getConnectionManager();
        connection.addOnGetIpAndPortListener(new IpPortProvider());
        connection.connection();
        for (int i = 0; i < 100 && connection.port == 0; i++) Thread.sleep(100);
        assertEquals(AppServer.tcpPort, connection.port);
        assertEquals("127.0.0.1", connection.ip);
    }
}
