package com.chat.uikit.fragment;

import androidx.fragment.app.Fragment;
import app.layout.behavior.p_2;
import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment {
    public final A a = new A();

    public static class A {
        public final List<Object> b = new ArrayList<>();
    }

    public static void p(ChatFragment fragment, String channelID, byte channelType, int top) {
        if (channelType == 2) f7.k_2.a.j(channelID, "top", top, new p_2(11));
        else z6.a_2.a.k(channelID, "top", top, new p_2(12));
    }
}
