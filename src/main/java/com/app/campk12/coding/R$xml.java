/*
 * Holds the integer identifiers of the app's XML resources as constants, one per resource name, so
 * code can refer to each resource by a fixed int.
 */
package com.app.campk12.coding;

public final class R$xml {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$xml() {}

    /**
     * The values run consecutively, each one above the previous.
     */
    public static final int files_path = 2132082688;
    public static final int image_share_filepaths = 2132082689;
    public static final int network_security_config = 2132082690;
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
}
