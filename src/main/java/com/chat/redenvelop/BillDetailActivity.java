package com.chat.redenvelop;

import android.app.Activity;

/** One bill of the wallet; an envelope bill opens the envelope's detail. */
public class BillDetailActivity extends Activity {
}
