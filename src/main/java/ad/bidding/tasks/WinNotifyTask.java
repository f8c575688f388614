/*
 * Runnable that reports a win to the bid's ad with its CPM cast to int, so a fractional CPM such
 * as 12.9 is sent as 12.
 */
package ad.bidding.tasks;

public class WinNotifyTask implements Runnable {
    public final BiddingAd bid;

    @Override
    public void run() {
        this.bid.ad.sendWinNotification((int) this.bid.getCpm());
    }

    public WinNotifyTask(BiddingAd bid) {
        super();
        this.bid = bid;
    }

}
