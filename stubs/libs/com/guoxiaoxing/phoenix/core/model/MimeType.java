// Stand-in replacement for the Phoenix picker library's media types (com.guoxiaoxing.phoenix).
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    private MimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
