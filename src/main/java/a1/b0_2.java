package a1;

import android.view.View;

public interface b0_2 {
    boolean g(View view);
}
