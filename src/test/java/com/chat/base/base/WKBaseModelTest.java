/*
 * Verifies that WKBaseModel.request reports a failed call to its listener. A user lookup for an
 * unknown id against the in-process AppServer must reach dispatchResult with code 404 and the
 * server's message, and never onSuccess. Start.settle waits for the request and its callback
 * before the list is checked.
 */
package com.chat.base.base;

import static org.junit.Assert.assertEquals;

import app.net.RequestListener;
import app.profile.UserService;
import appserver.AppServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

@RunWith(RobolectricTestRunner.class)
public class WKBaseModelTest {
    /**
     * Collects success bodies and failure strings in arrival order, so a stray onSuccess or a
     * second delivery would make the list differ from the single expected entry.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that the request has a live local server.
        AppServer.start();
    }

    /** A listener that names its failure method dispatchResult (as CallbackAdapter does) still gets it. */
    @Test
    public void unknownIdReachesFailureWithCodeAndMessage() throws Exception {
        new WKBaseModel().request(WKBaseModel.createService(UserService.class).getUserInfo("nobody"), new RequestListener() {
            @Override
            public void onSuccess(Object body) {
                got.add(body);
            }

            @Override
            public void dispatchResult(int code, String msg) {
                got.add(code + " " + msg);
            }
        });
        Start.settle();
        assertEquals(List.of("404 user not found: nobody"), got);
    }
}
