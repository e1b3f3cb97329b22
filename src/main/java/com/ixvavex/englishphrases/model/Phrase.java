/*
 * Mutable phrase record built from a database row. isHeader and favorited keep the stored integers
 * and read as true only when they equal 1. The hidden and flipped flags start false and hold
 * display state for each side.
 */
package com.ixvavex.englishphrases.model;

public final class Phrase {
    public int id;
    public String text;
    public String translation;
    public int isHeader;
    public int favorited;
    public int soundId;
    public boolean translationHidden;
    public boolean englishHidden;
    /**
     * Flash-card sides turned over, set by the card settings and by a tap on the side.
     */
    public boolean englishFlipped;
    public boolean translationFlipped;

    public Phrase(int id, String text, String translation, int isHeader, int favorited, int soundId) {
        this.id = id;
        this.text = text;
        this.translation = translation;
        this.isHeader = isHeader;
        this.favorited = favorited;
        this.soundId = soundId;
    }

    public final boolean isHeader() {
        // Any stored value other than 1, such as 0 or 2, reads as not a header.
        return this.isHeader == 1;
    }

    public final boolean isFavorited() {
        return this.favorited == 1;
    }
}
