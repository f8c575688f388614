/*
 * Binds item_dialog_share, a LinearLayout row with an image and a label. bind requires the image
 * under R.id.cover_image and the text under R.id.label_text, and it treats the root itself as
 * contentLayout. The constructor exposes those same views again as iv and tv, and searches the
 * root for rv. inflate builds the tree and routes it through bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemDialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * contentLayout is the same object as rootView; bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  /**
   * iv and tv are further names for iconImage and labelText, so either name reaches the same view.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  public ItemDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.iv = iconImage;
    // rv is looked up by ID within the root's subtree at construction time. bind does not check
    // for it.
    this.rv = rootView.findViewById(R.id.rv);
    this.tv = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // If the image is found but the label is not, id still holds R.id.label_text and the exception
    // names that ID.
    missingId: {
      id = R.id.cover_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast before the label lookup. A root that is not a LinearLayout therefore
      // fails with ClassCastException before label_text is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemDialogShareBinding((LinearLayout) rootView, iconImage, contentLayout, labelText
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_share, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
