package app.component;

/**
 * Thrown when a component's new enabled state cannot be applied.
 */
public class ComponentSetupException extends Exception {
}
