/*
 * Orders strings by length, longest first, with equal lengths comparing as equal.
 */
package com.ixvavex.englishphrases.database;

import java.util.Comparator;

public final class SearchTermComparator implements Comparator {
    final DatabaseHelper helper;

    public SearchTermComparator(DatabaseHelper helper) {
        this.helper = helper;
    }

    // Orders longer terms first
    @Override
    public final int compare(Object first, Object second) {
        String firstTerm = (String) first;
        String secondTerm = (String) second;
        // compare("hi", "good morning") returns 1, so the 12-character term sorts ahead of the
        // 2-character one.
        return secondTerm.length() > firstTerm.length() ? 1 : (secondTerm.length() < firstTerm.length() ? -1 : 0);
    }
}
