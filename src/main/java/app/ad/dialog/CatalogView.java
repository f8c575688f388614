/*
 * Shows a chapter catalog sheet through DialogHelper, with a RecyclerView that lists chapters
 * through CatalogViewAdapter. setChapters stores the list and feeds the same list to the adapter.
 * The adapter's selectedPosition is the shared cursor that the previous and next lookups, the
 * locate action and show all read. Sort, skip and locate clicks all reach onClick, which can flip
 * the layout manager's reverse flag; updateSkipButton reads that flag and the visible range to
 * decide whether the skip icon shows. setChapters must run before any method that reads chapters,
 * since several dereference it without a null check.
 */
package app.ad.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.DialogHelper;
import com.pritalia.fly.databinding.ViewCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.CatalogViewAdapter;
import com.pritalia.fly.mvvm.view.widget.dialog.CatalogDialog$init$1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class CatalogView implements View.OnClickListener {
   public ViewCatalogBinding binding;
   public DialogHelper dialog;
   public LinearLayoutManager layoutManager;
   /**
    * Set only by setChapters and null until then.
    */
   public List<ChapterList> chapters;
   /**
    * 0 means normal order; onClick moves it to 1 for the reversed layout and back to 0 on the next
    * sort click.
    */
   public int sortState;
   public CatalogViewAdapter adapter;

   public CatalogView(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ViewCatalogBinding inflated = ViewCatalogBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(inflated, "ViewCatalogBinding.infla\u2026utInflater.from(context))");
      this.binding = inflated;
      FrameLayout root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      DialogHelper helper = new DialogHelper(context, (View)root, 80);
      helper.setSize(true, false);
      helper.apply();
      this.dialog = helper;
      this.adapter = new CatalogViewAdapter(context);
      this.layoutManager = new LinearLayoutManager(context);
      RecyclerView recyclerView = this.binding.rv;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)this.layoutManager);
      recyclerView = this.binding.rv;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
      recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
      // This instance handles the sort, skip and locate clicks, dispatched by view id in onClick.
      this.binding.llSort.setOnClickListener((View.OnClickListener)this);
      this.binding.ivSkip.setOnClickListener((View.OnClickListener)this);
      this.binding.ivLocate.setOnClickListener((View.OnClickListener)this);
      // The scroll listener receives this instance.
      this.binding.rv.addOnScrollListener(new CatalogDialog$init$1(this));
   }

   public final CatalogViewAdapter getAdapter() {
      CatalogViewAdapter catalogAdapter = this.adapter;
      if (catalogAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return catalogAdapter;
   }

   /**
    * Returns the item after the selected one, or null when nothing is selected (negative position)
    * or the selection is the last chapter. Example: with 5 chapters and selectedPosition 3, 3 < 4,
    * so item 4 is returned; at 4 it returns null. The bounds come from chapters but the item comes
    * from adapter.items, and setChapters keeps both on the same list.
    */
   public final ChapterList getNextChapter() {
      CatalogViewAdapter catalogAdapter = this.adapter;
      if (catalogAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      int i = catalogAdapter.selectedPosition;
      if (0 <= i && i < this.chapters.size() - 1) {
         catalogAdapter = this.adapter;
         if (catalogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         List items = (List)catalogAdapter.items;
         ++i;
         return (ChapterList)items.get(i);
      } else {
         return null;
      }
   }

   /**
    * Linear scan that compares each chapter's chapter_id to id with null-tolerant equality. It
    * returns the first matching index, so duplicate ids resolve to the earliest one, and returns
    * -1 when chapters is null, empty or has no match.
    */
   public final int findChapterIndex(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      if (this.chapters != null) {
         List<ChapterList> list = this.chapters;
         Intrinsics.checkNotNull(list);
         if (list.size() > 0) {
            int i = 0;

            for(int size = ((Collection)this.chapters).size(); i < size; ++i) {
               list = this.chapters;
               Intrinsics.checkNotNull(list);
               ChapterList chapter = (ChapterList)list.get(i);
               if (Intrinsics.areEqual(chapter.getChapter_id(), id)) {
                  return i;
               }
            }
         }
      }

      return -1;
   }

   /**
    * Returns the item before the selection, or null when the position is 0 or negative, or at or
    * past the chapter count. Example: selectedPosition 2 gives item 1.
    */
   public final ChapterList getPreviousChapter() {
      CatalogViewAdapter catalogAdapter = this.adapter;
      if (catalogAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      int i = catalogAdapter.selectedPosition;
      if (i <= 0) {
         return null;
      } else {
         List<ChapterList> list = this.chapters;
         // Throws NullPointerException if setChapters has not run yet.
         Intrinsics.checkNotNull(list);
         if (i >= list.size()) {
            return null;
         } else {
            catalogAdapter = this.adapter;
            if (catalogAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            return (ChapterList)((List)catalogAdapter.items).get(i - 1);
         }
      }
   }

   /**
    * Shows the skip icon when the start of the list, in the current order, has scrolled out of
    * view. In normal layout that means the first visible position is past 0; in reversed layout it
    * means the last visible position is before the final chapter. Example: 10 chapters reversed
    * with last visible 6 gives 6 < 9, so the icon shows. Otherwise the icon is set to GONE.
    */
   public final void updateSkipButton() {
      LinearLayoutManager manager = this.layoutManager;
      Intrinsics.checkNotNull(manager);
      int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
      manager = this.layoutManager;
      Intrinsics.checkNotNull(manager);
      int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
      manager = this.layoutManager;
      Intrinsics.checkNotNull(manager);
      boolean showSkip;
      if (!manager.getReverseLayout() && firstVisibleItemPosition > 0) {
         showSkip = true;
      } else {
         manager = this.layoutManager;
         Intrinsics.checkNotNull(manager);
         if (manager.getReverseLayout() && lastVisibleItemPosition < this.chapters.size() - 1) {
            showSkip = true;
         } else {
            showSkip = false;
         }
      }

      ImageView skipView;
      if (showSkip) {
         skipView = this.binding.ivSkip;
         Intrinsics.checkNotNullExpressionValue(skipView, "binding.ivSkip");
         skipView.setVisibility(0);
      } else {
         skipView = this.binding.ivSkip;
         Intrinsics.checkNotNullExpressionValue(skipView, "binding.ivSkip");
         skipView.setVisibility(8);
      }

   }

   /**
    * Scrolls only when selectedPosition lies inside the adapter's item count, so a negative
    * selection leaves the list where it is. The skip icon is refreshed afterwards in every case.
    */
   public final void scrollToCurrentChapter() {
      CatalogViewAdapter catalogAdapter = this.adapter;
      if (catalogAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      if ((catalogAdapter = this.adapter).selectedPosition >= 0) {
         catalogAdapter = this.adapter;
         if (catalogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         catalogAdapter = this.adapter;
         if (catalogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         int position = catalogAdapter.selectedPosition;
         if (0 <= position && position < catalogAdapter.getItemCount()) {
            RecyclerView recyclerView = this.binding.rv;
            CatalogViewAdapter current = this.adapter;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            recyclerView.scrollToPosition(current.selectedPosition);
         }
      }

      this.updateSkipButton();
   }

   /**
    * Stores the list, writes its size into the count label between two fixed characters, and
    * passes the same list to the adapter. That keeps the bounds checks made against chapters in
    * step with adapter.items.
    */
   public final void setChapters(List<ChapterList> chapterLists) {
      Intrinsics.checkNotNullParameter(chapterLists, "chapterLists");
      this.chapters = chapterLists;
      String countText = "共" + ((Collection)chapterLists).size() + "话";
      TextView countView = this.binding.tvCount;
      Intrinsics.checkNotNullExpressionValue(countView, "binding.tvCount");
      countView.setText((CharSequence)countText);
      CatalogViewAdapter catalogAdapter = this.adapter;
      if (catalogAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      catalogAdapter.setItems((List)chapterLists);
   }

   /**
    * A null comic leaves the views untouched; otherwise the title goes into the name view and the
    * cover gets one fixed drawable resource.
    */
   public final void bindComic(Comic comic) {
      if (comic != null) {
         TextView nameView = this.binding.tvName;
         Intrinsics.checkNotNullExpressionValue(nameView, "binding.tvName");
         nameView.setText((CharSequence)comic.getTitle());
         ImageView coverView = this.binding.ivCover;
         // the same image is shown whether or not the comic has ended
         comic.isEnd();
         coverView.setImageResource(2131493025);
      }

   }

   /**
    * Scrolls to the selection before showing, so the sheet opens on the current chapter.
    */
   public final void show() {
      this.scrollToCurrentChapter();
      DialogHelper helper = this.dialog;
      Intrinsics.checkNotNull(helper);
      helper.show();
   }

   /**
    * Dispatches on the clicked view's id to one of the three registered views; any other id falls
    * through and does nothing.
    */
   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      ViewCatalogBinding viewBinding;
      LinearLayoutManager manager;
      switch(v.getId()) {
      // toggles between ascending and descending order
      case 2131231832:
         // From state 0 it switches to a reversed layout anchored at the end, with stackFromEnd
         // and reverseLayout both true and a matching label and icon. From any other value it
         // returns to state 0 with both flags false.
         if (this.sortState == 0) {
            this.sortState = 1;
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView sortText = viewBinding.tvSort;
            Intrinsics.checkNotNullExpressionValue(sortText, "binding.tvSort");
            sortText.setText((CharSequence)"升序");
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.ivSort.setImageResource(2131493172);
            manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            manager.setStackFromEnd(true);
            manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            manager.setReverseLayout(true);
         } else {
            this.sortState = 0;
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView sortText = viewBinding.tvSort;
            Intrinsics.checkNotNullExpressionValue(sortText, "binding.tvSort");
            sortText.setText((CharSequence)"降序");
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.ivSort.setImageResource(2131493173);
            manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            manager.setStackFromEnd(false);
            manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            manager.setReverseLayout(false);
         }

         // The layout direction has just changed, so the skip icon's condition is checked again.
         this.updateSkipButton();
         break;
      // scrolls back to the selected chapter
      case 2131231167:
         this.scrollToCurrentChapter();
         break;
      // jumps to the start of the list in the current order
      case 2131231148:
         // chapters must already be set, or Intrinsics throws; an empty list makes the click do
         // nothing.
         List<ChapterList> chapterList = this.chapters;
         Intrinsics.checkNotNull(chapterList);
         if (!((Collection)chapterList).isEmpty()) {
            manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            // In reversed layout the top of the list is the last index, so it scrolls to size - 1;
            // otherwise it scrolls to 0.
            if (manager.getReverseLayout()) {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               RecyclerView recyclerView = viewBinding.rv;
               List<ChapterList> allChapters = this.chapters;
               Intrinsics.checkNotNull(allChapters);
               recyclerView.scrollToPosition(allChapters.size() - 1);
            } else {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               viewBinding.rv.scrollToPosition(0);
            }
         }
      }

   }
}
