package com.vallaria.ad;

/**
 * Gives callers an AdProvider without naming the implementation class.
 */
public final class AdProviderFactory {

    /**
     * Creates a new {@link AdProvider}.
     *
     * @return the created {@link AdProvider}.
     */
    public static AdProvider create() {
        // Returns a new instance on every call. Nothing is shared or cached.
        return new AdProviderImpl();
    }
}
