package lib.core.kits.handler;

/** A source of results for KHReceiver, attached while the receiver runs. */
public abstract class ReceiverHandler {
    public abstract void attach();

    public abstract void detach();
}
