/*
 * Collects an amount and a greeting for a one-recipient red envelope sent into the channel passed
 * as the "channel" intent extra. Every change to the amount field updates the send button state
 * and the total display. validateAndSend enforces a minimum of 0.01, shows the loading popup and
 * requests the logged-in user's amount limit, with the reply going to a callback tagged 28.
 * submitPayment sends the envelope with type "SINGLE", a count of 1, the greeting text and a
 * password, and reports to a callback tagged 27. The static helpers take the activity as a
 * parameter and work through its binding.
 */
package com.chat.redenvelop;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.google.android.material.button.RequestStatusCallback;
import com.google.android.material.internal.TaggedCallbackHolder;
import com.xinbida.wukongim.entity.WKChannel;

import e6.AmountInputFilter;

import f6.SendClickListener;

import h6.SingleSendBinding;

import app.adapters.CallbackAdapter;

import n6.EnvelopeApi;
import n6.EnvelopeService;

import o6.WindowCallback;

import q2.ViewBindings;
import q2.ViewClicks;

import f6.AmountTextWatcher;

public class SingleSendActivity extends WKBaseActivity<SingleSendBinding> {
    /**
     * Null when the intent has no channel extra; submitPayment passes it on unchanged.
     */
    public WKChannel channel;

    // Looks up every required view; throws with the missing view's resource name
    @Override
    public final SingleSendBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_single_send_envelop, null, false);
        // id tracks the last lookup so the exception names the missing view. amount_layout and
        // greetingLl are checked but not kept in the binding.
        int id = R.id.amount_layout;
        if ((LinearLayout) ViewBindings.findView(id, view) != null) {
            id = R.id.edtAmount;
            EditText edtAmount = (EditText) ViewBindings.findView(id, view);
            if (edtAmount != null) {
                id = R.id.edtGreeting;
                EditText edtGreeting = (EditText) ViewBindings.findView(id, view);
                if (edtGreeting != null) {
                    id = R.id.error_tip_tv;
                    TextView errorTipTv = (TextView) ViewBindings.findView(id, view);
                    if (errorTipTv != null) {
                        id = R.id.greetingLl;
                        if ((LinearLayout) ViewBindings.findView(id, view) != null) {
                            id = R.id.ivClear;
                            AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findView(id, view);
                            if (ivClear != null) {
                                id = R.id.tvSend;
                                TextView tvSend = (TextView) ViewBindings.findView(id, view);
                                if (tvSend != null) {
                                    id = R.id.tvTotalAmount;
                                    TextView tvTotalAmount = (TextView) ViewBindings.findView(id, view);
                                    if (tvTotalAmount != null) {
                                        return new SingleSendBinding((LinearLayout) view, edtAmount, edtGreeting,
                                                errorTipTv, ivClear, tvSend, tvTotalAmount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setTitle(TextView tvTitle) {
        super.setTitle(tvTitle);
        tvTitle.setText(R.string.send_red_envelope);
    }

    @Override
    public final void initListener() {
        // The two watchers differ only by tag: 0 on the amount field and 1 on the greeting field.
        wkVBinding.edtAmount.addTextChangedListener(new AmountTextWatcher(this, 0));
        wkVBinding.edtGreeting.addTextChangedListener(new AmountTextWatcher(this, 1));
        ViewClicks.bind(wkVBinding.ivClear, new SendClickListener(this, 0));
        ViewClicks.bind(wkVBinding.tvSend, new SendClickListener(this, 1));
    }

    @Override
    public final void initView() {
        channel = getParcelableExtraSafe(getIntent(), "channel", WKChannel.class);
        // Opens a numeric keyboard that allows a decimal point, and AmountInputFilter(1) is
        // applied on top of it.
        wkVBinding.edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wkVBinding.edtAmount.setFilters(new InputFilter[]{new AmountInputFilter(1)});
        // Send starts disabled at 0.7 alpha, matching the state onAmountChanged uses for an empty
        // field, because the field is empty at this point.
        wkVBinding.tvSend.setEnabled(false);
        wkVBinding.tvSend.setAlpha(0.7f);
    }

    /**
     * Returns 0.0 for null or empty input and for any text that Double.parseDouble rejects, such
     * as ".", so callers treat unparseable text as zero.
     */
    public static double parseAmount(String input) {
        double amount = 0.0;
        if (!TextUtils.isEmpty(input)) {
            try {
                amount = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return amount;
    }

    public static void clearGreeting(SingleSendActivity activity) {
        activity.wkVBinding.edtGreeting.setText("");
    }

    public static void onAmountChanged(SingleSendActivity activity, Editable s) {
        // An empty field shows the total as 0.00. Any non-empty text enables send, even text such
        // as "." that parses to 0.0 and that validateAndSend then rejects.
        String input = "0.00";
        if (s.length() > 0) {
            input = s.toString();
            activity.wkVBinding.tvSend.setEnabled(true);
            activity.wkVBinding.tvSend.setAlpha(1f);
        }else {
            activity.wkVBinding.tvSend.setEnabled(false);
            activity.wkVBinding.tvSend.setAlpha(.7f);
        }
        activity.wkVBinding.tvTotalAmount.setText(WindowCallback.getInstance().format(parseAmount(input)));
    }

    public static void validateAndSend(SingleSendActivity activity) {
        double amount = parseAmount(activity.wkVBinding.edtAmount.getText().toString());
        // Anything under 0.01, such as "0.001", "0" or unparseable text, shows the smallest-amount
        // error instead of making a request.
        if (amount < 0.01) {
            activity.wkVBinding.errorTipTv.setVisibility(View.VISIBLE);
            activity.wkVBinding.errorTipTv.setText(R.string.red_envelope_each_amount_smallest);
        } else {
            activity.wkVBinding.errorTipTv.setVisibility(View.GONE);
            String loginUid = AppConfig.getUid();
            activity.loadingPopup.show();
            WKBaseModel model = EnvelopeApi.instance;
            // The limit request runs while the loading popup is showing, and its result reaches
            // the callback tagged 28 through the adapter.
            TaggedCallbackHolder callback = new TaggedCallbackHolder(activity, 28);
            model.request(WKBaseModel.createService(EnvelopeService.class).fetchAmountLimit(loginUid),
                    new CallbackAdapter(callback, 7));
        }
    }

    public static void submitPayment(SingleSendActivity activity, int storedAmount, String password) {
        // storedAmount is passed to sendEnvelope unchanged as an int, and the greeting is read
        // from the field at the moment of the call.
        EnvelopeApi.instance.sendEnvelope(activity.channel, "SINGLE", storedAmount, 1, activity.wkVBinding.edtGreeting.getText().toString(), password, new RequestStatusCallback(activity, 27));
    }
}
