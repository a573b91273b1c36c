package app.widget;

/**
 * The listener a ListenerWidget owns.
 */
public class Listener {
}
