package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
     * Root of the comic details tree. The many fields below are descendants, kept so callers avoid
     * repeated view lookups.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * MarqueeButton and StretchTextView are app widgets, not framework ones. Changing their type
     * here also requires changing the constructor signature.
     */
    @NonNull
    public final MarqueeButton marqueeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final CardView coverCard;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final FrameLayout popupFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView shareIcon;

    /**
     * RatioImageView is a separate field from coverImage. Both are stored, and a caller must pick
     * the intended one.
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

    @NonNull
    public final LinearLayout chapterLayout;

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

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView chapterList;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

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

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final View shadowView;

    /**
     * About sixty positional arguments with long runs of the same type, such as ImageView and
     * LinearLayout. Order is the only thing tying each value to its field, so any edit to the
     * parameter list must update every call site in the same order.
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
        // Only the parameters that have a matching field are stored. The stored set is exactly the
        // fields declared above.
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
        // scrollView, springLayout and the three RecyclerView fields are stored as passed. No
        // adapter or layout manager is attached here.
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

    /**
     * Returns the ConstraintLayout root, the first constructor argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
