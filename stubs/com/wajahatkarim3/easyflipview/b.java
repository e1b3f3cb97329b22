package com.wajahatkarim3.easyflipview;

/**
 * Stand-in (EasyFlipView is not served): the side an EasyFlipView shows, a the front, b the back.
 */
public enum b {
    a,
    b
}
