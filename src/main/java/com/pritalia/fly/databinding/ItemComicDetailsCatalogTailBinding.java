package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_details_catalog_tail.xml */
public final class ItemComicDetailsCatalogTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvAdTip;

  @NonNull
  public final TextView tvCatalogName;

  @NonNull
  public final ConstraintLayout root;

  public ItemComicDetailsCatalogTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv,
      @NonNull ImageView ivLock,
      @NonNull TextView tvAdTip,
      @NonNull TextView tvCatalogName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLock = ivLock;
    this.tvAdTip = tvAdTip;
    this.tvCatalogName = tvCatalogName;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comic_details_catalog_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      TextView tvAdTip = rootView.findViewById(id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tvCatalogName;
      TextView tvCatalogName = rootView.findViewById(id);
      if (tvCatalogName == null) {
        break missingId;
      }

      return new ItemComicDetailsCatalogTailBinding((ConstraintLayout) rootView, iv, ivLock, tvAdTip, tvCatalogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
