// Stand-in for AndroidX AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty body, unlike AndroidX: there is no AppCompat delegate and no support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
