package app.pay;

import app.callback.MultiCallback;
import java.util.function.Consumer;

/** The pay password for an envelope of the send screen (owner.target): total amount in hundredths and count. */
public class EnvelopePayCallback implements Consumer<String> {
    public final MultiCallback owner;
    public final int amount, num;
    public String password;

    public EnvelopePayCallback(MultiCallback owner, int amount, int num) {
        this.owner = owner;
        this.amount = amount;
        this.num = num;
    }

    @Override
    public void accept(String password) {
        this.password = password;
    }
}
