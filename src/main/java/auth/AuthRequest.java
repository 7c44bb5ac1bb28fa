package auth;

import jsbridge.CallbackFunction;
import kit.ConfirmSheet;

/** A pending web-app authorisation: the page's callback that gets the code, and the sheet that asked. */
public interface AuthRequest {
    CallbackFunction getCallback();

    ConfirmSheet getDialog();
}
