/*
 * Comic data source in which each method returns an RxJava Observable whose item is a Bean
 * wrapping the payload. The payloads range from a single comic and a chapter count to banners,
 * comic lists, paged results and download info.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface ComicService {
    Observable<Bean<Integer>> fetchChapterCount(String comicId, int code);

    Observable<Bean<Comic>> fetchComic(String id);

    Observable<Bean<List<BannerInfo>>> fetchComicBanners(String param);

    Observable<Bean<List<Comic>>> fetchComicList();

    /**
     * The chapter list comes back as one String inside a Bean, not as a typed list.
     */
    Observable<Bean<String>> fetchChapterList(String comicId);

    /**
     * Paging takes page and pageSize as two separate ints after the id.
     */
    Observable<Bean<Page>> fetchPages(String id, int page, int pageSize);

    Observable<Bean<ComicDownloadBean>> fetchDownloadInfo(int code);

    Observable<Bean<String>> fetchChapterUrl(String id, String id1, int code);
}
