/*
 * Carries one purchase across several callbacks that share payItem, payType, pendingPay and
 * orderId, so they must run in order. pay reads the item and asks for the cashier options.
 * onPayUrl shows them. The cashier listener records the type and asks for an order or opens the
 * mini program. onOrderId keeps the order id and starts PayUtils. The EventBus handler queries the
 * result, which onPayResult acts on.
 */
package app.dialog.cashier;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ad.dialog.PayResultInflater;
import app.ad.dialog.PayResultInit;
import app.ad.loader.Analytics;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.PayView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.base.ViewModelLoader;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import com.pritalia.fly.databinding.DialogPayResultBinding;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.VipListBean;
import com.pritalia.fly.mvvm.view.activity.ServiceChatActivity;
import com.pritalia.fly.mvvm.view.utils.PayUtils;
import com.pritalia.fly.mvvm.viewmode.PayViewModelImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The pay flow of the purchase screens (wallet, VIP pages), as JoIntFragment runs it: the cashier
 * options for the chosen item, an order by the chosen pay type, PayUtils by that type, and on the
 * return to the screen (event 133) or Alipay's paid answer (event 110) the pay result of that
 * order, which reports it to the backend once it is paid.
 */
public final class PayHelper implements PayView {
    public final FragmentActivity activity;
    public final Function0<PayItem> itemSource;
    public final PayViewModelImpl viewModel;
    public final CashierDialog cashier;
    public final PayUtils payUtils;
    /**
     * Set by pay; shown in the cashier and passed to the pay report.
     */
    public PayItem payItem;
    /**
     * The type chosen in the cashier. It selects the PayUtils call in onOrderId and decides
     * whether the return event runs the query.
     */
    public int payType;
    /**
     * True from a started payment until the first return event consumes it, so a later return to
     * the screen asks for nothing.
     */
    public boolean pendingPay;
    /**
     * Sent with the pay report; stays empty unless a caller sets it.
     */
    public String source = "";
    /**
     * Receives the list from onPayItems; while it is null, that list is dropped.
     */
    public Function1<? super List<PayItem>, Unit> itemsListener;
    /** The single pay item of pay/item, for the screens that sell one. */
    public PayItem loadedItem;
    /** The order the last confirm created; the result query reports it paid (submitPay). */
    public String orderId;

    public PayHelper(FragmentActivity activity, Function0<PayItem> itemSource) {
        this.activity = activity;
        this.itemSource = itemSource;
        this.payUtils = new PayUtils(activity);
        this.viewModel = ViewModelLoader.createViewModel(activity, PayViewModelImpl.class);
        // The view model answers through this object's callbacks, so it is made the view before
        // any request.
        this.viewModel.view = this;
        this.cashier = new CashierDialog(activity);
        // Types 2, 7, 9, 12, 15 need WeChat, 11, 16, 21, 22 open the mini program directly, the
        // others need Alipay.
        this.cashier.payListener = (type, itemId, miniAppId, miniAppPath) -> {
            payType = type;
            // Cleared on every attempt and set again only in onOrderId, so the types that open the
            // mini program keep it null.
            orderId = null;
            switch (type) {
                case 2: case 7: case 9: case 12: case 15:
                    if (payUtils.isWechatInstalled()) {
                        pendingPay = true;
                        // The view model's answer arrives in onOrderId.
                        viewModel.onSubmit("", payType, itemId);
                    }
                    break;
                case 11: case 16: case 21: case 22:
                    if (payUtils.isWechatInstalled()) {
                        pendingPay = true;
                        payUtils.launchWxMiniProgram(itemId, String.valueOf(payType), miniAppId, miniAppPath);
                    }
                    break;
                default:
                    if (payUtils.isAlipayInstalled()) {
                        pendingPay = true;
                        viewModel.onSubmit("", payType, itemId);
                    }
            }
            // The popup closes whether or not a payment started. Without the needed app, no
            // request is made and pendingPay keeps its earlier value.
            cashier.dismissPopup();
            return Unit.INSTANCE;
        };
        EventBus.getDefault().register(this);
        // Unregistering on ON_DESTROY stops the bus from holding this helper and its activity
        // after the screen is gone.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this);
            }
        });
    }

    /**
     * Opens the cashier for the item the screen has chosen; name tags the attempt.
     */
    public void pay(String name) {
        // The item is read again on each call, so the current selection is charged; a null item
        // does nothing.
        payItem = itemSource.invoke();
        if (payItem != null) {
            // The answer to this request arrives in onPayUrl.
            viewModel.onFilter("");
        }
    }

    @Override
    public void onPayUrl(Bean<String> bean) {
        // A non-200 code or null data ends here without any message.
        if (bean.getCode() == 200 && bean.getData() != null) {
            // The decoded data must be a JSON array; each entry that parses becomes a
            // CheckoutCounter, and entries that do not parse are skipped.
            JsonArray array = JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(bean.getData()), JsonArray.class);
            List<CheckoutCounter> counters = new ArrayList<>();
            if (array != null) {
                for (JsonElement element : array) {
                    CheckoutCounter counter = JsonUtils.fromJson(element.toString(), CheckoutCounter.class);
                    if (counter != null) {
                        counters.add(counter);
                    }
                }
            }
            // Set even when empty, so options from an earlier call are replaced.
            cashier.setCounters(counters);
            // With no options the popup stays closed, and only a non-empty server message is
            // shown.
            if (!counters.isEmpty()) {
                cashier.bindItem(payItem);
                cashier.showPopup();
            } else if (bean.getMsg() != null && !bean.getMsg().isEmpty()) {
                ToastUtils.showGlobalToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onOrderId(Bean<String> bean) {
        if (bean.getCode() == 200) {
            String data = bean.getData();
            if (data != null) {
                // Read from the same data that goes to PayUtils; it is null when the decoded
                // parameters are not a JSON object or lack orderId.
                orderId = orderIdOf(data);
                // Type 19 goes to Alipay with the "pay" tag that returns in event 110. Type 2 goes
                // to WeChat, types 5 and 7 go to the mini program, and every other type goes to
                // H5Pay. For example, type 9 passes the cashier's WeChat check but is paid through
                // H5Pay.
                switch (payType) {
                    case 19:
                        payUtils.payByAli(data, "pay");
                        break;
                    case 2:
                        payUtils.payByWx(data);
                        break;
                    case 5: case 7:
                        payUtils.payByWxMiniApp(data);
                        break;
                    default:
                        payUtils.H5Pay(data);
                }
            }
        } else {
            // On a failed order, pendingPay stays set, so the next return event still runs a
            // query.
            ToastUtils.showGlobalToast(bean.getMsg());
        }
    }

    @Override
    public void onPayResult(Bean<PayResult> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            int status = bean.getData().getOrderStatus();
            // Status 1 reports the purchase with the item, source and pay type. Status 2 opens the
            // service chat. Any other status does nothing.
            if (status == 1) {
                Analytics.reportPay(payItem, source, "", String.valueOf(payType));
            } else if (status == 2) {
                ActivityRouter.startActivity(ServiceChatActivity.class);
            }
        }
    }

    /**
     * Back on the screen after a started payment: the result dialog, whose retry asks for the
     * pay result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> event) {
        // Type 19 is left out because its query is driven by event 110 instead.
        if (event.code == 133 && pendingPay && payType != 19) {
            // Cleared first, so a second return event opens no second dialog.
            pendingPay = false;
            // The result is queried at once, and again on each retry from the dialog.
            viewModel.onQuery(orderId);
            FastDialogFragment<DialogPayResultBinding> fragment = FastDialogFragment.<DialogPayResultBinding>createDialog(PayResultInflater.INSTANCE);
            fragment.setBinder(new PayResultInit(fragment, () -> {
                viewModel.onQuery(orderId);
                return Unit.INSTANCE;
            }));
            fragment.show(activity.getSupportFragmentManager());
        } else if (event.code == 110 && "pay".equals(event.data)) {
            // Alipay answered paid (payByAli tags it "pay").
            viewModel.onQuery(orderId);
        }
    }

    /** The order id in the pay parameters: "orderId" of the JSON ones. */
    private static String orderIdOf(String data) {
        String params = StringDecoder.unscrambleAndDecode(data);
        // Decoded parameters that do not start with a brace give null without being parsed.
        if (params.startsWith("{")) {
            JsonObject json = JsonUtils.fromJson(params, JsonObject.class);
            return json != null && json.has("orderId") ? json.get("orderId").getAsString() : null;
        }
        return null;
    }

    @Override
    public void onPayItems(Bean<List<PayItem>> bean) {
        if (bean.getCode() == 200 && bean.getData() != null && itemsListener != null) {
            itemsListener.invoke(bean.getData());
        }
    }

    @Override
    public void onPayItem(Bean<PayItem> bean) {
        // Only a 200 answer replaces loadedItem; a failure keeps the previous item.
        if (bean.getCode() == 200) {
            loadedItem = bean.getData();
        }
    }

    @Override
    public void onVipList(Bean<VipListBean> bean) {
    }

    @Override
    public void onError(Throwable t) {
    }
}
