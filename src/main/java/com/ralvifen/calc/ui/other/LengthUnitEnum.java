/*
 * Length units with a display label and a factor counting how many of that unit equal one
 * kilometre, the constant with factor 1; get finds a constant by its label.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName LengthUnitEnum
 * @Description 长度单位枚举
 **/
public enum LengthUnitEnum {
    KILOMETRE("公里",new BigDecimal("1")),
    METER("米",new BigDecimal("1000")),
    DECIMETER("分米",new BigDecimal("10000")),
    CENTIMETER("厘米",new BigDecimal(("100000"))),
    MILLIMETER("毫米",new BigDecimal("1000000")),
    MICROMETER("微米",new BigDecimal("1000000000")),
    LI("里",new BigDecimal("2")),
    ZHANG("丈",new BigDecimal("300")),
    RULER("尺",new BigDecimal("3000")),
    SMALL("寸",new BigDecimal("30000")),
    MINUTE("分",new BigDecimal("300000")),
    CENTI("厘",new BigDecimal("3000000")),
    SEA_MILE("海里",new BigDecimal("0.5399568")),
    FATHOM("英寻",new BigDecimal("546.8066492")),
    MILE("英里",new BigDecimal("0.6213712")),
    FURLONG("弗隆",new BigDecimal("4.9709695")),
    CODE("码",new BigDecimal("1093.6132983")),
    FOOT("英尺",new BigDecimal("3280.839895")),
    INCH("英寸",new BigDecimal("39370.0787402"));


    /**
     * Label used as the lookup key in get, matched with exact String.equals.
     */
    private String unit;
    /**
     * From LI down to CENTI the factors run 2, 300, 3000, 30000, 300000, 3000000 per kilometre,
     * growing tenfold after ZHANG. Dividing factors converts units: 3280.839895 / 1093.6132983 ≈ 3
     * FOOT per CODE.
     */
    private BigDecimal value;
    LengthUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional<LengthUnitEnum> get(String unit) {
        // Below API 24, where java.util.Optional is unavailable, get returns null instead of an
        // Optional.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<LengthUnitEnum> ou = Optional.empty();
            if(unit != null){
                // Exact String.equals over every constant; a null or unmatched label yields
                // Optional.empty().
                for (LengthUnitEnum ue : LengthUnitEnum.values()){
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
