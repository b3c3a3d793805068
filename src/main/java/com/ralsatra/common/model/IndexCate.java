package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A category entry of the home reply (index_cate, cate_adv). No caller reads its fields.
 */
public class IndexCate extends BaseBean {
}
