// Stand-in for the WuKongIM SDK reminder manager.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKReminder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReminderManager {
    public final Map<Long, WKReminder> reminders = new ConcurrentHashMap<>();

    public void saveOrUpdateReminders(List<WKReminder> list) {
        for (WKReminder r : list) {
            reminders.put(r.reminderID, r);
        }
    }
}
