/*
 * Mirrors selected ids of the module's R class under a separate class name.
 */
package com.bravora.modulemain;

/**
 * The ids that the annotations name, equal to R's.
 */
public final class R2 {
    /**
     * Each field copies R.id's value of the same name; an id that is not listed here cannot be
     * named through R2.
     */
    public static final class id {
        public static final int item_card_recycler_view = R.id.item_card_recycler_view;
        public static final int display_PTZ_control_panel_land_rv = R.id.display_PTZ_control_panel_land_rv;
        public static final int display_PTZ_control_panel_land_sensor_v = R.id.display_PTZ_control_panel_land_sensor_v;
        public static final int display_PTZ_control_preset_fl = R.id.display_PTZ_control_preset_fl;
        public static final int display_PTZ_control_menu_rl = R.id.display_PTZ_control_menu_rl;
    }
}
