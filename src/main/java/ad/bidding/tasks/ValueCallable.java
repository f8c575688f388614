/*
 * Lets an executor run a bid source's loadBid as a task, returning its result as an untyped
 * Object.
 */
package ad.bidding.tasks;

import java.util.concurrent.Callable;

public class ValueCallable implements Callable {
    public final BidSource source;
    @Override
    public Object call() {
        return this.source.loadBid();
    }
    public ValueCallable(BidSource source) {
        super();
        this.source = source;
    }
}
