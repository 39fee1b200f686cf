/*
 * A single no-argument callback that implementers run when a confirmation happens.
 */
package app.calc.listener;

public interface ConfirmListener {
    void onConfirm();
}
