package com.alexvasilkov.foldablelayout;

/**
 * Stand-in (FoldableLayout is not served): hears every change of a FoldableListLayout's rotation.
 */
public interface g {
    void a();
}
