package bill;

import com.chat.redenvelop.model.BillMultiItem;

public interface BillCallback {
    void onBill(int code, BillMultiItem item);
}
