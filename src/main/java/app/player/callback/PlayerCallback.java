package app.player.callback;

/**
 * A simple callback listener.
 */
public interface PlayerCallback
{
}
