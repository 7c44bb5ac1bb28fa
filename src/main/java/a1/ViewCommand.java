/*
 * One-method interface taking a View and returning a boolean result.
 */
package a1;

import android.view.View;

public interface ViewCommand {
    boolean g(View view);
}
