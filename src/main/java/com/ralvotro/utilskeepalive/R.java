package com.ralvotro.utilskeepalive;

public final class R {
    private R() {}

    public static final class style {
        public static final int MyDialogStyle = 2131755233;

        private style() {
        }
    }

    public static final class layout {
        public static final int jpush_popwin_layout = 2131427477;
        public static final int jpush_webview_layout = 2131427478;

        private layout() {
        }
    }

    public static final class id {
        public static final int actionbarLayoutId = 2131296315;
        public static final int fullWebView = 2131296514;
        public static final int imgRichpushBtnBack = 2131296559;
        public static final int imgView = 2131296560;
        public static final int popLayoutId = 2131296708;
        public static final int pushPrograssBar = 2131296718;
        public static final int rlRichpushTitleBar = 2131296756;
        public static final int tvRichpushTitle = 2131296923;
        public static final int wvPopwin = 2131296976;

        private id() {
        }
    }

    public static final class drawable {
        public static final int jpush_ic_richpush_actionbar_back = 2131231071;
        public static final int jpush_ic_richpush_actionbar_divider = 2131231072;
        public static final int jpush_richpush_btn_selector = 2131231073;
        public static final int jpush_richpush_progressbar = 2131231074;

        private drawable() {
        }
    }

}
