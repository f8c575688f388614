/*
 * Wires the two buttons of the bookshelf clear-all dialog hosted in a FastDialogFragment when
 * invoked with its DialogShelfClearAllBinding. A tap on actionText runs the callback, reports
 * "confirm" and dismisses. A tap on titleText reports "quickly" and dismisses. Both report through
 * "pageClick" under the "BookshelfClear" key.
 */
package app.ad.dialog;

import android.view.View;

import com.bytedance.applog.AppLog;
import com.pritalia.fly.databinding.DialogShelfClearAllBinding;
import com.melvitix.tools.base.FastDialogFragment;

import com.melvitix.tools.util.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ShelfClearAllAction extends Lambda implements Function1 {
    public final FastDialogFragment fragment;
    /**
     * The clear action, invoked only from the confirm tap.
     */
    public final Function0 callback;

    static final class ShelfClickListener implements View.OnClickListener {
        private final int type;
        /**
         * Cast to ShelfClearAllAction on each tap to reach the fragment and the callback.
         */
        private final Object owner;

        @Override
        public final void onClick(View v) {
            // Type 1 reports "quickly" and dismisses; type 0 is the confirm branch in the else
            // block.
            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter("BookshelfClear", "key");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("BookshelfClear", "quickly");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                ((FastDialogFragment) ((ShelfClearAllAction) owner).fragment).dismiss();
            } else {
                ((Function0) ((ShelfClearAllAction) owner).callback).invoke();
                // Reached only after the callback returns; if it throws, no event is sent and the
                // fragment is not dismissed.
                Intrinsics.checkNotNullParameter("BookshelfClear", "key");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("BookshelfClear", "confirm");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                ((FastDialogFragment) ((ShelfClearAllAction) owner).fragment).dismiss();
            }
        }

        ShelfClickListener(int type, Object owner) {
            this.type = type;
            this.owner = owner;
        }
    }

    @Override
    public Object invoke(Object it) {
        // The argument is only null-checked; the listeners go on the views from
        // fragment.getBinding(), so that binding must already be available when this runs.
        Intrinsics.checkNotNullParameter((DialogShelfClearAllBinding) it, "it");

        ((DialogShelfClearAllBinding) fragment.getBinding()).actionText.setOnClickListener(new ShelfClickListener(0, this));
        ((DialogShelfClearAllBinding) fragment.getBinding()).titleText.setOnClickListener(new ShelfClickListener(1, this));
        // Returns Unit.INSTANCE as the result Kotlin expects from a Unit function.
        return Unit.INSTANCE;
    }

    public ShelfClearAllAction(FastDialogFragment fragment, Function0 callback) {
        // Sets the lambda's arity to one argument.
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }
}
