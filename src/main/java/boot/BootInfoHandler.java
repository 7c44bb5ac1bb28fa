package boot;

import com.chat.base.racing.models.BootInfo;

public interface BootInfoHandler {
    void handleBootInfo(BootInfo bootInfo);
}
