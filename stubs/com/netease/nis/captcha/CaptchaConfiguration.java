// Stand-in for the NetEase captcha SDK 3.x (com.netease.nis:captcha; no registry serves it): plain; the captcha's settings.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum LangType {
        LANG_ZH_CN, LANG_ZH_TW, LANG_EN, LANG_JA, LANG_KO, LANG_TH, LANG_VI, LANG_FR, LANG_RU, LANG_AR, LANG_DE,
        LANG_IT, LANG_HE, LANG_HI, LANG_ID, LANG_MY, LANG_LO, LANG_MS, LANG_PL, LANG_PT, LANG_ES, LANG_TR
    }

    public enum ModeType {
        MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE
    }

    final Context context;
    final String captchaId;
    final CaptchaListener listener;
    final LangType langType;
    final ModeType modeType;

    CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.langType = builder.langType;
        this.modeType = builder.modeType;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private LangType langType = LangType.LANG_ZH_CN;
        private ModeType modeType = ModeType.MODE_CAPTCHA;

        public Builder captchaId(String captchaId) { this.captchaId = captchaId; return this; }

        public Builder listener(CaptchaListener listener) { this.listener = listener; return this; }

        public Builder languageType(LangType langType) { this.langType = langType; return this; }

        public Builder mode(ModeType modeType) { this.modeType = modeType; return this; }

        public Builder timeout(long timeout) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder backgroundDimAmount(float amount) { return this; }

        public Builder touchOutsideDisappear(boolean disappear) { return this; }

        public CaptchaConfiguration build(Context context) { return new CaptchaConfiguration(this, context); }
    }
}
