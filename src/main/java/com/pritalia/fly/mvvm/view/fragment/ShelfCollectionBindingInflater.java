/*
 * Inflates the shelf collection layout and builds its view binding, acting as a one-argument
 * Kotlin function so the fragment can expose the shared INSTANCE through getBindingInflater.
 * invoke looks up each of the twenty required child views in a fixed order. It stops at the first
 * one that is missing and reports that view's resource name in a NullPointerException. The binding
 * is built from the root and all twenty views only when every lookup succeeds. The constructor
 * registers the reference's arity and target signature with FunctionReferenceImpl.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentShelfCollectionBinding;
import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 加载书架收藏布局并绑定其中的控件
 */
public final class ShelfCollectionBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance; the class has no other fields, so every inflation can go through it.
     */
    public static final ShelfCollectionBindingInflater INSTANCE = new ShelfCollectionBindingInflater();

    /**
     * Expects a LayoutInflater as its argument; any other object fails the cast with
     * ClassCastException before anything is inflated. It either returns a fully populated binding
     * or throws, and never returns null.
     */
    @Override
    public FragmentShelfCollectionBinding invoke(Object obj) {
        LayoutInflater p1 = (LayoutInflater) obj;
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // the caller decides where to attach it; layout parameters declared on the XML root are
        // not resolved against a parent here.
        View inflate = p1.inflate(R.layout.fragment_shelf_collection, null, false);
        // Holds the resource ID of the first view found missing; every branch that falls through
        // to the throw below assigns it, which is what makes it definitely assigned there.
        int id;
        // Each lookup searches the whole inflated tree by ID, and the nesting means a later lookup
        // runs only if every earlier one succeeded; for example, if cv_ad is absent the chain
        // stops there and cv_ad_null and everything after it are never searched.
        Banner b_ad = inflate.findViewById(R.id.b_ad);
        if (b_ad == null) {
            id = R.id.b_ad;
        } else {
            // b_ad_null is a second Banner, looked up separately from b_ad; both must exist in the
            // layout.
            Banner b_ad_null = inflate.findViewById(R.id.b_ad_null);
            if (b_ad_null == null) {
                id = R.id.b_ad_null;
            } else {
                // The two CardViews are checked in the same pairing as the banners, the plain ID
                // before the one ending in _null.
                CardView cv_ad = inflate.findViewById(R.id.cv_ad);
                if (cv_ad == null) {
                    id = R.id.cv_ad;
                } else {
                    CardView cv_ad_null = inflate.findViewById(R.id.cv_ad_null);
                    if (cv_ad_null == null) {
                        id = R.id.cv_ad_null;
                    } else {
                        ImageView iv_avatar = inflate.findViewById(R.id.iv_avatar);
                        if (iv_avatar == null) {
                            id = R.id.iv_avatar;
                        } else {
                            ImageView iv_remove = inflate.findViewById(R.id.iv_remove);
                            if (iv_remove == null) {
                                id = R.id.iv_remove;
                            } else {
                                ImageView iv_update = inflate.findViewById(R.id.iv_update);
                                if (iv_update == null) {
                                    id = R.id.iv_update;
                                } else {
                                    // The views with these two IDs are the ones the fragment's
                                    // onClick tells apart for its select-all and delete actions.
                                    LinearLayout ll_first_container = inflate.findViewById(R.id.ll_first_container);
                                    if (ll_first_container == null) {
                                        id = R.id.ll_first_container;
                                    } else {
                                        LinearLayout ll_second_container = inflate.findViewById(R.id.ll_second_container);
                                        if (ll_second_container == null) {
                                            id = R.id.ll_second_container;
                                        } else {
                                            LinearLayout ll_bottom = inflate.findViewById(R.id.ll_bottom);
                                            if (ll_bottom == null) {
                                                id = R.id.ll_bottom;
                                            } else {
                                                LinearLayout ll_like = inflate.findViewById(R.id.ll_like);
                                                if (ll_like == null) {
                                                    id = R.id.ll_like;
                                                } else {
                                                    // findViewById's generic result is cast to the
                                                    // declared type at each assignment, so a layout that
                                                    // puts a different class at an ID such as nsv_null
                                                    // or rv fails with ClassCastException rather than
                                                    // the NullPointerException below.
                                                    SpringScrollView nsv_null = inflate.findViewById(R.id.nsv_null);
                                                    if (nsv_null == null) {
                                                        id = R.id.nsv_null;
                                                    } else {
                                                        SpaceRecyclerView rv = inflate.findViewById(R.id.rv);
                                                        if (rv == null) {
                                                            id = R.id.rv;
                                                        } else {
                                                            RecyclerView rv_like = inflate.findViewById(R.id.rv_like);
                                                            if (rv_like == null) {
                                                                id = R.id.rv_like;
                                                            } else {
                                                                SpringLayout srl = inflate.findViewById(R.id.srl);
                                                                if (srl == null) {
                                                                    id = R.id.srl;
                                                                } else {
                                                                    TextView tv_check_all = inflate.findViewById(R.id.tv_check_all);
                                                                    if (tv_check_all == null) {
                                                                        id = R.id.tv_check_all;
                                                                    } else {
                                                                        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
                                                                        if (tv_delete == null) {
                                                                            id = R.id.tv_delete;
                                                                        } else {
                                                                            TextView tv_null = inflate.findViewById(R.id.tv_null);
                                                                            if (tv_null == null) {
                                                                                id = R.id.tv_null;
                                                                            } else {
                                                                                TextView tv_user = inflate.findViewById(R.id.tv_user);
                                                                                if (tv_user == null) {
                                                                                    id = R.id.tv_user;
                                                                                } else {
                                                                                    // The last required view has the ID view and is an
                                                                                    // ImageView; reaching its else branch means all
                                                                                    // twenty lookups succeeded.
                                                                                    ImageView view = inflate.findViewById(R.id.view);
                                                                                    if (view == null) {
                                                                                        id = R.id.view;
                                                                                    } else {
                                                                                        // Arguments are positional, so their order must
                                                                                        // match the binding constructor; tv_null is passed
                                                                                        // before tv_delete, the reverse of the lookup order.
                                                                                        // The root is cast to RelativeLayout, so a layout
                                                                                        // with a different root type fails here with
                                                                                        // ClassCastException.
                                                                                        return new FragmentShelfCollectionBinding(
                                                                                                (RelativeLayout) inflate,
                                                                                                b_ad, b_ad_null, cv_ad, cv_ad_null,
                                                                                                iv_avatar, iv_remove, iv_update,
                                                                                                ll_first_container, ll_second_container, ll_bottom, ll_like,
                                                                                                nsv_null, rv, rv_like, srl,
                                                                                                tv_check_all, tv_null, tv_delete, tv_user,
                                                                                                view);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName turns the stored ID
        // into its full package:type/entry name, so the message names the missing view by its
        // layout ID rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Describes this object as an arity-1 function reference to FragmentShelfCollectionBinding's
     * inflate method; the string argument is that method's JVM signature, which takes a
     * LayoutInflater and returns the binding.
     */
    public ShelfCollectionBindingInflater() {
        super(1, FragmentShelfCollectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentShelfCollectionBinding;", 0);
    }

}
