/*
 * Shows the details of one red envelope read from the launching intent: the sender's avatar and
 * name, the greeting, the viewer's own claimed amount, a status line, a claimed-count and
 * claimed-amount summary, and the list of claims. initView does all of this once. The sender comes
 * from the cached channel or, if it is not cached, from a fetch whose refresh listener is
 * registered under the key "redEnvelopeDetail" and removed in onDestroy. Every amount field is
 * divided by 100 and shown with two decimals. findClaimByUserId finds the logged-in user's claim,
 * which decides whether the amount is shown and which summary text applies.
 */
package com.chat.redenvelop;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a.StatusBarUtils;

import a3.ClaimComparator;

import b6.ClaimAdapter;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.ui.components.AvatarView;
import com.chat.redenvelop.model.Claims;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.xinbida.wukongim.db.ChannelDBManager;
import com.xinbida.wukongim.db.ChannelMembersDbManager;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.manager.ChannelManager;

import d7.RefreshChannelListener;

import f6.DetailClickListener;

import h6.RedEnvelopeDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ToastHelper;

import q2.ViewBindings;
import q2.ViewClicks;

public class RedEnvelopeDetailActivity extends WKBaseActivity<RedEnvelopeDetailBinding> {
    /**
     * Filled from the "detail" intent extra in initView, and null if that extra is missing, in
     * which case initView stops after a toast. showAmountSummary and showFromChannel read it
     * without a null check, so they rely on initView having set it.
     */
    public EnvelopeDetail detail;

    // Looks up every required view; throws with the missing view's resource name
    @Override
    public final RedEnvelopeDetailBinding getViewBinding() {
        // id always holds the last ID looked up, so when a check fails the exception names that
        // exact view. titleTv and walletTopBg are only checked for presence and are not passed
        // into the binding.
        View view = getLayoutInflater().inflate(R.layout.act_red_envelop_detail, null, false);
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findView(id, view);
        if (avatarView != null) {
            id = R.id.backIv;
            AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findView(id, view);
            if (backIv != null) {
                id = R.id.recordTv;
                TextView recordTv = (TextView) ViewBindings.findView(id, view);
                if (recordTv != null) {
                    id = R.id.rv;
                    RecyclerView rv = (RecyclerView) ViewBindings.findView(id, view);
                    if (rv != null) {
                        id = R.id.titleTv;
                        if ((TextView) ViewBindings.findView(id, view) != null) {
                            id = R.id.tvAmount;
                            TextView tvAmount = (TextView) ViewBindings.findView(id, view);
                            if (tvAmount != null) {
                                id = R.id.tvGreeting;
                                TextView tvGreeting = (TextView) ViewBindings.findView(id, view);
                                if (tvGreeting != null) {
                                    id = R.id.tvRefund;
                                    TextView tvRefund = (TextView) ViewBindings.findView(id, view);
                                    if (tvRefund != null) {
                                        id = R.id.tvRvTitle;
                                        TextView tvRvTitle = (TextView) ViewBindings.findView(id, view);
                                        if (tvRvTitle != null) {
                                            id = R.id.tvSender;
                                            TextView tvSender = (TextView) ViewBindings.findView(id, view);
                                            if (tvSender != null) {
                                                id = R.id.tvTip;
                                                TextView tvTip = (TextView) ViewBindings.findView(id, view);
                                                if (tvTip != null) {
                                                    id = R.id.walletTopBg;
                                                    if ((AppCompatImageView) ViewBindings.findView(id, view) != null) {
                                                        return new RedEnvelopeDetailBinding((LinearLayout) view,
                                                                avatarView, backIv, recordTv, rv, tvAmount, tvGreeting,
                                                                tvRefund, tvRvTitle, tvSender, tvTip);
                                                    }
                                                }
                                            }
                                        }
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
    public final void initListener() {
        super.initListener();
        // Both views use the same listener class, and only the second argument differs: 0 for the
        // record text and 1 for the back icon.
        ViewClicks.bind(wkVBinding.recordTv, new DetailClickListener(this, 0));
        ViewClicks.bind(wkVBinding.backIv, new DetailClickListener(this, 1));
    }

    @Override
    public final void initView() {
        super.initView();
        // If the extra is absent, nothing below runs, and the screen keeps the inflated layout's
        // defaults.
        detail = getParcelableExtraSafe(getIntent(), "detail", EnvelopeDetail.class);
        if (detail == null) {
            ToastHelper.instance.show(getString(R.string.param_data_error));
            return;
        }
        long amount = getIntent().getLongExtra("amount", 0);
        StatusBarUtils.applyTransparent(getWindow());

        // The sender is looked up with channel type 1 by sender UID. When it is cached the header
        // fills at once. Otherwise a fetch starts and a refresh listener is registered, and
        // onDestroy must remove it under the same key.
        WKChannel channel = ChannelManager.getInstance().getChannel(detail.senderUid,
                (byte) 1);
        if (channel != null) {
            showFromChannel(channel);
        } else {
            ChannelManager.getInstance().fetchChannelInfo(detail.senderUid, (byte) 1);
            ChannelManager.getInstance().addOnRefreshChannelInfo("redEnvelopeDetail",
                    new RefreshChannelListener(this, 1));
        }

        String loginUid = AppConfig.getUid();

        if (detail != null) {
            // Falls back to the red_envelope_wish string when metadata is absent or its greeting
            // is empty.
            boolean hasGreeting = detail.metadata != null &&
                    !TextUtils.isEmpty(detail.metadata.greeting);
            wkVBinding.tvGreeting.setText(hasGreeting ? detail.metadata.greeting : getString(R.string.red_envelope_wish));
            boolean isSelfClaimed = findClaimByUserId(loginUid, detail) != null;

            // These visibilities are provisional. tvAmount is set again at the end of initView
            // from the same claim lookup, so only tvTip keeps this value.
            wkVBinding.tvAmount.setVisibility(isSelfClaimed ? View.VISIBLE : View.GONE);
            wkVBinding.tvTip.setVisibility(isSelfClaimed ? View.VISIBLE : View.GONE);

            // ONGOING shows the refund tip. REFUNDED picks its text by channel type: type 2 gets
            // one string and any other type gets the single-chat string. Any other status,
            // including null, clears and hides the line.
            if ("ONGOING".equals(detail.status)) {
                wkVBinding.tvRefund.setText(R.string.red_envelope_refund_tip);
                wkVBinding.tvRefund.setVisibility(View.VISIBLE);
            } else if ("REFUNDED".equals(detail.status)) {
                if (detail.channelType == 2) {
                    wkVBinding.tvRefund.setText(R.string.red_envelope_expired_not_claimed);
                } else {
                    wkVBinding.tvRefund.setText(R.string.red_envelope_expired_single_not_claimed);
                }
                wkVBinding.tvRefund.setVisibility(View.VISIBLE);
            } else {
                wkVBinding.tvRefund.setText("");
                wkVBinding.tvRefund.setVisibility(View.GONE);
            }

            // For channel type 1 the summary line shows only the total, for example totalAmount
            // 1250 gives "12.50". The sender sees the has-claimed text once any claim exists, and
            // otherwise a refunded or awaiting text chosen by status. Every other viewer sees the
            // self-claimed text.
            if (detail.channelType == 1) {
                String total = String.format("%.2f", detail.totalAmount / 100.0);

                // An empty login UID never matches the sender, so that viewer takes the non-sender
                // branch.
                if (!TextUtils.isEmpty(loginUid) && loginUid.equals(detail.senderUid)) {
                    wkVBinding.tvRvTitle.setVisibility(View.VISIBLE);
                    String detailText = detail.claims.isEmpty()
                            ? ("REFUNDED".equals(detail.status)
                            ? getString(R.string.red_envelope_not_claim_refund, total)
                            : getString(R.string.red_envelope_await_claim, total))
                            : getString(R.string.red_envelope_has_claim, total);
                    wkVBinding.tvRvTitle.setText(detailText);
                } else {
                    wkVBinding.tvRvTitle.setText(getString(R.string.red_envelope_self_has_claim, total));
                }

            } else {
                // For other channel types the sender always gets the full summary. For other
                // viewers, an ONGOING envelope they have not claimed hides the line, and any
                // non-ONGOING status shows the summary.
                if (!TextUtils.isEmpty(loginUid) && loginUid.equals(detail.senderUid)) {
                    showAmountSummary();
                } else {
                    if ("EQUAL_SPLIT".equals(detail.type)) {
                        if (isSelfClaimed) {
                            showAmountSummary();
                        } else {
                            if ("ONGOING".equals(detail.status)) {
                                wkVBinding.tvRvTitle.setVisibility(View.GONE);
                            } else {
                                showAmountSummary();
                            }
                        }
                    } else {
                        // A viewer who has claimed from a non-EQUAL_SPLIT envelope gets the full
                        // summary only once remainCount reaches 0. Before that, the line shows
                        // only the claimed count and the claimed amount.
                        if (isSelfClaimed) {
                            if (detail.remainCount == 0) {
                                showAmountSummary();
                            } else {
                                wkVBinding.tvRvTitle.setVisibility(View.VISIBLE);
                                int total1 = detail.totalCount;
                                int remain = detail.remainCount;
                                // Example: totalCount 10, remainCount 4, totalAmount 5000 and
                                // remainAmount 1800 give 6 claims and "32.00" claimed.
                                String total2 = String.format("%.2f", (detail.totalAmount - detail.remainAmount) / 100.0);
                                String detailText = getString(R.string.red_envelop_charge_only_num_amount, total1 - remain, total2);
                                wkVBinding.tvRvTitle.setText(detailText);
                            }
                        } else {
                            if ("ONGOING".equals(detail.status)) {
                                wkVBinding.tvRvTitle.setVisibility(View.GONE);
                            } else {
                                showAmountSummary();
                            }
                        }
                    }
                }
            }

            // rv
            wkVBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            String status = detail.status;
            List<Claims> claims = detail.claims;
            // ids and map are keyed by claim user ID so that database rows can be matched back to
            // their claims. If a user ID repeats, map keeps only the later claim, so only that
            // claim receives a nickname.
            List<String> ids = new ArrayList<>();
            Map<String, Claims> map = new HashMap<>();
            for (Claims claim : claims) {
                ids.add(claim.userId);
                map.put(claim.userId, claim);
            }

            // For channel type 1 the name is the channel remark, then the channel name. For other
            // types it is the member's remark, then memberRemark, then memberName. Nicknames are
            // written onto the Claims objects, which are the same objects later handed to the
            // adapter.
            if (detail.channelType == 1) {
                List<WKChannel> wkChannels = ChannelDBManager.getInstance().queryWithChannelIdsAndChannelType(ids, (byte) 1);
                for (WKChannel channel1 : wkChannels) {
                    String name;
                    if (!TextUtils.isEmpty(channel1.channelRemark)) {
                        name = channel1.channelRemark;
                        map.get(channel1.channelID).nickname = name;
                    } else {
                        name = channel1.channelName;
                        map.get(channel1.channelID).nickname = name;
                    }
                }
            } else {
                List<WKChannelMember> members = ChannelMembersDbManager.getInstance().queryWithUIDs(detail.channelId, detail.channelType, ids);
                for (WKChannelMember member : members) {
                    String name;
                    if (!TextUtils.isEmpty(member.remark)) {
                        name = member.remark;
                        map.get(member.memberUID).nickname = name;
                    } else if (!TextUtils.isEmpty(member.memberRemark)) {
                        name = member.memberRemark;
                        map.get(member.memberUID).nickname = name;
                    } else {
                        name = member.memberName;
                        map.get(member.memberUID).nickname = name;
                    }
                }
            }


            // A best-luck claim is marked only when the status is FINISHED in any letter case and
            // the type is LUCKY_SPLIT. Collections.max returns the first of any equal maxima under
            // the comparator, so exactly one claim is flagged.
            if ("FINISHED".equalsIgnoreCase(status) && "LUCKY_SPLIT".equals(detail.type)) {
                Claims bestLuckyClaim = Collections.max(claims, new ClaimComparator(7));
                if (bestLuckyClaim != null) {
                    bestLuckyClaim.bestLuck = true;
                }
            }
            // The adapter receives the same claims list, which by now carries nicknames and the
            // bestLuck flag, so both of those steps are done first.
            ClaimAdapter adapter = new ClaimAdapter(R.layout.item_detail_claimed, 5, claims);
            wkVBinding.rv.setAdapter(adapter);
        }

        // This is the final setting for tvAmount: it is visible with the viewer's own claim amount
        // (388 shows as "3.88"), or hidden when the viewer has no claim. detail is non-null here
        // because of the early return above.
        Claims selfClaim = findClaimByUserId(loginUid, detail);
        if (selfClaim != null) {
            wkVBinding.tvAmount.setVisibility(View.VISIBLE);
            String s = String.format("%.2f", selfClaim.amount / 100.0);
            wkVBinding.tvAmount.setText(s);
        } else {
            wkVBinding.tvAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the claimed count out of totalCount and the claimed amount out of totalAmount.
     * Example: totalCount 5, remainCount 2, totalAmount 1000 and remainAmount 350 give 3 of 5 and
     * "6.50" of "10.00". It also makes the line visible, because several branches in initView hide
     * it.
     */
    public final void showAmountSummary() {
        wkVBinding.tvRvTitle.setVisibility(View.VISIBLE);
        Integer total1 = detail.totalCount;
        Integer remain = detail.remainCount;
        String total2 = String.format("%.2f", detail.totalAmount / 100.0);
        String claimedAmount = String.format("%.2f", (detail.totalAmount - detail.remainAmount) / 100.0);
        String detailText = getString(R.string.red_envelop_charge_num_amount, total1 - remain, total1, claimedAmount, total2);
        wkVBinding.tvRvTitle.setText(detailText);
    }

    /**
     * Draws the avatar and sets the sender line; initView calls it with the cached channel. For a
     * type 2 channel without a channel remark, the name falls through the member's remark,
     * memberRemark, the channel name and then memberName, and it can end up empty. Other types use
     * the channel remark, then the channel name.
     */
    public final void showFromChannel(WKChannel channel) {
        wkVBinding.avatarView.showAvatar(channel, false);
        String senderName;
        if (channel.channelType == 2) {
            if (!TextUtils.isEmpty(channel.channelRemark)) {
                senderName = channel.channelRemark;
            } else {
                WKChannelMember member = ChannelMembersDbManager.getInstance().query(channel.channelID, channel.channelType, detail.senderUid);
                String name = "";
                if (member != null) {
                    if (!TextUtils.isEmpty(member.remark)) {
                        name = member.remark;
                    } else if (!TextUtils.isEmpty(member.memberRemark)) {
                        name = member.memberRemark;
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = channel.channelName;
                }
                if (TextUtils.isEmpty(name) && member != null) {
                    name = member.memberName;
                }
                senderName = name;
            }
        } else {
            if (!TextUtils.isEmpty(channel.channelRemark)) {
                senderName = channel.channelRemark;
            } else {
                senderName = channel.channelName;
            }
        }
        wkVBinding.tvSender.setText(getString(R.string.red_envelop_detail_from, senderName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Uses the same key as the registration in initView, so the refresh listener does not stay
        // registered after the screen is destroyed.
        ChannelManager.getInstance().removeRefreshChannelInfo("redEnvelopeDetail");
    }

    /**
     * Returns the first claim whose userId equals userId. It returns null for an empty userId, a
     * null detail or claims list, or no match. initView uses it both for the visibility flags and
     * for the amount text.
     */
    public static Claims findClaimByUserId(String userId, EnvelopeDetail detail) {
        if (TextUtils.isEmpty(userId) || detail == null || detail.claims == null) {
            return null;
        }
        for (Claims claim : detail.claims) {
            if (userId.equals(claim.userId)) {
                return claim;
            }
        }
        return null;
    }
}
