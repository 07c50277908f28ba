package com.hb.select_file;

public final class R {

    public static final class anim {
        public static int dialog_sheet_enter = 2130772018;
        public static int dialog_sheet_exit = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static int selectBackground = 2130904303;

        private attr() {
        }
    }

    public static final class drawable {
        public static int shape_f5f4f9_radius_18 = 2131165945;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialog_modal_cancel = 2131230986;
        public static int dialog_modal_ok = 2131230987;
        public static int dialog_modal_title = 2131230988;
        public static int file_picker_empty_hint = 2131231066;
        public static int file_picker_file_list = 2131231067;
        public static int file_picker_loading = 2131231068;
        public static int file_picker_path_list = 2131231069;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_footer_style_1 = 2131427550;
        public static int dialog_footer_style_2 = 2131427551;
        public static int dialog_footer_style_3 = 2131427552;
        public static int dialog_header_style_1 = 2131427557;
        public static int dialog_header_style_2 = 2131427558;
        public static int dialog_header_style_3 = 2131427559;
        public static int dialog_header_style_default = 2131427560;
        public static int file_picker_content = 2131427584;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int dialog_close_icon = 2131623936;
        public static int file_picker_arrow = 2131623937;
        public static int file_picker_file = 2131623938;
        public static int file_picker_folder = 2131623939;
        public static int file_picker_home = 2131623940;
        public static int file_picker_up = 2131623941;
        public static int ic_login_select = 2131623963;
        public static int ic_login_selected = 2131623964;
        public static int ic_login_selected_blue = 2131623965;

        private mipmap() {
        }
    }

    public static final class style {
        public static int DialogFadeAnimation = 2131886375;
        public static int DialogSheetAnimation = 2131886376;
        public static int DialogTheme_Base = 2131886377;
        public static int DialogTheme_Fade = 2131886378;
        public static int DialogTheme_Sheet = 2131886379;
        public static int Theme_CloudPhone_blue = 2131886655;
        public static int Theme_CloudPhone_yellow = 2131886657;

        private style() {
        }
    }
}
