/*
 * Immutable holder of a flag value, a display name and a code, set once in the constructor and
 * read through getters.
 */
package com.example.iclock.model;

public class Language {
    private int flag;
    private String name;
    private String code;

    public Language(int flag, String name, String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
