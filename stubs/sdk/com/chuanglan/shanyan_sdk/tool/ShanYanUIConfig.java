/*
 * Stand-in of the Shanyan one-click login SDK's ShanYanUIConfig: the look of the auth page,
 * kept as given. The stand-in never shows the page.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public final class ShanYanUIConfig {
    private final Builder builder;

    ShanYanUIConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        private final List<View> customViews = new ArrayList<>();
        private String navText;
        private boolean numberBold;
        private int numberSize;
        private int logBtnTextSize;
        private boolean logBtnTextBold;
        private int logBtnTextColor;
        private Drawable logBtnImg;
        private int logBtnWidth;
        private int logBtnHeight;
        private boolean checkBoxHidden;
        private final String[] privacyText = new String[5];
        private int privacyBaseColor;
        private int privacyColor;
        private boolean privacyState;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNumberBold(boolean numberBold) {
            this.numberBold = numberBold;
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            this.numberSize = numberSize;
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            this.logBtnTextSize = logBtnTextSize;
            return this;
        }

        public Builder setLogBtnTextBold(boolean logBtnTextBold) {
            this.logBtnTextBold = logBtnTextBold;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            this.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable logBtnImg) {
            this.logBtnImg = logBtnImg;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            this.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            this.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setCheckBoxHidden(boolean checkBoxHidden) {
            this.checkBoxHidden = checkBoxHidden;
            return this;
        }

        public Builder setPrivacyText(String before, String and, String comma, String extra, String after) {
            privacyText[0] = before;
            privacyText[1] = and;
            privacyText[2] = comma;
            privacyText[3] = extra;
            privacyText[4] = after;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            this.privacyBaseColor = baseColor;
            this.privacyColor = color;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        /**
         * Only the view is kept: finish, landscape and the listener are dropped, so its click
         * callback never runs, unlike on the SDK's auth page.
         */
        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
