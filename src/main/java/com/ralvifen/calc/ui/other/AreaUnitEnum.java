/*
 * Area units, each paired with a display label and a factor counting how many of that unit make
 * one square kilometre, the constant with factor 1. get turns a label back into its constant, and
 * the getters expose the pair.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName AreaUnitEnum
 * @Description 面积单位枚举
 **/
public enum AreaUnitEnum {
    //平方公里
    SQUARE_KILOMETER("平方公里",new BigDecimal("1")),
    //平方米
    SQUARE_METER("平方米",new BigDecimal("1000000")),
    //平方分米
    SQUARE_DECIMETER("平方分米",new BigDecimal("100000000")),
    //平方厘米
    SQUARE_CENTIMETER("平方厘米",new BigDecimal(("1E10"))),
    //平方毫米
    SQUARE_MILLIMETER("平方毫米",new BigDecimal("1E12")),
    //平方英里
    SQUARE_MILE("平方英里",new BigDecimal("0.38610216")),
    //平方英尺
    SQUARE_FOOT("平方英尺",new BigDecimal("10763910")),
    //平方英寸
    SQUARE_INCH("平方英寸",new BigDecimal("1550003100")),
    //市亩
    PICHILE_MU("市亩",new BigDecimal("1500")),
    //英亩
    ACRE("英亩",new BigDecimal("247.10538")),
    //平方码
    SQUARE_YARD("平方码",new BigDecimal("1195990")),
    //平方竿
    SQUARE_RD("平方竿",new BigDecimal("39536.861")),
    //公顷
    HECTARE("公顷",new BigDecimal("100"));
    private String unit;
    /**
     * Dividing two factors relates the units: 1550003100 / 10763910 ≈ 144 square inches per square
     * foot.
     */
    private BigDecimal value;
    AreaUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional<AreaUnitEnum> get(String unit) {
        // Optional exists on Android only from API 24, so below that get returns null, not an
        // empty Optional, and callers must check for it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<AreaUnitEnum> ou = Optional.empty();
            if(unit != null){
                // Linear scan over every constant with no break; a null or unknown label leaves
                // the result empty.
                for (AreaUnitEnum ue : AreaUnitEnum.values()){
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
