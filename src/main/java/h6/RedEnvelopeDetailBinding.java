/*
 * Holds the views of one inflated detail layout, fixed at construction, and getRoot returns the
 * LinearLayout at the top of that layout.
 */
package h6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.base.ui.components.AvatarView;

/** Views of act_red_envelop_detail. */
public final class RedEnvelopeDetailBinding implements ViewBinding {
    /**
     * Every field is final, so a binding never switches views after it is built.
     */
    public final LinearLayout root;
    public final AvatarView avatarView;
    public final AppCompatImageView backIv;
    public final TextView recordTv;
    public final TextView tvAmount;
    public final TextView tvGreeting;
    public final TextView tvRefund;
    public final TextView tvRvTitle;
    public final TextView tvSender;
    public final TextView tvTip;
    public final RecyclerView rv;

    /**
     * Argument order matters: rv comes fifth, after recordTv, unlike the field order, and swapping
     * two TextView arguments still compiles but binds the wrong views.
     */
    public RedEnvelopeDetailBinding(LinearLayout root, AvatarView avatarView, AppCompatImageView backIv, TextView recordTv,
                                    RecyclerView rv, TextView tvAmount, TextView tvGreeting, TextView tvRefund,
                                    TextView tvRvTitle, TextView tvSender, TextView tvTip) {
        this.root = root;
        this.avatarView = avatarView;
        this.backIv = backIv;
        this.recordTv = recordTv;
        this.rv = rv;
        this.tvAmount = tvAmount;
        this.tvGreeting = tvGreeting;
        this.tvRefund = tvRefund;
        this.tvRvTitle = tvRvTitle;
        this.tvSender = tvSender;
        this.tvTip = tvTip;
    }

    @Override
    public View getRoot() {
        // ViewBinding callers use this as the outermost view, for example with setContentView.
        return root;
    }
}
