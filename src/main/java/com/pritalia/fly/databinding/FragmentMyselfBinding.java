/*
 * Wraps the fragment_myself view tree so callers can reach its fourteen child views through typed
 * fields instead of calling findViewById themselves. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves each child id in a fixed order under the root,
 * then builds the instance. The first id that resolves to nothing stops the process with a
 * NullPointerException naming that resource, so no partly filled instance is ever returned.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for fragment_myself.xml */
public final class FragmentMyselfBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the root it is given
   * without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJointMember;

  @NonNull
  public final ImageView ivMyVipBg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVipSymbol;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMyVip3;

  @NonNull
  public final TextView tvNackName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns each argument to the field of the same name and performs no lookups or checks. A
   * direct caller must supply non-null views itself; bind does this for its own call.
   */
  public FragmentMyselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivJointMember,
      @NonNull ImageView ivMyVipBg,
      @NonNull ImageView ivTips,
      @NonNull ImageView ivVipSymbol,
      @NonNull RecyclerView rv,
      @NonNull SpringLayout springLayout,
      @NonNull TextView tvBind,
      @NonNull TextView tvIdNumber,
      @NonNull TextView tvIntroduction,
      @NonNull TextView tvMyVip3,
      @NonNull TextView tvNackName,
      @NonNull TextView tvSign,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivJointMember = ivJointMember;
    this.ivMyVipBg = ivMyVipBg;
    this.ivTips = ivTips;
    this.ivVipSymbol = ivVipSymbol;
    this.rv = rv;
    this.springLayout = springLayout;
    this.tvBind = tvBind;
    this.tvIdNumber = tvIdNumber;
    this.tvIntroduction = tvIntroduction;
    this.tvMyVip3 = tvMyVip3;
    this.tvNackName = tvNackName;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere. The caller decides where it goes.
   */
  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent's layout parameters apply to the
    // root without adding it. Adding is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Passing a child view instead of the
   * layout root can therefore miss views and throw.
   */
  @NonNull
  public static FragmentMyselfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix underscore and camel-case spellings. Each field takes a camel-case name, so
      // R.id.iv_avatar becomes ivAvatar while R.id.ivMyVipBg keeps its spelling.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_joint_member;
      ImageView ivJointMember = rootView.findViewById(id);
      if (ivJointMember == null) {
        break missingId;
      }

      id = R.id.ivMyVipBg;
      ImageView ivMyVipBg = rootView.findViewById(id);
      if (ivMyVipBg == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivVipSymbol;
      ImageView ivVipSymbol = rootView.findViewById(id);
      if (ivVipSymbol == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_my_vip3;
      TextView tvMyVip3 = rootView.findViewById(id);
      if (tvMyVip3 == null) {
        break missingId;
      }

      id = R.id.tv_nack_name;
      TextView tvNackName = rootView.findViewById(id);
      if (tvNackName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast fails at runtime if the root
      // is not a ConstraintLayout.
      return new FragmentMyselfBinding((ConstraintLayout) rootView, ivAvatar, ivJointMember, ivMyVipBg, ivTips, ivVipSymbol, rv, springLayout, tvBind, tvIdNumber, tvIntroduction, tvMyVip3, tvNackName, tvSign, tvTips);
    }
    // Turns the numeric id left from the failed lookup into its resource name. For example, a
    // missing tv_sign is reported by name, not as a bare integer, in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
