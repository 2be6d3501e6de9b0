/*
 * Posts an EventMsg on greenrobot's default EventBus so its registered subscribers receive it.
 */
package com.hl.awn.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventMsgUtils {

    /**
     * 发送消息
     * @param eventMsg EventMsg
     */
    public static void postEventMsg(EventMsg eventMsg){
        EventBus.getDefault().post(eventMsg);
    }

}
