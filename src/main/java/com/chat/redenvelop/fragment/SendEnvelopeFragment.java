/*
 * Reads maxNum, envelopeType and channelId from the arguments and builds the send screen. On Send
 * it shows a loading dialog and calls fetchAmountLimit for the current uid, with the reply handled
 * by a CallbackAdapter tagged 7 that wraps a MultiCallback tagged 0. parseAmount turns typed text
 * into a number. Every static getter returns the same binding, giving code outside this class a
 * way to reach its views.
 */
package com.chat.redenvelop.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.adapters.CallbackAdapter;
import app.callback.MultiCallback;
import app.envelope.binding.SendEnvelopeBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import n6.EnvelopeApi;
import n6.EnvelopeService;

/** Group envelope send screen: amount, count and greeting; Send checks the account and asks for the pay password. */
public class SendEnvelopeFragment extends Fragment {
    public SendEnvelopeBinding binding;
    public Dialog loadingDialog;
    public int maxNum;
    /**
     * This is the fallback when the arguments lack envelopeType, because getString with a default
     * returns it.
     */
    public String envelopeType = "LUCKY_SPLIT";
    public String channelId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Bundle args = getArguments();
        // Without arguments, maxNum stays 0 and channelId stays null.
        if (args != null) {
            maxNum = args.getInt("maxNum");
            envelopeType = args.getString("envelopeType", envelopeType);
            channelId = args.getString("channelId");
        }
        binding = new SendEnvelopeBinding(getActivity());
        // The host activity's loadingPopup is reused when the host is a WKBaseActivity; otherwise
        // a bare Dialog is made, so show() always has a dialog.
        loadingDialog = getActivity() instanceof WKBaseActivity ? ((WKBaseActivity<?>) getActivity()).loadingPopup : new Dialog(getActivity());
        binding.sendBtn.setOnClickListener(v -> {
            // The dialog is shown before the request starts, and nothing in this class dismisses
            // it.
            loadingDialog.show();
            EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).fetchAmountLimit(AppConfig.getUid()), new CallbackAdapter(new MultiCallback(this, 0), 7));
        });
        return binding.root;
    }

    /**
     * Returns 0.0 for null, blank or non-numeric text: " 12.5 " gives 12.5, while "abc" and null
     * give 0.0. A typed 0 therefore looks the same as bad input, and "NaN" or "Infinity" parse as
     * those values.
     */
    public static double parseAmount(String text) {
        try {
            // trim removes surrounding spaces first; null text throws NullPointerException at
            // trim, which the catch turns into 0.0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0.0;
        }
    }

    /**
     * This getter and all the ones below return f.binding unchanged; their names do not select a
     * different object.
     */
    public static Object amountBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object numBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object numLimitErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object numLimitTextBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object hideErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object equalBalanceErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object equalBalanceTextBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object luckyBalanceErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object luckyBalanceTextBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object emptyNumErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object emptyNumTextBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object smallestErrorBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object smallestTextBinding(SendEnvelopeFragment f) {
        return f.binding;
    }

    public static Object remarkBinding(SendEnvelopeFragment f) {
        return f.binding;
    }
}
