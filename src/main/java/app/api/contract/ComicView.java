/*
 * Receives comic-screen results, each Bean-wrapped: a Comic, download info, chapter details and a
 * plain String, plus errors. The Comic, ComicDownloadBean and String payloads match types that
 * ComicService returns.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

public interface ComicView {
    void onError(Throwable t);

    void onComic(Bean<Comic> bean);

    void onDownloadBean(Bean<ComicDownloadBean> comicDownloadBeanBean);

    void onChapterDetails(Bean<ChapterDetails> chapterDetailsBean);

    void onStringResult(Bean<String> bean);

}
