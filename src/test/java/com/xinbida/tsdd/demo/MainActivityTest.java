package com.xinbida.tsdd.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import appserver.AppServer;

import com.chat.base.config.AppConfig;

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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        assertTrue(main.ready);
        assertEquals("Demo (10001)  100.00", main.userTv.getText().toString());
        assertEquals(10000, AppConfig.getUserInfo().account_count);
        Start.click(main.list, "Web page");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AppConfig.webBaseUrl, web.getStringExtra("url"));
    }
}
