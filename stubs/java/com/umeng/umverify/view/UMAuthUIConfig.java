// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): the look of the sign-in
// page (texts, colours, images, agreements), set through its Builder. This stand-in never shows that
// page (see UMVerifyHelper), so the Builder takes the settings and keeps none of them.
package com.umeng.umverify.view;

public class UMAuthUIConfig {

    private UMAuthUIConfig() {
    }

    public static class Builder {

        public Builder setAppPrivacyOne(String appPrivacyOneName, String appPrivacyOneUrl) {
            return this;
        }

        public Builder setAppPrivacyTwo(String appPrivacyTwoName, String appPrivacyTwoUrl) {
            return this;
        }

        public Builder setAppPrivacyColor(int privacyBaseColor, int privacyProtocolColor) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            return this;
        }

        public Builder setNavColor(int navColor) {
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            return this;
        }

        public Builder setNavText(String navText) {
            return this;
        }

        public Builder setSloganText(String sloganText) {
            return this;
        }

        public Builder setWebNavReturnImgPath(String webNavReturnImgPath) {
            return this;
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            return this;
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            return this;
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            return this;
        }

        public Builder setAuthPageActIn(String authPageInEnterAnim, String authPageInExitAnim) {
            return this;
        }

        public Builder setAuthPageActOut(String authPageOutEnterAnim, String authPageOutExitAnim) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            return this;
        }

        /**
         * create() returns a config that holds none of the settings, while the real SDK's config
         * carries the ones given to the Builder onto the sign-in page.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
