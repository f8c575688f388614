/*
 * Shows a paged grid of comics that the user filters with four rows of tags: a category and three
 * more filters. Every filter change reloads page 1 through the view model's updateLayout, 30 items
 * per page. Results come back through onCategories, onPage and onError, which refresh the tag rows
 * and grid and cache the categories and first page of comics; initData reads that cache on start
 * so earlier data shows at once. The fields categoryId, filterTwo, filterThree, filterFour and
 * page are the request state shared by loadComics, onLoadMore and the callbacks. The first request
 * runs when the fragment first becomes visible, or in initData when hideStatusBar is set.
 */
package com.pritalia.fly.mvvm.view.fragment;

import app.util.OutlineHelpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.loader.DecodeUtilKt;
import app.ad.loader.StringDecoder;
import app.api.contract.CategoryView;
import app.api.contract.LayoutCallback;
import app.config.AppConfig;
import kotlin.LazyKt;
import com.melvitix.tools.util.CacheUtils;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.databinding.FragmentHomeCategoryBinding;
import com.pritalia.fly.databinding.ItemHomeCategoryTagBinding;
import com.pritalia.fly.mvvm.model.bean.Category;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.view.adapter.ComicList3ViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.HomeCategoryTagViewAdapter;
import com.pritalia.fly.mvvm.viewmode.HomeCategoryViewModelImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeCategoryFragment extends BaseFragment<FragmentHomeCategoryBinding> implements CategoryView {
   public static final int defaultIndex;
   /**
    * Handed to BaseFragment through getBindingInflater to create the binding returned by
    * getBinding.
    */
   public final Function1<LayoutInflater, FragmentHomeCategoryBinding> bindingInflater;
   public final Lazy viewModelLazy$delegate;
   /**
    * Lazily built adapters for the four filter rows: the category row (rv1) and rows two to four
    * (rv2 to rv4); each TagAdapterProvider index creates a separate adapter.
    */
   public final Lazy categoryTagAdapterLazy$delegate;
   public final Lazy tagAdapterTwoLazy$delegate;
   public final Lazy tagAdapterThreeLazy$delegate;
   public final Lazy tagAdapterFourLazy$delegate;
   public final Lazy comicAdapterLazy$delegate;
   /**
    * Categories shown after the leading tag of row one; null until the cache or onCategories
    * supplies them, and category tag position p reads categories.get(p - 1).
    */
   public List<Category> categories;
   /**
    * The most recently received page of comics as delivered, not the whole grid: onPage replaces
    * it with each page's list.
    */
   public List<Comic> comics;
   /**
    * Category id sent with every request; 0 while row one's leading tag is selected, otherwise the
    * parsed id of the chosen Category.
    */
   public int categoryId;
   /**
    * Row two code sent with requests: positions 0, 1 and 2 map to 0, 2 and 3.
    */
   public int filterTwo;
   /**
    * Row three code sent with requests: positions 0, 1 and 2 map to 0, 2 and 1.
    */
   public int filterThree;
   /**
    * Whether cl and tvCheck are slid up; starts true so the first offset change that is not fully
    * collapsed slides them down into place.
    */
   public boolean isCollapsed;
   /**
    * Row four code: 2 for position 0 and 1 for position 1; it starts at 2, and initView selects
    * the tag matching its current value.
    */
   public int filterFour;
   /**
    * One-based index of the page last requested; onLoadMore raises it before asking, and a failed
    * page lowers it again, but never below 1.
    */
   public int page;
   /**
    * When true the status bar spacer fl is hidden and initData starts the first load itself
    * instead of waiting for the fragment to become visible.
    */
   public boolean hideStatusBar;
   /**
    * Lets setUserVisibleHint trigger the initial load once only.
    */
   public boolean isFirstLoad;
   /**
    * Whether the extra filter rows in ll are shown; the bottom container toggles it in onClick.
    */
   public boolean tagsExpanded;

   public HomeCategoryFragment() {
      this.bindingInflater = BindingInflater.INSTANCE;
      // Built on the first getViewModel call: the view model comes from a ViewModelProvider scoped
      // to this fragment, then receives a context, this fragment as view and lifecycle owner, and
      // its repository as model.
      this.viewModelLazy$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            Fragment fragment = HomeCategoryFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "o");
            Intrinsics.checkNotNullParameter(HomeCategoryViewModelImpl.class, "c");
            ViewModel model = new ViewModelProvider(fragment).get(HomeCategoryViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel viewModel = (BaseViewModel) model;
            Intrinsics.checkNotNullParameter(fragment, "o");
            if ((Object) fragment instanceof Activity) {
               viewModel.contextRef = new WeakReference<>(((Activity) (Object) fragment).getBaseContext());
            } else {
               // The context is held through a WeakReference so the view model does not keep it
               // alive after the fragment's context goes away.
               viewModel.contextRef = new WeakReference<>(fragment.getContext());
            }

            viewModel.view = fragment;
            viewModel.lifecycleOwner = fragment;
            viewModel.model = viewModel.getRepository();
            return (HomeCategoryViewModelImpl) viewModel;
         }
      });
      // Each provider index yields its own adapter, so the four rows never share selection state.
      this.categoryTagAdapterLazy$delegate = LazyKt.lazy(new TagAdapterProvider(0, this));
      this.tagAdapterTwoLazy$delegate = LazyKt.lazy(new TagAdapterProvider(1, this));
      this.tagAdapterThreeLazy$delegate = LazyKt.lazy(new TagAdapterProvider(2, this));
      this.tagAdapterFourLazy$delegate = LazyKt.lazy(new TagAdapterProvider(3, this));
      this.comicAdapterLazy$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            // Created on first access, so getHostContext must already return a usable context at
            // that point.
            return new ComicList3ViewAdapter(HomeCategoryFragment.this.getHostContext());
         }
      });
      this.isCollapsed = true;
      this.filterFour = 2;
      this.isFirstLoad = true;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Runs only the first time the fragment becomes visible: it calls onReset on the view model,
      // requests page 1 and then clears isFirstLoad, so later visibility changes do not reload.
      if (this.isFirstLoad && isVisibleToUser) {
         this.getViewModel().onReset();
         this.loadComics();
         this.isFirstLoad = false;
      }

   }

   @Override
   public Function1<LayoutInflater, FragmentHomeCategoryBinding> getBindingInflater() {
      return this.bindingInflater;
   }

   @Override
   public void initView() {
      Context context = this.getContext();
      // Without a context nothing is set up, including the request defaults at the end of this
      // block.
      if (context != null) {
         if (!this.hideStatusBar) {
            FrameLayout fl = ((FragmentHomeCategoryBinding) this.getBinding()).fl;
            Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
            fl.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            FrameLayout paddedView = ((FragmentHomeCategoryBinding) this.getBinding()).fl;
            Intrinsics.checkNotNullExpressionValue(paddedView, "binding.fl");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(paddedView, "view");
            Intrinsics.checkNotNullParameter(context, "context");
            // Push the header below the status bar
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            paddedView.setPadding(0, identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
         } else {
            FrameLayout fl = ((FragmentHomeCategoryBinding) this.getBinding()).fl;
            Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
            fl.setVisibility(8);
         }

         RecyclerView recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv1;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv1");
         // Each tag row uses a six-column grid. Nested scrolling is disabled so the surrounding
         // layout handles scrolling, and the item animator is removed so selection changes redraw
         // without animation.
         recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv1;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv1");
         recyclerView.setAdapter(this.getCategoryTagAdapter());
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv1;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv1");
         recyclerView.setNestedScrollingEnabled(false);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv1;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv1");
         recyclerView.setItemAnimator(null);
         // Placeholder row holding only the leading tag; fillCategoryTags replaces it once
         // categories arrive from the cache or onCategories.
         List<String> tags = new ArrayList<>();
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689508)));
         this.getCategoryTagAdapter().setItems(tags);
         this.getCategoryTagAdapter().selectItem(0);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv2;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv2");
         recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv2;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv2");
         recyclerView.setAdapter(this.getTagAdapterTwo());
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv2;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv2");
         recyclerView.setNestedScrollingEnabled(false);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv2;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv2");
         recyclerView.setItemAnimator(null);
         // Row two: the leading tag plus two options, whose positions 0 to 2 the click listener
         // turns into filterTwo codes 0, 2 and 3.
         tags = new ArrayList<>();
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689508)));
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689638)));
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689814)));
         this.getTagAdapterTwo().setItems(tags);
         this.getTagAdapterTwo().selectItem(0);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv3;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv3");
         recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv3;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv3");
         recyclerView.setAdapter(this.getTagAdapterThree());
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv3;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv3");
         recyclerView.setNestedScrollingEnabled(false);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv3;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv3");
         recyclerView.setItemAnimator(null);
         // Row three: the leading tag plus two options, mapped by position to filterThree codes 0,
         // 2 and 1.
         tags = new ArrayList<>();
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689508)));
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689709)));
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689629)));
         this.getTagAdapterThree().setItems(tags);
         this.getTagAdapterThree().selectItem(0);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv4;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv4");
         recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv4;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv4");
         recyclerView.setAdapter(this.getTagAdapterFour());
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv4;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv4");
         recyclerView.setNestedScrollingEnabled(false);
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv4;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv4");
         recyclerView.setItemAnimator(null);
         // Row four has no leading tag, so there is always a selected label to show; the selected
         // position follows filterFour (1 selects position 1, anything else position 0).
         tags = new ArrayList<>();
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689788)));
         tags.add(DecodeUtilKt.decodeOrEmpty(this.getString(2131689658)));
         this.getTagAdapterFour().setItems(tags);
         if (this.filterFour == 1) {
            this.getTagAdapterFour().selectItem(1);
         } else {
            this.getTagAdapterFour().selectItem(0);
         }

         // Must come after every setItems call above: updateTitle reads the selected item of each
         // row, and reading an empty row four would throw.
         this.updateTitle();
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
         // The comic grid has three columns and no item animator.
         recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
         recyclerView.setAdapter(this.getComicAdapter());
         recyclerView = ((FragmentHomeCategoryBinding) this.getBinding()).rv;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
         recyclerView.setItemAnimator(null);
         // Request state is reset to match the selections just made, with all leading tags and
         // page 1; filterFour keeps its value because row four's selection was derived from it.
         this.categoryId = 0;
         this.filterTwo = 0;
         this.filterThree = 0;
         this.page = 1;
      }

   }

   @Override
   public void initData() {
      if (this.hideStatusBar) {
         this.getViewModel().onReset();
         this.loadComics();
      }

      // Category tap: select the tag, refresh the summary text, set categoryId from the tapped
      // position, then reload page 1.
      this.getCategoryTagAdapter().itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(View view, Object binding, Object data, int position) {
            ItemHomeCategoryTagBinding itemBinding = (ItemHomeCategoryTagBinding) binding;
            String itemData = (String) data;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Intrinsics.checkNotNullParameter(itemData, "data");
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            int index = HomeCategoryFragment.defaultIndex;
            fragment.getCategoryTagAdapter().selectItem(position);
            HomeCategoryFragment.this.updateTitle();
            HomeCategoryFragment target = HomeCategoryFragment.this;
            int selectedId;
            // Example: with categories [A with id "7", B with id "12"], tapping position 2 sets
            // categoryId to 12 and position 0 sets 0; an id that is not a number makes parseInt
            // throw NumberFormatException.
            if (position == 0) {
               selectedId = 0;
            } else {
               List<Category> categories = target.categories;
               Intrinsics.checkNotNull(categories);
               // The first tag is "all", so category tags are shifted by one
               selectedId = Integer.parseInt(categories.get(position - 1).getId());
            }

            target.categoryId = selectedId;
            HomeCategoryFragment.this.loadComics();
         }
      };
      this.getTagAdapterTwo().itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(View view, Object binding, Object data, int position) {
            ItemHomeCategoryTagBinding itemBinding = (ItemHomeCategoryTagBinding) binding;
            String itemData = (String) data;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Intrinsics.checkNotNullParameter(itemData, "data");
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            int index = HomeCategoryFragment.defaultIndex;
            fragment.getTagAdapterTwo().selectItem(position);
            HomeCategoryFragment.this.updateTitle();
            // Positions 0, 1 and 2 become codes 0, 2 and 3; any other position leaves filterTwo
            // unchanged before the reload.
            switch(position) {
            case 0:
               HomeCategoryFragment.this.filterTwo = 0;
               break;
            case 1:
               HomeCategoryFragment.this.filterTwo = 2;
               break;
            case 2:
               HomeCategoryFragment.this.filterTwo = 3;
            }

            HomeCategoryFragment.this.loadComics();
         }
      };
      this.getTagAdapterThree().itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(View view, Object binding, Object data, int position) {
            ItemHomeCategoryTagBinding itemBinding = (ItemHomeCategoryTagBinding) binding;
            String itemData = (String) data;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Intrinsics.checkNotNullParameter(itemData, "data");
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            int index = HomeCategoryFragment.defaultIndex;
            fragment.getTagAdapterThree().selectItem(position);
            HomeCategoryFragment.this.updateTitle();
            // Positions 0, 1 and 2 become codes 0, 2 and 1, so the two options are mapped in a
            // different order than in row two.
            switch(position) {
            case 0:
               HomeCategoryFragment.this.filterThree = 0;
               break;
            case 1:
               HomeCategoryFragment.this.filterThree = 2;
               break;
            case 2:
               HomeCategoryFragment.this.filterThree = 1;
            }

            HomeCategoryFragment.this.loadComics();
         }
      };
      this.getTagAdapterFour().itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(View view, Object binding, Object data, int position) {
            ItemHomeCategoryTagBinding itemBinding = (ItemHomeCategoryTagBinding) binding;
            String itemData = (String) data;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Intrinsics.checkNotNullParameter(itemData, "data");
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            int index = HomeCategoryFragment.defaultIndex;
            fragment.getTagAdapterFour().selectItem(position);
            HomeCategoryFragment.this.updateTitle();
            // Position 0 sends 2 and position 1 sends 1, the reverse of their order in the row,
            // matching the default filterFour of 2.
            switch(position) {
            case 0:
               HomeCategoryFragment.this.filterFour = 2;
               break;
            case 1:
               HomeCategoryFragment.this.filterFour = 1;
            }

            HomeCategoryFragment.this.loadComics();
         }
      };
      ((FragmentHomeCategoryBinding) this.getBinding()).appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
         @Override
         public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
            // Counts as fully collapsed when the offset's magnitude equals the app bar height
            // minus cl's height. Example: height 600, cl 200 and offset -400 is collapsed, while
            // offset -399 is not.
            int height = appBarLayout.getHeight();
            ViewGroup cl = ((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).cl;
            Intrinsics.checkNotNullExpressionValue(cl, "binding.cl");
            // Slide the filter panel and summary up once the app bar is fully collapsed, back down otherwise
            if (height - cl.getHeight() == Math.abs(verticalOffset)) {
               // isCollapsed makes each direction start its animation once per transition instead
               // of on every offset callback.
               if (!HomeCategoryFragment.this.isCollapsed) {
                  ((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).cl.animate().translationY((float) -((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).cl.getHeight()).start();
                  ((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).tvCheck.animate().translationY((float) -((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).tvCheck.getHeight()).start();
                  HomeCategoryFragment.this.isCollapsed = true;
               }
            } else if (HomeCategoryFragment.this.isCollapsed) {
               ((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).cl.animate().translationY(0.0F).start();
               ((FragmentHomeCategoryBinding) HomeCategoryFragment.this.getBinding()).tvCheck.animate().translationY(0.0F).start();
               HomeCategoryFragment.this.isCollapsed = false;
            }

         }
      });
      // Pull to refresh reloads page 1 with the current filters, and pulling past the end asks for
      // the next page.
      SpringLayout springLayout = ((FragmentHomeCategoryBinding) this.getBinding()).springLayout;
      springLayout.setRefreshEnabled(true);
      springLayout = ((FragmentHomeCategoryBinding) this.getBinding()).springLayout;
      springLayout.setLoadMoreEnabled(true);
      ((FragmentHomeCategoryBinding) this.getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
         @Override
         public void onRefresh() {
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            int index = HomeCategoryFragment.defaultIndex;
            fragment.loadComics();
         }

         @Override
         public void onLoadMore() {
            HomeCategoryFragment fragment = HomeCategoryFragment.this;
            // Raised before the request; onError, or an onPage whose code is not 200 or whose data
            // is null, lowers it back so a later load more asks for the same page.
            fragment.page++;
            LayoutCallback viewModel = fragment.getViewModel();
            int categoryId = fragment.categoryId;
            int filterTwo = fragment.filterTwo;
            int filterThree = fragment.filterThree;
            int filterFour = fragment.filterFour;
            int page = fragment.page;
            AppConfig config = AppConfig.INSTANCE;
            // Same arguments as loadComics except the page, so the next page uses the filters
            // currently selected.
            viewModel.updateLayout(categoryId, filterTwo, filterThree, filterFour, page, 30);
         }
      });
      LinearLayout bottomContainer = ((FragmentHomeCategoryBinding) this.getBinding()).bottomContainer;
      // The container and tvCheck both go to this fragment's onClick, which tells them apart by
      // view id.
      bottomContainer.setOnClickListener(this);
      TextView tvCheck = ((FragmentHomeCategoryBinding) this.getBinding()).tvCheck;
      tvCheck.setOnClickListener(this);
      ComicList3ViewAdapter comicAdapter = this.getComicAdapter();
      // Tapping a comic opens its detail screen through ComicClickListener.
      comicAdapter.itemClickListener = new ComicClickListener();
      // Show cached categories and comics until fresh data arrives
      Context context = this.getContext();
      List cachedComics = null;
      List cachedCategories;
      if (context != null) {
         Intrinsics.checkNotNullExpressionValue(context, "it");
         // The cache key is built from this class and the suffix "category"; onCategories writes
         // under the same key, so the two must stay in step.
         cachedCategories = CacheUtils.load(context, OutlineHelpers.buildKey(HomeCategoryFragment.class, new StringBuilder(), "category"), new CategoryListTypeToken());
      } else {
         cachedCategories = null;
      }

      this.categories = cachedCategories;
      // With nothing cached, categories stays null and fillCategoryTags leaves the placeholder row
      // unchanged.
      this.fillCategoryTags();
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         Intrinsics.checkNotNullExpressionValue(activity, "it");
         // This lookup takes the activity as context, and its key pairs with the "comicList" key
         // that onPage writes for page 1.
         cachedComics = CacheUtils.load(activity, OutlineHelpers.buildKey(HomeCategoryFragment.class, new StringBuilder(), "comicList"), new ComicListTypeToken());
      }

      this.comics = cachedComics;
      boolean isEmpty;
      if (cachedComics == null || cachedComics.isEmpty()) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      // A missing or empty cached list leaves the grid untouched until onPage delivers data.
      if (!isEmpty) {
         BaseRecyclerViewAdapter adapter = this.getComicAdapter();
         List<Comic> comicList = this.comics;
         Intrinsics.checkNotNull(comicList);
         adapter.setItems(comicList);
      }

   }

   /**
    * Rebuilds the category row as the leading tag followed by each category's name, then selects
    * the leading tag; categories with a null name get no tag, and nothing happens while categories
    * is null.
    */
   public final void fillCategoryTags() {
      if (this.categories != null) {
         List<String> tags = new ArrayList<>();
         String s = this.getString(2131689508);
         if (s != null) {
            // The leading tag is passed through StringDecoder.unscrambleWithSalt with the salt
            // "lf"; a null resource string gives an empty tag.
            s = StringDecoder.unscrambleWithSalt(s, "lf");
         } else {
            s = "";
         }

         tags.add(s);
         List<Category> categoryList = this.categories;
         Intrinsics.checkNotNull(categoryList);

         for (Category category : categoryList) {
            String name = category.getName();
            if (name != null) {
               tags.add(name);
            }
         }

         this.getCategoryTagAdapter().setItems(tags);
         this.getCategoryTagAdapter().selectItem(0);
      }

   }

   // Summarises the selected filters in the collapsed header text
   public final void updateTitle() {
      StringBuilder builder = new StringBuilder();
      // Rows one to three add their selected label only when it is not the leading tag, while row
      // four's label is always added, with two spaces between labels. Example: category B, row two
      // at 0, row three at 2 and row four at 1 gives "B", two spaces, row three's label, two
      // spaces, then row four's label.
      if (this.getCategoryTagAdapter().selectedPosition != 0) {
         builder.append(this.getCategoryTagAdapter().items.get(this.getCategoryTagAdapter().selectedPosition));
      }

      if (this.getTagAdapterTwo().selectedPosition != 0) {
         if (!Intrinsics.areEqual(builder.toString(), "")) {
            builder.append("  ");
         }

         builder.append(this.getTagAdapterTwo().items.get(this.getTagAdapterTwo().selectedPosition));
      }

      if (this.getTagAdapterThree().selectedPosition != 0) {
         if (!Intrinsics.areEqual(builder.toString(), "")) {
            builder.append("  ");
         }

         builder.append(this.getTagAdapterThree().items.get(this.getTagAdapterThree().selectedPosition));
      }

      if (!Intrinsics.areEqual(builder.toString(), "")) {
         builder.append("  ");
      }

      StringBuilder title = builder.append(this.getTagAdapterFour().items.get(this.getTagAdapterFour().selectedPosition));
      ((FragmentHomeCategoryBinding) this.getBinding()).tvCheck.setText(title.toString());
   }

   // Reloads the comic list from the first page with the current filters
   public final void loadComics() {
      // page goes back to 1 before the request, so onPage treats the reply as a fresh first page
      // that replaces the grid and the cache.
      this.page = 1;
      LayoutCallback viewModel = this.getViewModel();
      int categoryId = this.categoryId;
      int filterTwo = this.filterTwo;
      int filterThree = this.filterThree;
      int filterFour = this.filterFour;
      int page = this.page;
      AppConfig config = AppConfig.INSTANCE;
      // 30 is the page size; onLoadMore sends the same value, so pages line up.
      viewModel.updateLayout(categoryId, filterTwo, filterThree, filterFour, page, 30);
   }

   @Override
   public void onCategories(Bean<List<Category>> bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      // A code other than 200 or null data leaves the current tags and cache untouched.
      if (bean.getCode() == 200 && bean.getData() != null) {
         this.categories = bean.getData();
         this.fillCategoryTags();
         Context context = this.getContext();
         if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            // Same key that initData reads; the list is stored as JSON, and only when toJson
            // returns a non-null string.
            String key = OutlineHelpers.buildKey(HomeCategoryFragment.class, new StringBuilder(), "category");
            List<Category> categoryList = this.categories;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(key, "title");
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            String json = JsonUtils.toJson(categoryList);
            if (json != null) {
               OutlineHelpers.saveString(context, "context", key, "title", json, "content", key, 0, key, json);
            }
         }
      }

   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      int id = v.getId();
      boolean expanded = true;
      // The bottom container toggles the extra filter rows. tvCheck expands the app bar, and
      // onOffsetChanged then slides the panel back down.
      if (id != 2131231816) {
         if (id == 2131232181) {
            ((FragmentHomeCategoryBinding) this.getBinding()).appBarLayout.setExpanded(true);
         }
      } else {
         // Toggle the extra filter rows
         if (this.tagsExpanded) {
            LinearLayout ll = ((FragmentHomeCategoryBinding) this.getBinding()).ll;
            Intrinsics.checkNotNullExpressionValue(ll, "binding.ll");
            ll.setVisibility(8);
            ((FragmentHomeCategoryBinding) this.getBinding()).ivExpand.setImageResource(2131492954);
            expanded = false;
         } else {
            LinearLayout ll = ((FragmentHomeCategoryBinding) this.getBinding()).ll;
            Intrinsics.checkNotNullExpressionValue(ll, "binding.ll");
            ll.setVisibility(0);
            ((FragmentHomeCategoryBinding) this.getBinding()).ivExpand.setImageResource(2131492955);
         }

         // expanded starts true and is cleared only on the collapse branch, so the flag always
         // matches the new visibility of ll.
         this.tagsExpanded = expanded;
      }

   }

   @Override
   public void onPage(Bean<Page> bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      // A code other than 200, or null data, is treated as a failed request and handled by the
      // final branch.
      if (bean.getCode() == 200 && bean.getData() != null) {
         Page data = bean.getData();
         Intrinsics.checkNotNull(data);
         Collection list = data.getList();
         boolean isEmpty;
         if (list != null && !list.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         // An empty later page changes nothing; an empty page 1 empties the list, so a filter that
         // matches no comic shows none. Only page 1 is written to the cache; later pages are
         // appended in memory only.
         if (!isEmpty || this.page == 1) {
            Page pageData = bean.getData();
            Intrinsics.checkNotNull(pageData);
            List<Comic> comicList = pageData.getList();
            this.comics = comicList;
            // The first page replaces the grid and becomes the new cached list under the
            // "comicList" key read by initData.
            if (this.page == 1) {
               if (comicList != null) {
                  this.getComicAdapter().setItems(comicList);
               }

               Context context = this.getContext();
               if (context != null) {
                  Intrinsics.checkNotNullExpressionValue(context, "it");
                  String key = OutlineHelpers.buildKey(HomeCategoryFragment.class, new StringBuilder(), "comicList");
                  List<Comic> cached = this.comics;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Intrinsics.checkNotNullParameter(key, "title");
                  JsonUtils jsonUtils = JsonUtils.INSTANCE;
                  String json = JsonUtils.toJson(cached);
                  if (json != null) {
                     OutlineHelpers.saveString(context, "context", key, "title", json, "content", key, 0, key, json);
                  }
               }
            } else if (comicList != null) {
               // Later pages are appended after the items already in the grid.
               this.getComicAdapter().addItems(comicList);
            }
         }
      } else if (this.page > 1) {
         // Undoes onLoadMore's increment so the next load more asks for the same page again; page
         // 1 is never lowered.
         --this.page;
      }

   }

   /**
    * Each getter forces its lazy on the first call; the same adapter or view model is then
    * returned for the fragment's lifetime.
    */
   public final ComicList3ViewAdapter getComicAdapter() {
      return (ComicList3ViewAdapter) this.comicAdapterLazy$delegate.getValue();
   }

   public final HomeCategoryTagViewAdapter getCategoryTagAdapter() {
      return (HomeCategoryTagViewAdapter) this.categoryTagAdapterLazy$delegate.getValue();
   }

   public final HomeCategoryTagViewAdapter getTagAdapterTwo() {
      return (HomeCategoryTagViewAdapter) this.tagAdapterTwoLazy$delegate.getValue();
   }

   public final HomeCategoryTagViewAdapter getTagAdapterThree() {
      return (HomeCategoryTagViewAdapter) this.tagAdapterThreeLazy$delegate.getValue();
   }

   public final HomeCategoryTagViewAdapter getTagAdapterFour() {
      return (HomeCategoryTagViewAdapter) this.tagAdapterFourLazy$delegate.getValue();
   }

   public final LayoutCallback getViewModel() {
      return (LayoutCallback) this.viewModelLazy$delegate.getValue();
   }

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // Only a failed load more is undone; a failed first page keeps page at 1.
      if (this.page > 1) {
         --this.page;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   static {
      defaultIndex = 0;
   }
}
