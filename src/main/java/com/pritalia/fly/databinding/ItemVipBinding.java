/*
 * Binds the VIP plan item layout, the largest binding here. bind looks up twenty children by
 * literal ID in one fixed order: two images, a Group, three images, two texts, an image, then
 * eleven texts. It throws NullPointerException naming the first child that is absent. All twenty
 * plus the root go positionally to the constructor, which stores most under descriptive names and
 * then gives twelve of them a second name, such as tvPrice or freeGroup, that refers to the same
 * object. Any change to the layout's IDs or to argument order must be matched in bind, the
 * constructor signature and the alias block together.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and
   * freeGroup is this same object.
   */
  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as View but holds the rightIcon ImageView, so image-specific calls need a cast or the
   * rightIcon field.
   */
  @NonNull
  public final View bgFreeDeliveryStroke;

  @NonNull
  public final Group freeGroup;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView svipItemSubtitle;

  @NonNull
  public final TextView svipItemTitle;

  @NonNull
  public final TextView tvFreeOriginal;

  @NonNull
  public final TextView tvFreePrice;

  @NonNull
  public final TextView tvFreeSubTitle;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSvipSuggestions;

  @NonNull
  public final TextView tvTenTip;

  /**
   * Twenty-one positional arguments, nineteen of them TextView or ImageView; a swap between
   * same-typed slots compiles and quietly moves text or images to other views, so the order must
   * mirror bind's lookup order exactly.
   */
  public ItemVipBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Group badgeGroup, @NonNull ImageView topImage,
      @NonNull ImageView extraIcon, @NonNull ImageView bottomImage, @NonNull TextView firstText,
      @NonNull TextView extraText, @NonNull ImageView extraImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView oldPriceText, @NonNull TextView durationText, @NonNull TextView tagText,
      @NonNull TextView noteText, @NonNull TextView actionText, @NonNull TextView extraLabel,
      @NonNull TextView badgeText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeGroup = badgeGroup;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.firstText = firstText;
    this.extraImage = extraImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.durationText = durationText;
    this.tagText = tagText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    // From here each field is a second name for a view stored above; for example, tvFreePrice is
    // oldPriceText, so code using either name changes the same widget.
    this.bgFreeDeliveryStroke = rightIcon;
    this.freeGroup = badgeGroup;
    this.originalPrice = firstText;
    // svipItemSubtitle refers to titleText and svipItemTitle to subtitleText, so each name reaches
    // the view the other descriptive name suggests.
    this.svipItemSubtitle = titleText;
    this.svipItemTitle = subtitleText;
    this.tvFreeOriginal = priceText;
    this.tvFreePrice = oldPriceText;
    this.tvFreeSubTitle = durationText;
    this.tvFreeTitle = tagText;
    // tvPrice refers to actionText, not priceText; priceText is reached as tvFreeOriginal.
    this.tvPrice = actionText;
    this.tvSvipSuggestions = badgeText;
    this.tvTenTip = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * 从 View 中绑定视图到一个生成的视图绑定对象。
   *
   * @param rootView 布局文件的根视图，用于绑定视图。
   * @return 生成的视图绑定对象 {@link ItemVipBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id still names the view that failed; a missing
    // footer text, for example, is only detected after the nineteen earlier views were found.
    missingId: {
      id = 2131230828;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131230829;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231010;
      // Group comes from the constraintlayout library; a view of another class at this ID throws
      // ClassCastException instead of being reported as missing.
      Group badgeGroup = (Group) rootView.findViewById(id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = 2131231105;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131231113;
      ImageView extraIcon = (ImageView) rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      id = 2131231153;
      ImageView bottomImage = (ImageView) rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131231895;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231920;
      TextView extraText = (TextView) rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131232060;
      ImageView extraImage = (ImageView) rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = 2131232061;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232062;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232212;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131232213;
      TextView oldPriceText = (TextView) rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = 2131232214;
      TextView durationText = (TextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131232215;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131232241;
      TextView noteText = (TextView) rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131232270;
      TextView actionText = (TextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131232273;
      TextView extraLabel = (TextView) rootView.findViewById(id);
      if (extraLabel == null) {
        break missingId;
      }

      id = 2131232304;
      TextView badgeText = (TextView) rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131232307;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Argument order here is the contract with the constructor; keep it in step with the
      // parameter list when adding or removing a view.
      return new ItemVipBinding((ConstraintLayout) rootView, leftIcon, rightIcon, badgeGroup,
          topImage, extraIcon, bottomImage, firstText, extraText, extraImage, titleText,
          subtitleText, priceText, oldPriceText, durationText, tagText, noteText, actionText,
          extraLabel, badgeText, footerText);
    }
    // getResourceName turns the numeric ID into the resource entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params; when requested, the addView below attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
