/*
 * Gives typed access to the activity_feedback layout under a LinearLayout root. bind finds six
 * child views by ID in order and throws on the first missing one. The constructor stores each
 * under two names, so the thirteen fields hold only seven distinct objects, the root included.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_feedback.xml */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final FrameLayout imageFrame;

    /**
     * Holds the view found under R.id.btnClose; btnClose is the same object.
     */
    @NonNull
    public final ImageView addImageIcon;

    /**
     * Holds the view found under R.id.btn_submit, also reachable as btnSubmit.
     */
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView wordCount;

    /**
     * contentInput and contactInput are both EditTexts matched by position, as are submitText and
     * countText. Swapping either pair in bind's call compiles but crosses the fields.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText contentInput, @NonNull EditText contactInput,
            @NonNull FrameLayout imageFrame, @NonNull ImageView addImageIcon,
            @NonNull TextView submitText, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.imageFrame = imageFrame;
        this.addImageIcon = addImageIcon;
        this.submitText = submitText;
        this.countText = countText;
        // Each alias below is the same reference as a field above, not a separate lookup, so a
        // change made to a view through either name shows through the other.
        this.btnClose = addImageIcon;
        this.btnSubmit = submitText;
        this.etContact = contactInput;
        this.etContent = contentInput;
        this.fl = imageFrame;
        this.wordCount = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the layout's own root is returned. A true attachToParent with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup and breaks on null, and the throw below then names
        // that ID. A missing etContact, for example, gives a message ending in id/etContact.
        missingId: {
            id = R.id.etContent;
            EditText contentInput = rootView.findViewById(id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.etContact;
            EditText contactInput = rootView.findViewById(id);
            if (contactInput == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout imageFrame = rootView.findViewById(id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView addImageIcon = rootView.findViewById(id);
            if (addImageIcon == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.wordCount;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityFeedbackBinding((LinearLayout) rootView, contentInput, contactInput, imageFrame, addImageIcon, submitText, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
