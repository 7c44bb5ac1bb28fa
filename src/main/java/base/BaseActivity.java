package base;

public class BaseActivity extends android.app.Activity {
    public void closeActivity() {
        finish();
    }
}
