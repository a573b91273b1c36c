package app.widget;

/**
 * Base of the app's widgets.
 */
public class BaseWidget {
}
