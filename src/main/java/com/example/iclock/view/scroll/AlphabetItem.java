package com.example.iclock.view.scroll;

/**
 * One letter of the fast scroller: the adapter position of the first row starting with it, and
 * whether it is the letter now at the top of the list.
 */
public class AlphabetItem {
    public int position;
    public String word;
    public boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
