/*
 * Boots MainActivity under Robolectric after AppServer.start() and two seeded reminders, lets
 * replies land with Start.settle, then checks the user line, the saved account count and the
 * reminder state held by WKIM's ReminderManager, and checks that the Web page entry starts a
 * screen with AppConfig.webBaseUrl as its url extra.
 */
package com.xinbida.tsdd.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import appserver.AppServer;
import appserver.ChannelEndpoints;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.AppConfig;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.manager.ReminderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Start;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsUserFromServerAndEntriesOpenScreens() throws Exception {
        AppServer.start();
        ChannelEndpoints.reminders.add(JSON.parseObject("{id:1,channel_id:'g1',channel_type:2,publisher:'10001'}"));
        ChannelEndpoints.reminders.add(JSON.parseObject("{id:2,channel_id:'g1',channel_type:2,publisher:'10002'}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        assertTrue(main.ready);
        assertEquals("Demo (10001)  100.00", main.userTv.getText().toString());
        assertEquals(10000, AppConfig.getUserInfo().account_count);
        ReminderManager reminders = WKIM.getInstance().getReminderManager();
        // The expected text is the channel id, then the done flags. Reminder 1, published by 10001
        // as in the user line, is expected done (1); reminder 2 from 10002 is expected not done
        // (0).
        assertEquals("g1 1 0", reminders.reminders.get(1L).channelID + " " + reminders.reminders.get(1L).done + " " + reminders.reminders.get(2L).done);
        Start.click(main.list, "Web page");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AppConfig.webBaseUrl, web.getStringExtra("url"));
    }
}
