/*
 * Callbacks that receive either an integer key code or a text string.
 */
package app.calc.listener;

public interface KeyListener {
    void onKey(final int key);
    void onText(final String text);
}
