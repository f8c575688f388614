package ad.bidding.tasks;

/**
 * A bid: the ad that made it and its price (cpm).
 */
public final class BiddingAd {
    public final BiddingManager.BidAd ad;
    /**
     * Fixed at construction and read only through getCpm.
     */
    private final double cpm;

    public BiddingAd(BiddingManager.BidAd ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
