/*
 * A single callback that receives two strings, ret and num.
 */
package app.calc.listener;

public interface ResultListener {
    void onResult(String ret, String num);
}
