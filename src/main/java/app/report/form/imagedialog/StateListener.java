/*
 * Two callbacks an implementer receives: one on confirm and one on dismiss.
 */
package app.report.form.imagedialog;

public interface StateListener {
    void onConfirm();
    void onDismiss();
}
