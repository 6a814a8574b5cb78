package com.ralvotro.libpush;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int MyDialogStyle = 0x7f1000e1;
    }

    public static final class layout {
        private layout() {
        }

        public static final int jpush_popwin_layout = 0x7f0b0095;
        public static final int jpush_webview_layout = 0x7f0b0096;
    }

    public static final class id {
        private id() {
        }

        public static final int actionbarLayoutId = 0x7f09003b;
        public static final int fullWebView = 0x7f090102;
        public static final int imgRichpushBtnBack = 0x7f09012f;
        public static final int imgView = 0x7f090130;
        public static final int popLayoutId = 0x7f0901c4;
        public static final int pushPrograssBar = 0x7f0901ce;
        public static final int rlRichpushTitleBar = 0x7f0901f4;
        public static final int tvRichpushTitle = 0x7f09029b;
        public static final int wvPopwin = 0x7f0902d0;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int jpush_ic_richpush_actionbar_back = 0x7f08015f;
        public static final int jpush_ic_richpush_actionbar_divider = 0x7f080160;
        public static final int jpush_richpush_btn_selector = 0x7f080161;
        public static final int jpush_richpush_progressbar = 0x7f080162;
    }
}
