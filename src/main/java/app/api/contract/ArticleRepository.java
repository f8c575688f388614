/*
 * Repository contract whose loaders each return an RxJava Observable emitting a Bean. The article,
 * summary and text lookups carry String payloads, and the paged load carries a Page.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface ArticleRepository {
    Observable<Bean<String>> loadArticle(String title);
    Observable<Bean<String>> loadSummary(String title);
    Observable<Bean<Page>> loadPage(int total, int page);
    Observable<Bean<String>> loadText(String id);
}
