// Stand-in for an HMS push message: its id, sent time and data entries, read from a Bundle.
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    public long getSentTime() {
        return bundle.getLong("sent_time", 0L);
    }

    /** Every string entry other than the id is message data. */
    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("message_id")) data.put(key, (String) value);
        }
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId=" + getMessageId() + ", data=" + getDataOfMap().keySet() + "}";
    }
}
