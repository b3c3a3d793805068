/*
 * Callback that receives an item together with an int index.
 */
package com.ralsatra.common.adapter;

public interface IndexedConsumer<T> {
    void accept(T t, int i);
}
