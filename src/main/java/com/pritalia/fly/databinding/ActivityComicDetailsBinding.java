/*
 * Gives typed access to the activity_comic_details screen under a ConstraintLayout root. bind
 * looks up fifty-seven child views by ID, one after another, and throws on the first that is
 * missing; only then does the constructor run. The constructor receives the root and those
 * fifty-seven views but keeps fifty of the fifty-eight in fields. The banner and every argument
 * whose name starts with spare must exist, yet no field reaches them. Several widget types come
 * from outside this package: the app's MarqueeButton and StretchTextView, and RatioImageView and
 * Banner from com.melvitix.tools.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

import com.pritalia.fly.mvvm.view.widget.MarqueeButton;
import com.pritalia.fly.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/** Binding for activity_comic_details.xml */
public final class ActivityComicDetailsBinding implements ViewBinding {
    /**
     * The object bind got as rootView, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From R.id.marqueeButton. MarqueeButton is the app's own widget class in the mvvm.view.widget
     * package.
     */
    @NonNull
    public final MarqueeButton marqueeButton;

    @NonNull
    public final TextView titleText;

    /**
     * infoLayout, actionLayout, tagLayout and detailLayout are four ConstraintLayouts that differ
     * only by argument position in the constructor, so their order there must match bind's.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    /**
     * coverCard and recommendCard are the two stored CardViews. A third, from R.id.spareCard, is
     * checked in bind but not kept.
     */
    @NonNull
    public final CardView coverCard;

    /**
     * searchInput is the only EditText in this binding, bound from R.id.searchInput.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * bannerFrame, adFrame and popupFrame are the three FrameLayouts. In the argument list,
     * tagLayout sits between bannerFrame and adFrame.
     */
    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final FrameLayout popupFrame;

    /**
     * One of nine plain ImageView fields. Counting the discarded spareImage and spareIcon, eleven
     * ImageView arguments reach the constructor, told apart only by position.
     */
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView shareIcon;

    /**
     * From R.id.ratioCover, typed as the RatioImageView from com.melvitix.tools rather than as
     * ImageView.
     */
    @NonNull
    public final RatioImageView ratioCover;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final ImageView readIcon;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * One of eight stored LinearLayouts. bind also requires R.id.spareLayout and
     * R.id.spareLayout2, which are passed in the same run of arguments but not kept.
     */
    @NonNull
    public final LinearLayout chapterLayout;

    /**
     * recommendCard, the second stored CardView, is looked up right after chapterLayout.
     */
    @NonNull
    public final CardView recommendCard;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout authorLayout;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout tipLayout;

    /**
     * SpringScrollView, SpringLayout and TagView come from com.melvitix.tools. Their scrolling and
     * tag behaviour is defined there.
     */
    @NonNull
    public final SpringScrollView scrollView;

    /**
     * backIcon is bound late in the order, after scrollView, though it is an ImageView like the
     * icons above.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView summaryText;

    /**
     * headerLayout is the only RelativeLayout in this binding.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * chapterList, recommendList and tagList are three RecyclerViews in a row, bound from
     * R.id.chapterList, R.id.recommendList and R.id.tagList in that order.
     */
    @NonNull
    public final RecyclerView chapterList;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final RecyclerView tagList;

    /**
     * springLayout comes right after tagList in the lookups. A missing R.id.springLayout is
     * reported only if every view checked before it exists.
     */
    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    /**
     * One of nine plain TextView fields. The constructor also takes spareText, from
     * R.id.spareText, just before this one and drops it.
     */
    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

    /**
     * From R.id.descriptionText, typed as the app's StretchTextView. bind casts findViewById's
     * result to that type on assignment, so a different class under that ID throws
     * ClassCastException there.
     */
    @NonNull
    public final StretchTextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView updateText;

    /**
     * dividerView, spacerView and shadowView are bound as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final View shadowView;

    /**
     * Parameter order follows bind's lookup order, not field order. The eight arguments spareView,
     * banner, spareCard, spareImage, spareIcon, spareLayout, spareLayout2 and spareText are
     * accepted and then dropped. Many arguments share a type, so any reordering of the call in
     * bind must be mirrored here, or views land in the wrong fields without a compile error.
     */
    public ActivityComicDetailsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull View spareView, @NonNull Banner banner, @NonNull MarqueeButton marqueeButton,
            @NonNull TextView titleText, @NonNull ConstraintLayout infoLayout,
            @NonNull ConstraintLayout actionLayout, @NonNull CardView coverCard,
            @NonNull CardView spareCard, @NonNull EditText searchInput,
            @NonNull FrameLayout bannerFrame, @NonNull ConstraintLayout tagLayout,
            @NonNull FrameLayout adFrame, @NonNull FrameLayout popupFrame,
            @NonNull ImageView coverImage, @NonNull ImageView spareImage,
            @NonNull ImageView favoriteIcon, @NonNull ImageView shareIcon,
            @NonNull RatioImageView ratioCover, @NonNull ImageView downloadIcon,
            @NonNull ImageView readIcon, @NonNull ImageView spareIcon, @NonNull ImageView vipIcon,
            @NonNull ImageView arrowIcon, @NonNull ImageView closeIcon,
            @NonNull LinearLayout chapterLayout, @NonNull CardView recommendCard,
            @NonNull ConstraintLayout detailLayout, @NonNull LinearLayout buttonLayout,
            @NonNull LinearLayout priceLayout, @NonNull LinearLayout authorLayout,
            @NonNull LinearLayout commentLayout, @NonNull LinearLayout updateLayout,
            @NonNull LinearLayout spareLayout, @NonNull LinearLayout ratingLayout,
            @NonNull LinearLayout tipLayout, @NonNull LinearLayout spareLayout2,
            @NonNull SpringScrollView scrollView, @NonNull ImageView backIcon,
            @NonNull TextView summaryText, @NonNull RelativeLayout headerLayout,
            @NonNull RecyclerView chapterList, @NonNull RecyclerView recommendList,
            @NonNull RecyclerView tagList, @NonNull SpringLayout springLayout,
            @NonNull TagView tagView, @NonNull TextView spareText, @NonNull TextView authorText,
            @NonNull TextView statusText, @NonNull StretchTextView descriptionText,
            @NonNull TextView priceText, @NonNull TextView timeText, @NonNull TextView dateText,
            @NonNull TextView ratingText, @NonNull TextView updateText, @NonNull View dividerView,
            @NonNull View spacerView, @NonNull View shadowView) {
        // These assignments cover the fifty kept views. Adding a field takes both a parameter in
        // the matching position and a line here.
        this.rootLayout = rootLayout;
        this.marqueeButton = marqueeButton;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.coverCard = coverCard;
        this.searchInput = searchInput;
        this.bannerFrame = bannerFrame;
        this.tagLayout = tagLayout;
        this.adFrame = adFrame;
        this.popupFrame = popupFrame;
        this.coverImage = coverImage;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.ratioCover = ratioCover;
        this.downloadIcon = downloadIcon;
        this.readIcon = readIcon;
        this.vipIcon = vipIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.chapterLayout = chapterLayout;
        this.recommendCard = recommendCard;
        this.detailLayout = detailLayout;
        this.buttonLayout = buttonLayout;
        this.priceLayout = priceLayout;
        this.authorLayout = authorLayout;
        this.commentLayout = commentLayout;
        this.updateLayout = updateLayout;
        this.ratingLayout = ratingLayout;
        this.tipLayout = tipLayout;
        this.scrollView = scrollView;
        this.backIcon = backIcon;
        this.summaryText = summaryText;
        this.headerLayout = headerLayout;
        this.chapterList = chapterList;
        this.recommendList = recommendList;
        this.tagList = tagList;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.authorText = authorText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.updateText = updateText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.shadowView = shadowView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false), so the returned root has no parent yet.
     */
    @NonNull
    public static ActivityComicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false in every case, so the call returns the layout's root,
        // which bind casts. parent, when given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.activity_comic_details, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComicDetailsBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block each step stores the ID first and then breaks on null, skipping
        // the return so the throw below can name the missing view. The fifty-seven checks run in a
        // fixed order, and only the first missing ID is reported even if several are absent.
        missingId: {
            // spareView is checked first, so its absence stops bind before any stored view is
            // looked up.
            id = R.id.spareView;
            View spareView = rootView.findViewById(id);
            if (spareView == null) {
                break missingId;
            }

            // The Banner from com.melvitix.tools must exist, but no field keeps it, so code that
            // needs it has to look it up again from the root.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // From here on the lookups interleave stored and dropped views, so the argument list
            // in the return must keep exactly this order.
            id = R.id.marqueeButton;
            MarqueeButton marqueeButton = rootView.findViewById(id);
            if (marqueeButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            ConstraintLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            // infoLayout and actionLayout are ConstraintLayouts checked back to back. Swapping the
            // two IDs would compile and bind each view to the other's field.
            id = R.id.actionLayout;
            ConstraintLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.coverCard;
            CardView coverCard = rootView.findViewById(id);
            if (coverCard == null) {
                break missingId;
            }

            // spareCard is required and then discarded, so a layout lacking R.id.spareCard fails
            // here even though no field needs that view.
            id = R.id.spareCard;
            CardView spareCard = rootView.findViewById(id);
            if (spareCard == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.bannerFrame;
            FrameLayout bannerFrame = rootView.findViewById(id);
            if (bannerFrame == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            ConstraintLayout tagLayout = rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }

            // adFrame and popupFrame follow tagLayout, and popupFrame is the last FrameLayout
            // checked.
            id = R.id.adFrame;
            FrameLayout adFrame = rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.popupFrame;
            FrameLayout popupFrame = rootView.findViewById(id);
            if (popupFrame == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            // spareImage lies between coverImage and favoriteIcon in both the lookup order and the
            // argument list, and the constructor drops it.
            id = R.id.spareImage;
            ImageView spareImage = rootView.findViewById(id);
            if (spareImage == null) {
                break missingId;
            }

            id = R.id.favoriteIcon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.ratioCover;
            RatioImageView ratioCover = rootView.findViewById(id);
            if (ratioCover == null) {
                break missingId;
            }

            id = R.id.downloadIcon;
            ImageView downloadIcon = rootView.findViewById(id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.readIcon;
            ImageView readIcon = rootView.findViewById(id);
            if (readIcon == null) {
                break missingId;
            }

            // spareIcon, between readIcon and vipIcon, is required but not stored.
            id = R.id.spareIcon;
            ImageView spareIcon = rootView.findViewById(id);
            if (spareIcon == null) {
                break missingId;
            }

            id = R.id.vipIcon;
            ImageView vipIcon = rootView.findViewById(id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.arrowIcon;
            ImageView arrowIcon = rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.chapterLayout;
            LinearLayout chapterLayout = rootView.findViewById(id);
            if (chapterLayout == null) {
                break missingId;
            }

            id = R.id.recommendCard;
            CardView recommendCard = rootView.findViewById(id);
            if (recommendCard == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            ConstraintLayout detailLayout = rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.authorLayout;
            LinearLayout authorLayout = rootView.findViewById(id);
            if (authorLayout == null) {
                break missingId;
            }

            id = R.id.commentLayout;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.updateLayout;
            LinearLayout updateLayout = rootView.findViewById(id);
            if (updateLayout == null) {
                break missingId;
            }

            // spareLayout and, further on, spareLayout2 are required LinearLayouts that no field
            // keeps.
            id = R.id.spareLayout;
            LinearLayout spareLayout = rootView.findViewById(id);
            if (spareLayout == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            LinearLayout ratingLayout = rootView.findViewById(id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            LinearLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.spareLayout2;
            LinearLayout spareLayout2 = rootView.findViewById(id);
            if (spareLayout2 == null) {
                break missingId;
            }

            // scrollView is checked before backIcon, so if both are absent only scrollView is
            // reported.
            id = R.id.scrollView;
            SpringScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.backIcon;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.chapterList;
            RecyclerView chapterList = rootView.findViewById(id);
            if (chapterList == null) {
                break missingId;
            }

            id = R.id.recommendList;
            RecyclerView recommendList = rootView.findViewById(id);
            if (recommendList == null) {
                break missingId;
            }

            id = R.id.tagList;
            RecyclerView tagList = rootView.findViewById(id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            // spareText is required but not stored; it directly precedes authorText in the
            // arguments.
            id = R.id.spareText;
            TextView spareText = rootView.findViewById(id);
            if (spareText == null) {
                break missingId;
            }

            id = R.id.authorText;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            StretchTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = rootView.findViewById(id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.updateText;
            TextView updateText = rootView.findViewById(id);
            if (updateText == null) {
                break missingId;
            }

            // The three plain Views are looked up last, so a layout missing only these passes
            // every earlier check and fails at the end.
            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.spacerView;
            View spacerView = rootView.findViewById(id);
            if (spacerView == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            // Runs only when all fifty-seven lookups returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityComicDetailsBinding((ConstraintLayout) rootView, spareView, banner, marqueeButton, titleText, infoLayout, actionLayout, coverCard, spareCard, searchInput, bannerFrame, tagLayout, adFrame, popupFrame, coverImage, spareImage, favoriteIcon, shareIcon, ratioCover, downloadIcon, readIcon, spareIcon, vipIcon, arrowIcon, closeIcon, chapterLayout, recommendCard, detailLayout, buttonLayout, priceLayout, authorLayout, commentLayout, updateLayout, spareLayout, ratingLayout, tipLayout, spareLayout2, scrollView, backIcon, summaryText, headerLayout, chapterList, recommendList, tagList, springLayout, tagView, spareText, authorText, statusText, descriptionText, priceText, timeText, dateText, ratingText, updateText, dividerView, spacerView, shadowView);
        }
        // Only a break reaches here, so id is the last ID tried and getResourceName gives its
        // entry name. With R.id.tagView absent, the message ends in id/tagView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
