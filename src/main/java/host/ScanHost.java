package host;

/** The scan screen that asked the server about a scanned code. */
public class ScanHost extends base.BaseActivity {
}
