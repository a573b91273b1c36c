/*
 * Extends BaseWidget with one public Listener, created per widget and never reassigned.
 */
package app.widget;

public final class ListenerWidget extends BaseWidget {

    public final Listener listener=new Listener();

}
