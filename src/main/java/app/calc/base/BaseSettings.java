/*
 * Holds a Complex value with its error code, plus digit limits for the current base that are
 * static and shared by every instance. setBase sizes the limits from bit counts: base 10 gives
 * floor(35*0.301) = 10 integer digits and floor(52*0.301) = 15 precision, base 16 gives 8 and 13.
 */
package app.calc.base;

public class BaseSettings {


    public static int intDigits = 10, base = 10, maxPrecision = 15;

    public Complex value = new Complex(0.0);
    private int error;

    public BaseSettings(Complex value) {
        this.value = value;
        // The error is captured here once; setValue later replaces the value but leaves this code
        // as it was.
        this.error = value.errorCode;
    }
    public BaseSettings(int errorCode) {
        value = new Complex(Double.NaN, Double.NaN);
        error = errorCode;
    }
    public static void setBase(int newBase) {
        base = newBase;
        intDigits = (int) Math.floor(35 * Math.log(2) / Math.log(newBase));
        maxPrecision = (int) Math.floor(52 * Math.log(2) / Math.log(newBase));
    }
    public int getError() { return error; }
    /**
     * Only positive codes count as errors.
     */
    public boolean hasError() { return (error) > 0; }

    public BaseSettings applyInput(String answer) {
        value.setText(answer);
        return this;
    }

    public BaseSettings setValue(Complex value) {
        this.value = value;
        return this;
    }

    public BaseSettings withName(String name) {
        return this;
    }
}
