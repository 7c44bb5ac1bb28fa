package k5;

import android.view.View;

public interface j0_2 {
    void onClick(View view);
}
