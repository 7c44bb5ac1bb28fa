/*
 * Supplies the IM socket address on request. When the boot info has OSS endpoints, a new thread
 * runs a TaskRunnable given that info and the listener. Otherwise getIP returns without touching
 * the listener.
 */
package app.chat.media;

import app.task.TaskRunnable;

import com.chat.base.config.AppConfig;
import com.chat.base.racing.models.BootInfo;
import com.xinbida.wukongim.interfaces.IGetIpAndPort;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

public final class IpPortProvider implements IGetIpAndPort {
    @Override
    public final void getIP(IGetSocketIpAndPortListener listener) {
        BootInfo bootInfo = AppConfig.getBootInfo();
        if (bootInfo != null && bootInfo.getOssInfo() != null && bootInfo.getOssInfo().getEndpoints() != null) {
            new Thread(new TaskRunnable(29, bootInfo, listener)).start();
        }
    }
}
