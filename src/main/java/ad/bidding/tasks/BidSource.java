package ad.bidding.tasks;

/**
 * Where a bid is loaded from (ValueCallable).
 */
public interface BidSource {
    /**
     * Answers one bid, its ad and its cpm together.
     */
    BiddingAd loadBid();
}
