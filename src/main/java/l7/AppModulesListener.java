/*
 * Receives a result code, a message and a list of AppModule entries.
 */
package l7;

import com.chat.base.entity.AppModule;
import java.util.List;

public interface AppModulesListener {
    void a(int code, String msg, List<AppModule> modules);
}
