/*
 * Supplies a display by handing the result to the given ResultSink.
 */
package display;

import app.callback.ResultSink;

public interface DisplayProvider {
    void provideDisplay(ResultSink sink);
}
