/*
 * Holds a category's id and its display name.
 */
package com.ixvavex.englishphrases.model;

public final class Category {
    public int id;
    public String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
