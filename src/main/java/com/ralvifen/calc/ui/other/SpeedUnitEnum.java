/*
 * Speed units keyed by display label, each with a factor giving how many of that unit equal one
 * metre per second; get looks a constant up by its label.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName SpeedUnitEnum
 * @Description 速度单位枚举
 **/
public enum SpeedUnitEnum {
    //米每秒
    METER_PER_SECOND("米/秒",new BigDecimal("1")),
    //千米每秒
    KILOMETRE_PER_SECOND("千米/秒",new BigDecimal("0.001")),
    //千米每小时
    KILOMETRE_PER_HOUR("千米/时",new BigDecimal("3.6")),
    //英里每小时
    MILE_PER_HOUR("英里/时",new BigDecimal(("2.236936"))),
    //光速
    VELOCITY_OF_LIGHT("光速",new BigDecimal("3.3356e-9")),
    //马赫
    MACH("马赫",new BigDecimal("0.0029386"));

    private String unit;
    /**
     * Per one metre per second: 3.6 for km/h, and 3.3356e-9 for light speed, which BigDecimal
     * parses from exponent notation.
     */
    private BigDecimal value;
    SpeedUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional<SpeedUnitEnum> get(String unit) {
        // Returns null below API 24 instead of an Optional; a null or unknown label gives
        // Optional.empty().
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<SpeedUnitEnum> ou = Optional.empty();
            if(unit != null){
                for (SpeedUnitEnum ue : SpeedUnitEnum.values()){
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
