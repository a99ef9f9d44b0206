// Stand-in for the crash-reporting SDK's report header (the SDK is not rebuilt: the header gathers nothing).
package com.ralnevan.insight.entity;

import android.content.Context;

public class Header {
    public static Header create(Context context) {
        return new Header();
    }

    public static void addCommonParams(Header header) {
    }

    public static void addExtraParams(Header header) {
    }

    public void addBasicInfo() {
    }

    public void addDeviceInfo() {
    }

    public void addEnvironmentInfo() {
    }
}
