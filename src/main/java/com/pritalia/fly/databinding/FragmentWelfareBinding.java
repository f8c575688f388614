/*
 * Gives typed access to the views of the fragment_welfare layout. As elsewhere, inflate builds the
 * tree and bind looks up and null-checks twenty-three child views in order, throwing on the first
 * missing one. Unlike those, the constructor itself searches the root for eighteen further fields.
 * Those eighteen lookups are not checked, so each of those fields is whatever findViewById
 * returned, including null. Both sets of fields are final and set once, during construction.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.pritalia.fly.R;

/** Binding for fragment_welfare.xml */
public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * Also the search root for the eighteen lookups done inside the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the eighteen fields filled inside the constructor from rootView rather than passed
   * in. Each holds findViewById's result unchecked, so it is null when the tree lacks that id.
   */
  @NonNull
  public final View cvNormal;

  @NonNull
  public final View cvNovice;

  @NonNull
  public final ImageView ivBackOff;

  @NonNull
  public final ImageView ivBackOffWhite;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View blackTitle;

  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final RecyclerView rvNovice;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvLogin;

  /**
   * Found by R.id.sl in the constructor; this is a different view from the springLayout field
   * below.
   */
  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View layLogin;

  @NonNull
  public final View layNotLogin;

  @NonNull
  public final TextView tvSignInSuccessive;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSignInTips;

  /**
   * Comes from R.id.cancel_edit, while editButton2 below comes from R.id.edit_button. Rely on the
   * id mapping in bind, not the field name, when attaching listeners.
   */
  @NonNull
  public final FrameLayout editButton;

  @NonNull
  public final ConstraintLayout bindingTaskSignTitle;

  @NonNull
  public final ConstraintLayout bindingTaskSignTitleEdit;

  @NonNull
  public final FrameLayout complete;

  @NonNull
  public final ImageView cursous1;

  @NonNull
  public final ImageView cursous2;

  @NonNull
  public final ImageView cursous3;

  @NonNull
  public final ImageView editButton2;

  @NonNull
  public final ConstraintLayout gameTask;

  @NonNull
  public final ConstraintLayout gameTask1;

  /**
   * Comes from R.id.gift_code_layout and is typed as SpringScrollView.
   */
  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerWeeklyTask;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Comes from R.id.site_list, not from an id named springLayout.
   */
  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final RelativeLayout signInCompleted;

  /**
   * Comes from R.id.sign_in_is_supplementary.
   */
  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView welfareCoinNumber;

  /**
   * Takes only the twenty-three views that bind checks. Parameter order differs from field
   * declaration order, and arguments are positional, so two same-typed views such as title2 and
   * title3 can be swapped without a compile error.
   */
  public FragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editButton,
      @NonNull ConstraintLayout bindingTaskSignTitle,
      @NonNull ConstraintLayout bindingTaskSignTitleEdit,
      @NonNull FrameLayout complete,
      @NonNull ImageView cursous1,
      @NonNull ImageView cursous2,
      @NonNull ImageView cursous3,
      @NonNull ImageView editButton2,
      @NonNull ConstraintLayout gameTask,
      @NonNull ConstraintLayout gameTask1,
      @NonNull SpringScrollView scrollView,
      @NonNull RecyclerView recyclerWeeklyTask,
      @NonNull RecyclerView recyclerView2,
      @NonNull SpringLayout springLayout,
      @NonNull RelativeLayout signInCompleted,
      @NonNull RelativeLayout layoutSign,
      @NonNull TextView signInTv,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView title,
      @NonNull TextView title2,
      @NonNull TextView title3,
      @NonNull TextView welfareCoinNumber) {
    // Must be assigned, and the root must be the full inflated tree, because the lookups that
    // follow search beneath it.
    this.rootView = rootView;
    // These lookups run on every construction, including direct calls that bypass bind, and none
    // of them throws when an id is absent.
    this.cvNormal = rootView.findViewById(R.id.cvNormal);
    this.cvNovice = rootView.findViewById(R.id.cvNovice);
    this.ivBackOff = rootView.findViewById(R.id.iv_back_off);
    this.ivBackOffWhite = rootView.findViewById(R.id.iv_back_off_white);
    this.fl = rootView.findViewById(R.id.fl);
    this.blackTitle = rootView.findViewById(R.id.blackTitle);
    this.rvNormal = rootView.findViewById(R.id.rvNormal);
    this.rvNovice = rootView.findViewById(R.id.rvNovice);
    this.tvSignIn = rootView.findViewById(R.id.tv_sign_in);
    this.tvLogin = rootView.findViewById(R.id.tv_login);
    this.sl = rootView.findViewById(R.id.sl);
    this.ivTop = rootView.findViewById(R.id.ivTop);
    this.nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    this.layLogin = rootView.findViewById(R.id.layLogin);
    this.layNotLogin = rootView.findViewById(R.id.layNotLogin);
    this.tvSignInSuccessive = rootView.findViewById(R.id.tvSignInSuccessive);
    this.tvCoin = rootView.findViewById(R.id.tvCoin);
    this.tvSignInTips = rootView.findViewById(R.id.tvSignInTips);
    // From here on, fields take the arguments that bind has already confirmed are non-null.
    this.editButton = editButton;
    this.bindingTaskSignTitle = bindingTaskSignTitle;
    this.bindingTaskSignTitleEdit = bindingTaskSignTitleEdit;
    this.complete = complete;
    this.cursous1 = cursous1;
    this.cursous2 = cursous2;
    this.cursous3 = cursous3;
    this.editButton2 = editButton2;
    this.gameTask = gameTask;
    this.gameTask1 = gameTask1;
    this.scrollView = scrollView;
    this.recyclerWeeklyTask = recyclerWeeklyTask;
    this.recyclerView2 = recyclerView2;
    this.springLayout = springLayout;
    this.signInCompleted = signInCompleted;
    this.layoutSign = layoutSign;
    this.signInTv = signInTv;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.welfareCoinNumber = welfareCoinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is neither given parent layout
   * parameters nor attached.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the caller control over
    // attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the twenty-three constructor arguments. For example, a tree lacking tvCoin still
   * binds, and tvCoin is then null, while a tree lacking title_2 throws.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Keeps the id under test so the throw after the block can report which one was absent.
    int id;
    missingId: {
      // First lookup in the chain. A missing cancel_edit is reported even if later ids are also
      // absent.
      id = R.id.cancel_edit;
      FrameLayout editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.binding_task_sign_title;
      ConstraintLayout bindingTaskSignTitle = rootView.findViewById(id);
      if (bindingTaskSignTitle == null) {
        break missingId;
      }

      id = R.id.binding_task_sign_title_edit;
      ConstraintLayout bindingTaskSignTitleEdit = rootView.findViewById(id);
      if (bindingTaskSignTitleEdit == null) {
        break missingId;
      }

      id = R.id.complete;
      FrameLayout complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.cursous_1;
      ImageView cursous1 = rootView.findViewById(id);
      if (cursous1 == null) {
        break missingId;
      }

      id = R.id.cursous_2;
      ImageView cursous2 = rootView.findViewById(id);
      if (cursous2 == null) {
        break missingId;
      }

      id = R.id.cursous_3;
      ImageView cursous3 = rootView.findViewById(id);
      if (cursous3 == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton2 = rootView.findViewById(id);
      if (editButton2 == null) {
        break missingId;
      }

      id = R.id.game_task;
      ConstraintLayout gameTask = rootView.findViewById(id);
      if (gameTask == null) {
        break missingId;
      }

      id = R.id.game_task_1;
      ConstraintLayout gameTask1 = rootView.findViewById(id);
      if (gameTask1 == null) {
        break missingId;
      }

      id = R.id.gift_code_layout;
      SpringScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_weekly_task;
      RecyclerView recyclerWeeklyTask = rootView.findViewById(id);
      if (recyclerWeeklyTask == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.site_list;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_completed;
      RelativeLayout signInCompleted = rootView.findViewById(id);
      if (signInCompleted == null) {
        break missingId;
      }

      id = R.id.sign_in_is_supplementary;
      RelativeLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      TextView signInTv = rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.welfare_coin_number;
      TextView welfareCoinNumber = rootView.findViewById(id);
      if (welfareCoinNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The constructor then performs its own
      // eighteen lookups on the same root.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, editButton, bindingTaskSignTitle, bindingTaskSignTitleEdit, complete, cursous1, cursous2, cursous3, editButton2, gameTask, gameTask1, scrollView, recyclerWeeklyTask, recyclerView2, springLayout, signInCompleted, layoutSign, signInTv, textView2, textView3, title, title2, title3, welfareCoinNumber);
    }
    // Turns the failing numeric id into its resource name for the message. The eighteen
    // constructor lookups never reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
