package l7;

import com.chat.base.entity.AppModule;
import java.util.List;

public interface a_2 {
    void a(int code, String msg, List<AppModule> modules);
}
