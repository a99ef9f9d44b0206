// Stand-in for the crash-reporting SDK's crash record: named values and the report header.
package com.ralnevan.insight.entity;

import java.util.HashMap;

public class CrashRecord {
    public final HashMap<String, Object> values = new HashMap<>();
    private Header header;

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
