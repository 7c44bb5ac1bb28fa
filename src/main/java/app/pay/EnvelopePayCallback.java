package app.pay;

import app.callback.MultiCallback;
import com.chat.redenvelop.fragment.SendEnvelopeFragment;
import com.google.android.material.button.RequestStatusCallback;
import com.xinbida.wukongim.entity.WKChannel;
import java.util.function.Consumer;
import n6.EnvelopeApi;

/** The pay password sends the envelope of the send screen (owner.target): total amount in hundredths and count. */
public class EnvelopePayCallback implements Consumer<String> {
    public final MultiCallback owner;
    public final int amount;
    public final int num;

    public EnvelopePayCallback(MultiCallback owner, int amount, int num) {
        this.owner = owner;
        this.amount = amount;
        this.num = num;
    }

    @Override
    public void accept(String password) {
        SendEnvelopeFragment f = (SendEnvelopeFragment) owner.target;
        EnvelopeApi.instance.sendEnvelope(new WKChannel(f.channelId, (byte) 2), f.envelopeType, amount, num,
                f.binding.remarkEt.getText().toString(), password, new RequestStatusCallback(f.getActivity(), 27));
    }
}
