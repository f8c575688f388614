/*
 * Lets an executor run a bidder's requestBid as a task, returning its result as an untyped Object.
 */
package ad.bidding.tasks;

import java.util.concurrent.Callable;

public class BidCallable implements Callable {
    public final BiddingManager.Bidder bidder;

    @Override
    public Object call() {
        return this.bidder.requestBid();
    }

    public BidCallable(BiddingManager.Bidder bidder) {
        super();
        this.bidder = bidder;
    }

}
