// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): the look of the sign-in
// page (texts, colours, images, agreements), set through its Builder.
package com.umeng.umverify.view;

public class UMAuthUIConfig {
    public final String appPrivacyOneName;
    public final String appPrivacyOneUrl;
    public final String appPrivacyTwoName;
    public final String appPrivacyTwoUrl;
    public final int privacyBaseColor;
    public final int privacyProtocolColor;
    public final boolean privacyState;
    public final boolean checkboxHidden;
    public final String privacyBefore;
    public final String privacyEnd;
    public final int navColor;
    public final int webNavColor;
    public final String navText;
    public final String sloganText;
    public final String webNavReturnImgPath;
    public final boolean navReturnHidden;
    public final String logoImgPath;
    public final int statusBarUIFlag;
    public final int logBtnTextColor;
    public final String logBtnBackgroundPath;
    public final int statusBarColor;
    public final String switchAccText;
    public final String navReturnImgPath;
    public final boolean lightColor;
    public final String uncheckedImgPath;
    public final boolean statusBarHidden;
    public final String checkedImgPath;
    public final String authPageInEnterAnim;
    public final String authPageInExitAnim;
    public final String authPageOutEnterAnim;
    public final String authPageOutExitAnim;
    public final String vendorPrivacyPrefix;
    public final String vendorPrivacySuffix;
    public final int screenOrientation;

    private UMAuthUIConfig(Builder builder) {
        appPrivacyOneName = builder.appPrivacyOneName;
        appPrivacyOneUrl = builder.appPrivacyOneUrl;
        appPrivacyTwoName = builder.appPrivacyTwoName;
        appPrivacyTwoUrl = builder.appPrivacyTwoUrl;
        privacyBaseColor = builder.privacyBaseColor;
        privacyProtocolColor = builder.privacyProtocolColor;
        privacyState = builder.privacyState;
        checkboxHidden = builder.checkboxHidden;
        privacyBefore = builder.privacyBefore;
        privacyEnd = builder.privacyEnd;
        navColor = builder.navColor;
        webNavColor = builder.webNavColor;
        navText = builder.navText;
        sloganText = builder.sloganText;
        webNavReturnImgPath = builder.webNavReturnImgPath;
        navReturnHidden = builder.navReturnHidden;
        logoImgPath = builder.logoImgPath;
        statusBarUIFlag = builder.statusBarUIFlag;
        logBtnTextColor = builder.logBtnTextColor;
        logBtnBackgroundPath = builder.logBtnBackgroundPath;
        statusBarColor = builder.statusBarColor;
        switchAccText = builder.switchAccText;
        navReturnImgPath = builder.navReturnImgPath;
        lightColor = builder.lightColor;
        uncheckedImgPath = builder.uncheckedImgPath;
        statusBarHidden = builder.statusBarHidden;
        checkedImgPath = builder.checkedImgPath;
        authPageInEnterAnim = builder.authPageInEnterAnim;
        authPageInExitAnim = builder.authPageInExitAnim;
        authPageOutEnterAnim = builder.authPageOutEnterAnim;
        authPageOutExitAnim = builder.authPageOutExitAnim;
        vendorPrivacyPrefix = builder.vendorPrivacyPrefix;
        vendorPrivacySuffix = builder.vendorPrivacySuffix;
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;
        private int privacyBaseColor;
        private int privacyProtocolColor;
        private boolean privacyState;
        private boolean checkboxHidden;
        private String privacyBefore;
        private String privacyEnd;
        private int navColor;
        private int webNavColor;
        private String navText;
        private String sloganText;
        private String webNavReturnImgPath;
        private boolean navReturnHidden;
        private String logoImgPath;
        private int statusBarUIFlag;
        private int logBtnTextColor;
        private String logBtnBackgroundPath;
        private int statusBarColor;
        private String switchAccText;
        private String navReturnImgPath;
        private boolean lightColor;
        private String uncheckedImgPath;
        private boolean statusBarHidden;
        private String checkedImgPath;
        private String authPageInEnterAnim;
        private String authPageInExitAnim;
        private String authPageOutEnterAnim;
        private String authPageOutExitAnim;
        private String vendorPrivacyPrefix;
        private String vendorPrivacySuffix;
        private int screenOrientation;

        public Builder setAppPrivacyOne(String appPrivacyOneName, String appPrivacyOneUrl) {
            this.appPrivacyOneName = appPrivacyOneName;
            this.appPrivacyOneUrl = appPrivacyOneUrl;
            return this;
        }

        public Builder setAppPrivacyTwo(String appPrivacyTwoName, String appPrivacyTwoUrl) {
            this.appPrivacyTwoName = appPrivacyTwoName;
            this.appPrivacyTwoUrl = appPrivacyTwoUrl;
            return this;
        }

        public Builder setAppPrivacyColor(int privacyBaseColor, int privacyProtocolColor) {
            this.privacyBaseColor = privacyBaseColor;
            this.privacyProtocolColor = privacyProtocolColor;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            this.checkboxHidden = checkboxHidden;
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            this.privacyBefore = privacyBefore;
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            this.privacyEnd = privacyEnd;
            return this;
        }

        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            this.webNavColor = webNavColor;
            return this;
        }

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setSloganText(String sloganText) {
            this.sloganText = sloganText;
            return this;
        }

        public Builder setWebNavReturnImgPath(String webNavReturnImgPath) {
            this.webNavReturnImgPath = webNavReturnImgPath;
            return this;
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            this.navReturnHidden = navReturnHidden;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            this.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            this.statusBarUIFlag = statusBarUIFlag;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            this.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            this.logBtnBackgroundPath = logBtnBackgroundPath;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            this.switchAccText = switchAccText;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            this.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            this.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            this.statusBarHidden = statusBarHidden;
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            this.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setAuthPageActIn(String authPageInEnterAnim, String authPageInExitAnim) {
            this.authPageInEnterAnim = authPageInEnterAnim;
            this.authPageInExitAnim = authPageInExitAnim;
            return this;
        }

        public Builder setAuthPageActOut(String authPageOutEnterAnim, String authPageOutExitAnim) {
            this.authPageOutEnterAnim = authPageOutEnterAnim;
            this.authPageOutExitAnim = authPageOutExitAnim;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            this.vendorPrivacyPrefix = vendorPrivacyPrefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            this.vendorPrivacySuffix = vendorPrivacySuffix;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
