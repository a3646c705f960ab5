// Stand-in for the channel's order; keeps what a run reads (README).
package com.game.sdk.domain;

public class CustomOrderinfo {
    public String cp_order_id;

    public void setCp_order_id(String cp_order_id) { this.cp_order_id = cp_order_id; }
    public void setProduct_price(float product_price) { }
    public void setProduct_id(String product_id) { }
    public void setProduct_name(String product_name) { }
    public void setProduct_desc(String product_desc) { }
    public void setCurrency_name(String currency_name) { }
    public void setProduct_count(int product_count) { }
    public void setExchange_rate(String exchange_rate) { }
    public void setExt(String ext) { }
}
