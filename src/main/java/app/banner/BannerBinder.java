/*
 * Builds and drives a banner carousel item. When initView runs, it pads the container below the
 * status bar and gives the BannerSubscript widget its loaders, click handler and label callback.
 * It also links the widget to the backdrop view, registers it with the activity lifecycle and
 * starts autoplay over the banners' thumbnails. The activity field is the context for the padding,
 * the blur transform and the lifecycle. The banners list is shared by the click handler, the label
 * callback and the thumbnail list, so a carousel position is used directly as an index into it.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.AdNavigator;
import app.ad.loader.StringDecoder;
import com.melvitix.tools.base.BaseItemHolder;
import app.ui.banner.BannerImageLoader;
import app.ui.banner.BannerImageTextLoader;

import com.pritalia.fly.databinding.ItemBannerBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.BlurTransformation;
import coil.transform.Transformation;

public final class BannerBinder extends BaseItemHolder {
    public final FragmentActivity activity;
    public BannerBackdropView banner;
    public List<BannerInfo> banners;
    /**
     * Fixed layout resource returned by getLayoutId; it must be the layout that ItemBannerBinding
     * binds, or inflateBinding fails.
     */
    public int layoutId = 2131427490;

    public BannerBinder(FragmentActivity fragmentActivity, List<BannerInfo> list) {
        super(list);
        this.activity = fragmentActivity;
        this.banners = list;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every later getBinding call is cast to ItemBannerBinding, so the binding returned here
        // sets the type that the rest of the class depends on.
        ItemBannerBinding bind = ItemBannerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemBannerBinding.bind(view)");
        return bind;
    }

    @Override
    public void initView() {
        ItemBannerBinding itemBannerBinding = (ItemBannerBinding) this.getBinding();
        FragmentActivity context = this.activity;
        View flView = itemBannerBinding.fl;
        Intrinsics.checkNotNullExpressionValue(flView, "binding.fl");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flView, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        // top padding of the status bar height, or -1 when it is unknown
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        flView.setPadding(0, identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        ItemBannerBinding itemBanner_Binding = (ItemBannerBinding) this.getBinding();
        // The subscript gets the plain loader with placeholder and error images. The backdrop gets
        // the blurring loader built below, so the same URLs appear sharp in one view and blurred
        // in the other.
        itemBanner_Binding.subscript.setImageLoader(new PlaceholderBannerImageLoader());
        BannerSubscript bannerSubscript = itemBanner_Binding.subscript;
        BannerBackdropView backdropView = this.banner;
        BannerImageLoader imageLoader = new BannerImageLoader(){
            @Override
            public void loadImage(Context context, Object obj, ImageView view) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(obj, "path");
                Intrinsics.checkNotNullParameter(view, "imageView");
                String url = obj.toString();
                Context loaderContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
                ImageLoader loader = Coil.imageLoader(loaderContext);
                Context requestContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
                request.data(url);
                request.target(view);
                Transformation[] transformations = new Transformation[1];
                // Every backdrop image gets a blur of radius 5 in the activity's context; the
                // request is queued asynchronously and Coil draws the result into the view when it
                // arrives.
                transformations[0] = new BlurTransformation(BannerBinder.this.activity, 5.0F);
                request.transformations(transformations);
                loader.enqueue(request.build());
            }
        };
        bannerSubscript.backdropView = backdropView;
        // Precondition: the banner field must be set before initView runs. If it is null,
        // checkNotNull throws here, and the backdrop has already been assigned to the subscript on
        // the line above.
        Intrinsics.checkNotNull(backdropView);
        Intrinsics.checkNotNull(imageLoader);
        backdropView.setImageLoader(imageLoader);
        itemBanner_Binding.subscript.setIndicatorView(itemBanner_Binding.indicator);
        itemBanner_Binding.subscript.setOnItemClickListener(new BannerSubscript.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                List<BannerInfo> nullableList = BannerBinder.this.banners;
                if (nullableList != null) {
                    // The clicked position is used as an index into banners without a range check.
                    // The carousel's images must therefore stay in the same order and count as the
                    // list, which holds because the thumbnails below are built from it one for
                    // one.
                    AdNavigator.instance.openBanner(nullableList.get(position));
                }
            }
        });
        itemBanner_Binding.subscript.setImageLoaderSubscript(new BannerImageTextLoader(){
            @Override
            public void loadText(Context context, Object obj, TextView view, int i) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(obj, "path");
                Intrinsics.checkNotNullParameter(view, "textView");
                List<BannerInfo> nullableList = BannerBinder.this.banners;
                // Positions past the end of the list leave the text view unchanged instead of
                // throwing.
                if (nullableList != null && i < nullableList.size()) {
                    int is_new = nullableList.get(i).is_new();
                    view.setBackgroundResource(2131493202);
                    String string = context.getString(2131690096);
                    // The label comes from a string resource passed through StringDecoder with a
                    // salt; a null resource string gives an empty label.
                    view.setText(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
                    // 8 is View.GONE and 0 is View.VISIBLE: a banner with is_new 0 hides its
                    // label, and any other value such as 1 shows it.
                    view.setVisibility(is_new == 0 ? 8 : 0);
                }
            }

            @Override
            public void loadImage(Context context, Object obj, ImageView imageView, int i) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(obj, "path");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
            }
        });
        // Once it is a lifecycle observer, the widget gets the activity's lifecycle events in
        // addition to the explicit pause and resume calls below.
        this.activity.getLifecycle().addObserver(((ItemBannerBinding) this.getBinding()).subscript);
        List<BannerInfo> list = this.banners;
        if (list != null) {
            ArrayList thumbs = new ArrayList();
            for (BannerInfo info : list) {
                String thumb = info.getThumb();
                // Throws if any banner has a null thumb. Thumbs are added in list order, so image
                // i is banners.get(i), which the click and label callbacks rely on.
                Intrinsics.checkNotNull(thumb);
                thumbs.add(thumb);
            }
            ((ItemBannerBinding) this.getBinding()).subscript.setDuration(3500L);
            ((ItemBannerBinding) this.getBinding()).subscript.setSpeed(800);
            ((ItemBannerBinding) this.getBinding()).subscript.setImages(thumbs);
            BannerSubscript subscript = ((ItemBannerBinding) this.getBinding()).subscript;
            // The autoPlay flag stops a second timer from starting if initView runs again on the
            // same widget. For example, the first call starts the timer and sets the flag, and a
            // repeat call skips the block.
            if (!subscript.autoPlay) {
                subscript.startTimer();
                subscript.autoPlay = true;
            }
        }
    }

    //region 用于管理banner操作的api
    public final void pause() {
        ((ItemBannerBinding) this.getBinding()).subscript.onPause();
        ((ItemBannerBinding) this.getBinding()).subscript.getMCurrentItem();
        ((ItemBannerBinding) this.getBinding()).subscript.getCurrentPosition();
    }

    /**
     * Resumes the carousel through the widget's onResume; it reads the binding, so it assumes
     * inflateBinding has already run.
     */
    public final void resume() {
        ((ItemBannerBinding) this.getBinding()).subscript.onResume();
    }
    //endregion
}
