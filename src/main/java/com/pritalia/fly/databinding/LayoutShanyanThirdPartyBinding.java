/*
 * Binds the layout_shanyan_third_party layout. Unlike most bindings in this package, its root is a
 * LinearLayout, as are its three required children. The inflate overloads create the tree and pass
 * it to bind, which resolves the children by ID.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for layout_shanyan_third_party.xml */
public final class LayoutShanyanThirdPartyBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the root type that getRoot returns and that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final LinearLayout llFacebook;

  public LayoutShanyanThirdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQQ,
      @NonNull LinearLayout llWeChat,
      @NonNull LinearLayout llFacebook) {
    this.rootView = rootView;
    this.llQQ = llQQ;
    this.llWeChat = llWeChat;
    this.llFacebook = llFacebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. The
    // addView below attaches it only when requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_shanyan_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanThirdPartyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run llQQ, then llWeChat, then llFacebook. For example, if llQQ is found but
    // llWeChat is not, id is R.id.llWeChat at the throw and llFacebook is never checked.
    missingId: {
      id = R.id.llQQ;
      LinearLayout llQQ = rootView.findViewById(id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a LinearLayout, even when
      // all three children were found.
      return new LayoutShanyanThirdPartyBinding((LinearLayout) rootView, llQQ, llWeChat, llFacebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
