package com.hl.awn.eventbus;

/**
 * Message posted on the default EventBus: what tells the subscribers what happened, obj carries
 * an optional payload.
 */
public class EventMsg {
    public int what;
    public Object obj;

    public EventMsg(int what) {
        this.what = what;
    }

    public EventMsg(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
