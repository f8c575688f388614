/*
 * Receives chapter data: three callbacks that all carry Bean<ChapterDetails> (details, loaded,
 * next), a Bean-wrapped Integer count, an untyped result, and errors.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.bean.Bean;

public interface ChapterView {
    void onError(Throwable t);

    void onChapterDetails(Bean<ChapterDetails> chapterDetailsBean);

    void onChapterCount(Bean<Integer> bean);

    void onChapterLoaded(Bean<ChapterDetails> details);

    void onNextChapter(Bean<ChapterDetails> data);

    void onResult(Bean<Object> bean);

}
