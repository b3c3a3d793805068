package com.ralsatra.waimai.home

/**
 * A row of the home list as the home-module parser builds it: the same class as the list item
 * that HomeAdapter holds (view type, data, extra).
 */
typealias HomeEntry<T> = items.HomeItem<T>
