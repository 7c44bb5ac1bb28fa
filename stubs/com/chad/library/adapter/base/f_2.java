// Stands in for BRVAH's BaseQuickAdapter (obfuscated): its data list and load-more module.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import java.util.ArrayList;
import java.util.List;

public class f_2<T, VH> {
    public final List<T> b = new ArrayList<>();
    final BaseLoadMoreModule m = new BaseLoadMoreModule();
    public BaseLoadMoreModule p() {
        return m;
    }

    public void addData(List<T> items) {
        b.addAll(items);
    }
}
