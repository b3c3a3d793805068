/*
 * Records each expand toggle reported by ShopCarProductAdapter into a map supplied by the caller.
 */
package com.ralsatra.waimai.adapter;

import java.util.HashMap;

public final class CheckedMapListener implements ShopCarProductAdapter.OnExpandListener {
    public final HashMap checkedMap;

    public CheckedMapListener(HashMap checkedMap) {
        this.checkedMap = checkedMap;
    }

    @Override
    public final void onExpandChanged(String key, boolean checked) {
        // The boolean is boxed, and a repeated key overwrites its earlier state.
        this.checkedMap.put(key, checked);
    }
}
