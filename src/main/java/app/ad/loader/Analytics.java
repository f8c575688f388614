/*
 * Sends analytics events through AppLog.onEventV3, each built as a JSONObject from an ordered map
 * that first passes through JsonUtils.appendCommonParams. reportPageShow, reportPrivacyMode and
 * reportPageEvent all emit under the event name "PageShow" and differ only in the single key/value
 * pair they put in. reportPay emits "pay" with package, position, book and platform fields.
 * reportEvent is the shared sending path for the two one-pair helpers.
 */
package app.ad.loader;

import com.bytedance.applog.AppLog;
import com.pritalia.fly.mvvm.model.bean.PayItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melvitix.tools.util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    /**
     * key is the event name; appendCommonParams runs on the object before sending, so whatever it
     * adds appears in every event sent this way.
     */
    public static final void reportEvent(String key, LinkedHashMap<String, String> params) {
        JSONObject jSONObject = new JSONObject(params);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonUtils.appendCommonParams(jSONObject);
        AppLog.onEventV3(key, jSONObject);
    }

    public static final void reportPageShow(String page) {
        Map linkedHashMap = new LinkedHashMap();
        // page must be non-null, since a switch on a null String throws NullPointerException; an
        // unknown page still sends "PageShow", just without any page-specific pair.
        switch (page) {
            case "quitPopShow":
                linkedHashMap.put("quitPopShow", "quitPopShow");
                break;
            case "onLineServiceShow":
                linkedHashMap.put("onLineServiceShow", "showSuccess");
                break;
            case "recommendShow":
                linkedHashMap.put("recommendShow", "showSuccess");
                break;
            case "ageShow":
                linkedHashMap.put("ageShow", "showSuccess");
                break;
            case "vipUnionShow":
                linkedHashMap.put("vipUnionShow", "showSuccess");
                break;
            case "delayCoupon":
                linkedHashMap.put("delayCoupon", "quitPopShow");
                break;
            case "vipPayShow":
                linkedHashMap.put("vipPayShow", "showSuccess");
                break;
            case "specialEventShow":
                linkedHashMap.put("specialEventShow", "showSuccess");
                break;
            case "paySuccess":
                linkedHashMap.put("paySuccess", "vipUnionSuccess");
                break;
            case "couponShow":
                linkedHashMap.put("couponShow", "newCoupon");
                break;
            case "bookStoreShow":
                linkedHashMap.put("bookStoreShow", "showSuccess");
                break;
            case "hotShow":
                linkedHashMap.put("hotShow", "showSuccess");
                break;
            case "VIPShow":
                linkedHashMap.put("VIPShow", "");
                break;
            case "launcherShow":
                linkedHashMap.put("launcherShow", "showSuccess");
                break;
            default:
                break;
        }
        JSONObject jSONObject = new JSONObject(linkedHashMap);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonUtils.appendCommonParams(jSONObject);
        AppLog.onEventV3("PageShow", jSONObject);
    }

    public static final void reportPrivacyMode(String pageName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("privacyMode", pageName);
        // Sent under "PageShow" with the single pair privacyMode → pageName.
        reportEvent("PageShow", linkedHashMap);
    }

    public static final void reportPageEvent(String key, String event) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Generic one-pair form: for example ("hotShow", "x") sends "PageShow" with {hotShow: x}.
        linkedHashMap.put(key, event);
        reportEvent("PageShow", linkedHashMap);
    }

    public static final void reportPay(PayItem payItem, String payPosition, String bookId, String payPlatform) {
        Map linkedHashMap = new LinkedHashMap();
        // A null payItem leaves out pay_gold, pay_vip and pack_price entirely; position, book and
        // platform are still put.
        if (payItem != null) {
            // Type 1 records the title as pay_gold; every other type is recorded as pay_vip.
            if (payItem.getType() == 1) {
                linkedHashMap.put("pay_gold", payItem.getTitle());
            } else {
                PayItem.storyExt story_ext = payItem.getStory_ext();
                String name = story_ext != null ? story_ext.getName() : null;
                // A story extension with a non-null name replaces the title with the fixed label
                // lifeBookVip.
                if (name == null) {
                    linkedHashMap.put("pay_vip", payItem.getTitle());
                } else {
                    linkedHashMap.put("pay_vip", "lifeBookVip");
                }
            }
            linkedHashMap.put("pack_price", payItem.getPrice());
        }
        // areEqual is null-safe, so a null payPosition goes under pay_positon; only
        // "comicDownGold" uses the goldpayPositon key.
        if (Intrinsics.areEqual(payPosition, "comicDownGold")) {
            linkedHashMap.put("goldpayPositon", payPosition);
        } else {
            linkedHashMap.put("pay_positon", payPosition);
        }
        linkedHashMap.put("book_id", bookId);
        linkedHashMap.put("pay_platform", payPlatform);
        JSONObject jSONObject = new JSONObject(linkedHashMap);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonUtils.appendCommonParams(jSONObject);
        AppLog.onEventV3("pay", jSONObject);
    }
}
