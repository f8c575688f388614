/*
 * Wraps a loading layout in a DialogHelper built from an activity's inflater and switches that
 * layout between a busy look and a failed look. The constructor inflates the binding and sets up
 * the helper before anything else uses them. setLoadingState then toggles the progress bar, the
 * icon and the message text, and returns this so calls can be chained.
 */
package app.ad.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.widget.DialogHelper;
import com.pritalia.fly.databinding.DialogLoadingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingView {
   public DialogHelper dialog;
   public final DialogLoadingBinding binding;
   public final Activity activity;

   /**
    * true shows the progress bar, hides the icon with INVISIBLE (which keeps its space) and sets
    * the loading message. false does the reverse and sets the failure message. Intrinsics.areEqual
    * compares the boxed value, so null matches neither branch and changes nothing.
    */
   public final LoadingView setLoadingState(Boolean state) {
      DialogLoadingBinding loadingBinding;
      TextView contentView;
      ProgressBar progressBar;
      if (Intrinsics.areEqual(state, true)) {
         progressBar = this.binding.progress;
         Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pro");
         progressBar.setVisibility(0);
         ImageView iconView = this.binding.image;
         Intrinsics.checkNotNullExpressionValue(iconView, "binding.ivIc");
         iconView.setVisibility(4);
         contentView = this.binding.text;
         Intrinsics.checkNotNullExpressionValue(contentView, "binding.tvContent");
         contentView.setText((CharSequence)"加载中");
      } else if (Intrinsics.areEqual(state, false)) {
         progressBar = this.binding.progress;
         Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pro");
         progressBar.setVisibility(4);
         loadingBinding = this.binding;
         Intrinsics.checkNotNullExpressionValue(loadingBinding.image, "binding.ivIc");
         loadingBinding.image.setVisibility(0);
         contentView = this.binding.text;
         Intrinsics.checkNotNullExpressionValue(contentView, "binding.tvContent");
         contentView.setText((CharSequence)"加载失败稍后重试");
      }

      return this;
   }

   public LoadingView(Activity activity) {
      this.activity = activity;

      // Inflated with the activity's own LayoutInflater, so the views are built with the
      // activity's context.
      DialogLoadingBinding inflated = DialogLoadingBinding.inflate(this.activity.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "DialogLoadingBinding.inf…(activity.layoutInflater)");
      this.binding = inflated;
      FrameLayout root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      DialogHelper helper = new DialogHelper(activity, (View)root, 17);
      helper.setSize(false, false);
      helper.apply();
      this.dialog = helper;
   }
}
