package com.dalvafen.bussiness.ad;

/**
 * The ad platform settings that the app's ad framework hands each placement: through which
 * aggregation it loads, and the platform's ad unit for each placement.
 */
public interface IADPlatform {

    /** The aggregation's id, as the trackers record it. */
    String getAggregationId();

    /** The platform's ad unit for the placement, or null when the platform has none. */
    String getPlacementId(ADTYPE type);
}
