/*
 * Runnable that sends a loss notification for one bid's ad, passing 0, the stored loss reason and
 * null to sendLossNotification.
 */
package ad.bidding.tasks;

public class BidLossTask implements Runnable {
    public final BiddingAd bid;
    public final int lossReason;

    @Override
    public void run() {
        this.bid.ad.sendLossNotification(0, this.lossReason, null);
    }

    public BidLossTask(BiddingAd bid, int lossReason) {
        super();
        this.bid = bid;
        this.lossReason = lossReason;
    }
}
