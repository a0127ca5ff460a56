package com.selvavio.sy.api;

/** That an ad lost the host's auction: why (a LOSS_ code), the winning price and who won. */
public class AdBidLossInfo {
    /** The ad's price was below the winner's. */
    public static final int LOSS_LOW_PRICE = 1;
    /** Any other reason. */
    public static final int LOSS_OTHER = 2;

    private final int type;
    private final String price;
    private String adnName;

    public AdBidLossInfo(int type, String price) {
        this.type = type;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getAdnName() {
        return adnName;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    /** The names of the ad networks that may win. */
    public static final class AdLoseAdn {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** A network that the SDK does not know. */
            public String getOTHER() {
                return "OTHER";
            }
        }
    }
}
