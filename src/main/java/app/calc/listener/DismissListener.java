/*
 * A single no-argument callback that implementers run when something is dismissed.
 */
package app.calc.listener;

public interface DismissListener {
    void onDismiss();
}
