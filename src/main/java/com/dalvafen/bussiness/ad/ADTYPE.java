package com.dalvafen.bussiness.ad;

/**
 * The app's ad placements.
 */
public enum ADTYPE {
    /** The alarm video's top-right banner. */
    ALARM_TOP_RIGHT_BANNER,
    /** The personal centre's shopping entry. */
    PERSONAL_CENTER_AD
}
