package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 下单时可选的红包：满 min_amount 减 amount；is_canuse 为 "1" 时可用，否则 reason 说明原因
 */
public class HongbaoBean extends BaseBean {

    public String hongbao_id;
    public String title;
    public String amount;
    public String min_amount;
    public String ltime;
    public String limit_time_label;
    public String is_canuse;
    public String reason;
}
