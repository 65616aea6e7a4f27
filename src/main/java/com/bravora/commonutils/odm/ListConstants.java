package com.bravora.commonutils.odm;

/**
 * Brand (ODM) switches of the device list.
 */
public class ListConstants {
    /** The brand has its own add-device card. */
    public static boolean ODM_ADD_ITEM = false;
    /** The brand uses the "forstyle" card look. */
    public static boolean ODM_STYLE = true;
}
