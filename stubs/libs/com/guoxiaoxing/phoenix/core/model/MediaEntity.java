// Stand-in replacement for the Phoenix picker library's picked media item (com.guoxiaoxing.phoenix).
package com.guoxiaoxing.phoenix.core.model;

public class MediaEntity {
    private final String finalPath;

    public MediaEntity(String finalPath) {
        this.finalPath = finalPath;
    }

    /** A readable local file path. */
    public String getFinalPath() {
        return finalPath;
    }
}
