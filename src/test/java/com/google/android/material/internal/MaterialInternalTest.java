/*
 * Drives TaggedCallbackHolder in several tagged forms, plus ViewUtils. Calls are recorded through
 * dynamic proxies, so the expected order of callbacks can be compared as one string. Each test
 * gets a fresh calls list.
 */
package com.google.android.material.internal;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.appcompat.view.menu.p_2;

import com.chat.base.net.entity.CommonResponse;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.f_2;
import com.google.common.reflect.g_2;

import java.lang.reflect.Proxy;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialInternalTest {
    final List<String> calls = new ArrayList<>();

    /**
     * Turns any interface into a recorder: each call appends its name and arguments, boolean
     * methods answer true and all others null.
     */
    @SuppressWarnings("unchecked")
    <T> T spy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName() + (args == null ? "" : Arrays.asList(args)));
            return m.getReturnType() == boolean.class ? true : null;
        });
    }

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void menusAndCollapsedFab() {
        Activity a = start(Activity.class);
        p_2 menu = new p_2(a);
        Window.Callback cb = spy(Window.Callback.class);
        a.getWindow().setCallback(cb);
        // The window's callback is the spy, so onOpenSubMenu returns the spy's true.
        assertTrue(new TaggedCallbackHolder(new d.g0_2(a.getWindow()), 2).onOpenSubMenu(menu));
        new TaggedCallbackHolder(new d.n0_2(new Toolbar(a), cb), 2).onMenuModeChange(menu);
        new TaggedCallbackHolder(1).onMenuModeChange(menu);
        // The three holders together must produce exactly these window callbacks, in this order.
        assertEquals("[onMenuOpened[108, " + menu + "], onPreparePanel[0, null, " + menu + "], onMenuOpened[108, " + menu + "]]", calls.toString());
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(a);
        fab.setPadding(16, 0, 20, 0);
        TaggedCallbackHolder size = new TaggedCallbackHolder(fab, 0);
        // With paddings 16 and 20 set, the holder reports 56, then 16, the left padding, then 56
        // as the layout height.
        assertEquals("56 16 56", size.b() + " " + size.d() + " " + size.i().height);
    }

    @Test
    public void listRepliesAndFailuresReachTheirTargets() {
        CommonResponse r = new CommonResponse();
        r.status = 200;
        d6.UserReplyListener users = spy(d6.UserReplyListener.class);
        // The failure reaches the listener's c with the message first and the code last; success
        // passes status 200 to a with 0 and an empty string.
        new TaggedCallbackHolder(users, 12).b0(500, "down");
        new TaggedCallbackHolder(users, 13).onSuccess(r);
        assertEquals("[c[down, null, 500], a[200, 0, ]]", calls.toString());
    }

    @Test
    public void typeTable() {
        TypeVariable<?> t = ArrayList.class.getTypeParameters()[0];
        // With no table, l returns the variable unchanged; with one mapping it to String, l gives
        // String.
        assertSame(t, new TaggedCallbackHolder().l(t, new f_2()));
        assertSame(String.class, new TaggedCallbackHolder(ImmutableMap.of(new g_2(t), String.class), 3).l(t, new f_2()));
    }

    @Test
    public void viewHelpersAndInsetsWithAFreshPaddingEachDispatch() {
        Activity a = start(Activity.class);
        FrameLayout content = new FrameLayout(a);
        View v = new View(a);
        content.addView(v);
        a.setContentView(content);
        assertSame(a.findViewById(android.R.id.content), ViewUtils.getContentView(v));
        // Tint-mode value 14 parses to MULTIPLY without a default.
        assertEquals(PorterDuff.Mode.MULTIPLY, ViewUtils.parseTintMode(14, null));
        List<Integer> tops = new ArrayList<>();
        v.setPadding(1, 2, 3, 4);
        ViewUtils.doOnApplyWindowInsets(v, (view, insets, padding) -> {
            // b starts at 2, the second value given to setPadding; both dispatches record 12, so
            // the first dispatch's added 10 did not carry into the second.
            tops.add(padding.b += 10);
            return insets;
        });
        v.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        v.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertEquals(List.of(12, 12), tops);
    }
}
