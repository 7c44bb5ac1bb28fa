/*
 * Builds the JSON body for sending an envelope and hands the EnvelopeService send call, with the
 * callback, to the inherited request. instance and INSTANCE are one shared object.
 */
package n6;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.google.android.material.button.RequestStatusCallback;
import com.xinbida.wukongim.entity.WKChannel;

/** The envelope model (also called EnvelopeModel and RedEnvelopeModel): its requests go through EnvelopeService. */
public class EnvelopeApi extends WKBaseModel {
    public static final EnvelopeApi instance = new EnvelopeApi();
    public static final EnvelopeApi INSTANCE = instance;

    /** Creates an envelope in the channel: amount in hundredths, the pay password checks the payment. */
    public void sendEnvelope(WKChannel channel, String type, int amount, int count, String greeting, String password, RequestStatusCallback callback) {
        // The keys are the server's field names: channel_id and channel_type come from the
        // channel, then type, total_amount, num, greeting and password are taken unchanged from
        // the arguments.
        JSONObject body = new JSONObject();
        body.put("channel_id", channel.channelID);
        body.put("channel_type", channel.channelType);
        body.put("type", type);
        body.put("total_amount", amount);
        body.put("num", count);
        body.put("greeting", greeting);
        body.put("password", password);
        request(createService(EnvelopeService.class).send(body), callback);
    }
}
