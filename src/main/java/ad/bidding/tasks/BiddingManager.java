package ad.bidding.tasks;

/**
 * Bidding between ad sources: each Bidder is asked for its bid (BidCallable), the winner's ad
 * hears sendWinNotification (WinNotifyTask) and the others' ads sendLossNotification
 * (LossNotifyTask, BidLossTask).
 */
public final class BiddingManager {

    /**
     * An ad that takes part in bidding and is told whether it won or lost.
     */
    public interface BidAd {
        void sendWinNotification(int price);

        /**
         * The loser gets a price, a reason and adnId, while the winner's call carries only a
         * price.
         */
        void sendLossNotification(int price, int reason, String adnId);
    }

    /**
     * One bidder: its ad and the request for its bid.
     */
    public abstract static class Bidder {
        /**
         * The ad told whether this bidder's bid won or lost.
         */
        public final BidAd ad;

        protected Bidder(BidAd ad) {
            this.ad = ad;
        }

        public abstract BiddingAd requestBid();
    }
}
