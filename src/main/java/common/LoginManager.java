/*
 * Ends the session by passing the reason code on to SessionHelper.quit.
 */
package common;

import app.session.SessionHelper;

public class LoginManager {
    public static void exit(int reason) {
        SessionHelper.quit(reason);
    }
}
