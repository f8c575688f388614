/*
 * Receives a Bean-wrapped category list and, in a separate callback, a Bean-wrapped Page; failures
 * go to onError.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Category;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface CategoryView {
    void onError(Throwable t);

    void onCategories(Bean<List<Category>> bean);

    void onPage(Bean<Page> bean);
}
