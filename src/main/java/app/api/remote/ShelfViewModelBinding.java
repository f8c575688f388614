/*
 * Implements ArticleRepository over a Retrofit ShelfService proxy built in the constructor; each
 * repository method lands on a shelf endpoint whose name differs from its own.
 */
package app.api.remote;

import app.api.contract.ArticleRepository;

import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Follow (shelf) repository backed by the Retrofit ShelfService.
 */
public final class ShelfViewModelBinding extends BindingModel implements ArticleRepository {

    public final ShelfService shelfService;

    public ShelfViewModelBinding() {
        shelfService = BaseApplication.getRetrofit().create(ShelfService.class);
    }

    @Override
    public Observable<Bean<String>> loadArticle(String title) {
        // Follows the work whose id is passed as title.
        return shelfService.follow(title);
    }

    @Override
    public Observable<Bean<String>> loadSummary(String title) {
        // Posts to shelf/unfollow_batch, so title should hold comma-separated work ids.
        return shelfService.unfollowAll(title);
    }

    @Override
    public Observable<Bean<Page>> loadPage(int total, int page) {
        // total is sent as page, and page as limit.
        return shelfService.getFollowList(total, page);
    }

    @Override
    public Observable<Bean<String>> loadText(String id) {
        // Unfollows a single work by id.
        return shelfService.unfollow(id);
    }
}
