/*
 * Receives a Bean-wrapped list of Comic items, or the error from fetching it.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface ComicListView {
    void onComicList(Bean<List<Comic>> bean);

    void onError(Throwable t);
}
