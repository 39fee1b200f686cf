/*
 * Holds a mixed number as three strings plus a sign flag, all starting empty and unsigned, and
 * prints it in an integer(numerator/denominator) form.
 */
package com.ralvifen.calc.entity;

public class FractionBean {

    private String integer = "";
    private String numerator = "";
    private String denominator = "";
    public boolean isMinus ;

    /**
     * Resets to the same state as a new instance.
     */
    public void clearData() {
        integer = "";
        numerator = "";
        denominator = "";
        isMinus = false ;
    }

    public String getDenominator() {
        return denominator;
    }

    public String getInteger() {
        return integer;
    }

    public String getNumerator() {
        return numerator;
    }

    public boolean isMinus() {
        return isMinus;
    }

    public void setDenominator(String denominator) {
        this.denominator = denominator;
    }

    public void setInteger(String integer) {
        this.integer = integer;
    }

    public void setMinus(boolean minus) {
        isMinus = minus;
    }

    public void setNumerator(String numerator) {
        this.numerator = numerator;
    }

    @Override
    public String toString() {
        // e.g. integer "2", numerator "1", denominator "3" with isMinus true gives -2(1/3); after
        // clearData it gives (/).
        return (isMinus ? "-":"")+integer + "(" + numerator + "/" + denominator + ")";
    }
}
