/*
 * Implements the contract ComicService over the Retrofit ComicService of this package, created
 * once in the constructor. Every method name differs from the proxy method it calls, so the target
 * is noted at each call; arguments keep their order and results are returned unchanged.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Comic repository that forwards every call to the Retrofit ComicService.
 */
public final class RemoteBindingModel extends BindingModel implements app.api.contract.ComicService {

    public final ComicService comicService;

    public RemoteBindingModel() {
        comicService = BaseApplication.getRetrofit().create(ComicService.class);
    }

    @Override
    public Observable<Bean<Integer>> fetchChapterCount(String comicId, int code) {
        // Reaches unlockChapterByAd, passing comicId and code.
        return comicService.unlockChapterByAd(comicId, code);
    }

    @Override
    public Observable<Bean<Comic>> fetchComic(String id) {
        return comicService.getComicDetail(id);
    }

    /**
     * Reaches getSearchRecommend with param.
     */
    @Override
    public Observable<Bean<List<BannerInfo>>> fetchComicBanners(String param) {
        return comicService.getSearchRecommend(param);
    }

    @Override
    public Observable<Bean<List<Comic>>> fetchComicList() {
        // Reaches getLikeComics.
        return comicService.getLikeComics();
    }

    @Override
    public Observable<Bean<String>> fetchChapterList(String comicId) {
        return comicService.getChapterList(comicId);
    }

    @Override
    public Observable<Bean<Page>> fetchPages(String id, int page, int pageSize) {
        // Reaches search, with id first and then the paging values.
        return comicService.search(id, page, pageSize);
    }

    @Override
    public Observable<Bean<ComicDownloadBean>> fetchDownloadInfo(int code) {
        // Reaches getDownloadHandle with code.
        return comicService.getDownloadHandle(code);
    }

    @Override
    public Observable<Bean<String>> fetchChapterUrl(String id, String id1, int code) {
        // Reaches getChapterDetail; id, id1 and code keep their order.
        return comicService.getChapterDetail(id, id1, code);
    }
}
