package app.ui;

/**
 * Type of the generated action listeners of the bindings (app.listener.ActionListener); it
 * declares no methods.
 */
public interface ActionSource {
}
