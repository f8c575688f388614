/*
 * Handles taps on the service list in ServiceActivity by the tapped item's title. The
 * phone-service entry places a call to the configured service number. The online-refund and
 * online-service entries log a "TabClick" analytics event, then open ReimburseActivity or
 * ServiceChatActivity. Any other title is ignored. Each event payload is built by
 * OutlineHelpers.buildEventMap, wrapped in a JSONObject and given common parameters by JsonUtils
 * before AppLog records it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritalia.fly.databinding.ItemServiceBinding;
import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.ServiceBean;
import com.pritalia.fly.mvvm.view.activity.ReimburseActivity;
import com.pritalia.fly.mvvm.view.activity.ServiceActivity;
import com.pritalia.fly.mvvm.view.activity.ServiceChatActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import app.config.AppConfig;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import app.util.OutlineHelpers;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.applog.AppLog;

public final class ServiceItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final ServiceActivity activity;

    public ServiceItemClickListener(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void onItemClick(View view, Object obj, Object obj2, int i) {
        ItemServiceBinding itemServiceBinding = (ItemServiceBinding) obj;
        ServiceBean serviceBean = (ServiceBean) obj2;
        Intrinsics.checkNotNullParameter(itemServiceBinding, "binding");
        Intrinsics.checkNotNullParameter(serviceBean, "data");
        String title = serviceBean.getTitle();
        // Uses the string-switch form: the hash picks a candidate branch and equals confirms it,
        // so titles sharing a hash cannot take the wrong branch. "电话客服" means phone customer
        // service, "在线退款" online refund and "在线客服" online customer service.
        int hashCode = title.hashCode();
        if (hashCode != 696631938) {
            if (hashCode != 697048597) {
                if (hashCode == 929041139 && title.equals("电话客服")) {
                    ServiceActivity serviceActivity = this.activity;
                    String[] strArr = {"android.permission.CALL_PHONE"};
                    int i2 = ServiceActivity.REQUEST_CODE;
                    // When checkPermissions returns false, this tap does nothing more. ACTION_CALL
                    // places the call directly, so the CALL_PHONE permission must be held.
                    if (serviceActivity.checkPermissions(strArr)) {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        Config.Service service = AppConfig.config.getService();
                        // A missing service section or a missing phone number in AppConfig.config
                        // skips the call without any message.
                        if (service != null) {
                            String servicePhone = service.getServicePhone();
                            if (servicePhone != null) {
                                Activity activity2 = this.activity;
                                Intent intent = new Intent("android.intent.action.CALL");
                                // The number is appended after "tel:" as it is, with no encoding.
                                intent.setData(Uri.parse("tel:" + servicePhone));
                                activity2.startActivity(intent);
                            }
                        }
                    }
                }
            } else if (title.equals("在线退款")) {
                // The event is recorded before the screen opens. Both analytics branches use the
                // same "TabClick" event name and differ only in the map's arguments.
                LinkedHashMap map = OutlineHelpers.buildEventMap("reimburseClick", "location", "mainTabClick", "reimburseClick");
                JSONObject jSONObject = new JSONObject(map);
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                JsonUtils.appendCommonParams(jSONObject);
                AppLog.onEventV3("TabClick", jSONObject);
                ActivityRouter activityRouter = ActivityRouter.INSTANCE;
                ActivityRouter.startActivity(ReimburseActivity.class);
            }
        } else if (title.equals("在线客服")) {
            LinkedHashMap map2 = OutlineHelpers.buildEventMap("onLineServiceClick", "location", "mainTabClick", "onLineServiceClick");
            JSONObject jSONObject2 = new JSONObject(map2);
            JsonUtils jsonUtils2 = JsonUtils.INSTANCE;
            JsonUtils.appendCommonParams(jSONObject2);
            AppLog.onEventV3("TabClick", jSONObject2);
            ActivityRouter activityRouter2 = ActivityRouter.INSTANCE;
            // ActivityRouter starts the screen by class, with no extras taken from the tapped
            // item.
            ActivityRouter.startActivity(ServiceChatActivity.class);
        }
    }
}
