/*
 * Runnable that tells the bidder's ad it lost, passing 0, the stored winner value as the second
 * argument, and null.
 */
package ad.bidding.tasks;

public class LossNotifyTask implements Runnable {

    public final BiddingManager.Bidder mBid;
    public final int mWinner;

    public LossNotifyTask(BiddingManager.Bidder bidder, int winner) {
        super();
        mBid = bidder;
        mWinner = winner;
    }

    @Override
    public void run() {
        mBid.ad.sendLossNotification(0, mWinner, null);
    }

}
