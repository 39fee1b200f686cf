/*
 * Pairs a name string with a BigDecimal price and prints both in toString.
 */
package com.ralvifen.calc.entity;

import java.math.BigDecimal;

//估值计算类
public class ValuationBean {

    private String goods;//商品名
    private BigDecimal price;//价格

    public String getGoods() {
        return goods;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Prints price via BigDecimal.toString, so scale is kept: e.g. 1.50 stays 1.50, and a null
        // price prints null.
        return "ValuationBean{" +
                "goods='" + goods + '\'' +
                ", price=" + price +
                '}';
    }
}
