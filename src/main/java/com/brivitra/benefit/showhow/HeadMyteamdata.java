/*
 * Public mutable record of a count, a level name, a description text and a selection flag, all set
 * by the constructor and open to direct change.
 */
package com.brivitra.benefit.showhow;

public class HeadMyteamdata {
    public int count;
    public String levelName;
    public String teamDescription;
    public boolean selected;

    public HeadMyteamdata(int count, String levelName, String teamDescription, boolean selected) {
        this.count = count;
        this.levelName = levelName;
        this.teamDescription = teamDescription;
        this.selected = selected;
    }
}
