/*
 * A plain data holder for one track: an integer id used to find it in a play list, a display name,
 * the location handed to the player, and a numeric type.
 */
package com.hl.music.audio;

/**
 * One track of a play list.
 */
public class Audio {
    private int id;
    private String name;
    private String fileUrl;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
