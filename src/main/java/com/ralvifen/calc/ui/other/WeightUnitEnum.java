/*
 * Mass units with a display label and a factor counting how many of that unit equal one
 * CUBIC_METER, labelled 千克, which has factor 1; get finds a constant by its label.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName WeightUnitEnum
 * @Description 重量单位枚举
 **/
public enum WeightUnitEnum {
    //千克
    CUBIC_METER("千克",new BigDecimal("1")),
    //克
    CUBIC_DECIMETER("克",new BigDecimal("1000")),
    //亳克
    CUBIC_YARD("亳克",new BigDecimal("1000000")),
    //公斤
    CUBIC_CENTIMETER("公斤",new BigDecimal("1")),
    //斤
    CUBIC_MILLIMETER("斤",new BigDecimal("2")),
    //两
    LITRE("两",new BigDecimal("20")),
    //吨
    MILLILITER("吨",new BigDecimal("0.001")),
    //磅
    CUBIC_FOOT("磅",new BigDecimal("2.2046226")),
    //盎司
    CUBIC_INCH("盎司",new BigDecimal("35.273962")),
    //担
    GALLON("担",new BigDecimal("0.02")),
    //钱
    HECTOLITRE("钱",new BigDecimal("200")),
    //盎司
    OUNCE("盎司",new BigDecimal("35.273962"));

    private String unit;
    /**
     * Factor relative to CUBIC_METER, e.g. 1000 for the 克 label and 2 for 斤; CUBIC_CENTIMETER also
     * has factor 1.
     */
    private BigDecimal value;
    WeightUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional<WeightUnitEnum> get(String unit) {
        // Null below API 24 instead of an Optional.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<WeightUnitEnum> ou = Optional.empty();
            if(unit != null){
                // There is no break, so the last match wins: CUBIC_INCH and OUNCE share the 盎司
                // label, and get("盎司") returns OUNCE.
                for (WeightUnitEnum ue : WeightUnitEnum.values()){
                    if (ue.getUnit().equals(unit)){
                        ou = Optional.of(ue);
                    }
                }
            }
            return ou;
        }
        return null;
    }
    public String getUnit() {
        return unit;
    }
    public BigDecimal getValue() {
        return value;
    }
}
